/*
 * Click listener that switches on kind. Kind 0 starts a keyword search on a FaultHandlingFragment
 * from an EditText, and any other kind lets an agreement click through only when a checkbox in a
 * LoadingDialog is ticked. The listener and payload fields are cast per kind, so whoever
 * constructs this must pair them to match the kind.
 */
package app.fault.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import app.async.AgreementClickListener;
import app.util.CommonUtil;

import com.ralrivex.weixiubiji.maintain.FaultHandlingFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener listener;
    public final Object payload;

    public ClickHandler(View.OnCreateContextMenuListener listener, Object payload, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FaultHandlingFragment fragment = (FaultHandlingFragment) listener;
                // Fast repeat taps are dropped before anything changes, and a blank box leaves the
                // current keyword and list as they are.
                if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) return;
                EditText input = (EditText) payload;
                if (CommonUtil.isBlank(input)) return;
                fragment.searchKeyword = CommonUtil.getTrimmedText(input);
                fragment.refreshLayout.autoRefresh();

                // The keyboard is hidden only after the refresh is requested; getSystemService may
                // return null, which is checked before use.
                InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                break;
            default:
                LoadingDialog dialog = (LoadingDialog) listener;
                // The dialog's progressBar field holds the agreement CheckBox. When it is
                // unchecked, the click is not forwarded and a toast asks the user to tick the
                // privacy agreement first.
                if (((CheckBox) dialog.progressBar).isChecked())
                    ((AgreementClickListener) payload).onClick(view);
                else
                    Toast.makeText(dialog.getContext(), "请先勾选同意隐私协议", Toast.LENGTH_SHORT).show();
        }
    }
}
