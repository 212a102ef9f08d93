/*
 * Builds a dialog from the dialog_edit_device layout that sits at the bottom of the screen at full
 * width, and exposes its title, input and confirm views. Clicks on the confirm view go to a
 * DeleteConfirmListener made from this dialog, the given handler and the value 3.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrivex.weixiubiji.R;

import app.util.DeleteConfirmListener;

public final class EditDeviceDialog extends Dialog {
    public final EditText inputEdit;
    public final TextView confirmView;
    public final TextView titleView;

    public EditDeviceDialog(Context context) {
        super(context, R.style.dialog);

        // The layout is inflated without a parent, so the window sizing below sets the dialog's
        // width and height.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_device, null);
        setContentView(view);

        titleView = view.findViewById(R.id.title);
        inputEdit = view.findViewById(R.id.input);
        confirmView = view.findViewById(R.id.confirm);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public final void setOnConfirmListener(final DispatchHandler l) {
        // A view holds one click listener, so each call replaces the confirm listener set by any
        // earlier call.
        DeleteConfirmListener listener = new DeleteConfirmListener(this, l, 3);
        confirmView.setOnClickListener(listener);
    }
}
