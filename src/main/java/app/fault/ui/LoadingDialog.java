/*
 * A dialog that in mode 2 shows a loading spinner and in other modes acts as a plain Dialog whose
 * content the caller sets. In mode 2, showing makes the bar visible first, and cancelling or
 * dismissing hides it afterwards.
 */
package app.fault.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.ralrivex.weixiubiji.R;

public final class LoadingDialog extends Dialog {
  public final int mode;
  // Holds the progress bar in mode 2, otherwise the attached owner pair.
  public Object progressBar;

  /**
   * Sets no content view, so the caller supplies the layout and may store an owner pair in
   * progressBar.
   */
  public LoadingDialog(@NonNull Context context, int theme, int mode) {
    super(context, theme);
    this.mode = mode;
  }

  public LoadingDialog(@NonNull Context context) {
    super(context, R.style.Dialog_Translucent);
    mode = 2;
    View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog_layout, null);
    progressBar = view.findViewById(R.id.progressBar);
    setContentView(view);
    getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Taps outside the dialog don't close it, but the back key still can, because cancelable is
    // left at the Dialog default.
    setCanceledOnTouchOutside(false);
  }

  @Override
  public void show() {
    switch (mode) {
      case 2:
        ((ProgressBar) progressBar).setVisibility(View.VISIBLE);
        super.show();
        break;
      default:
        super.show();
    }
  }

  @Override
  public void cancel() {
    switch (mode) {
      case 2:
        super.cancel();
        ((ProgressBar) progressBar).setVisibility(View.INVISIBLE);
        break;
      default:
        super.cancel();
    }
  }

  @Override
  public void dismiss() {
    switch (mode) {
      case 2:
        super.dismiss();
        ((ProgressBar) progressBar).setVisibility(View.INVISIBLE);
        break;
      default:
        super.dismiss();
    }
  }
}
