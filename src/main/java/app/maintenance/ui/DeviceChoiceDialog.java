/*
 * Builds a dialog in the choice_dialog style from the maintenance_dialog layout. It keeps the
 * title and confirm views in fields for callers, wires the cancel button to a FragmentHolder
 * listener and sizes the window to wrap its content.
 */
package app.maintenance.ui;

import android.view.ViewGroup;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralrivex.weixiubiji.R;

import app.util.FragmentHolder;

public final class DeviceChoiceDialog extends Dialog {
    public Object confirmView;
    /**
     * Typed as Object because DeviceSelectListener replaces the title view here with the chosen
     * DeviceInfo.
     */
    public Object titleView;

    /**
     * Inflates nothing, so both view fields stay null and setConfirmListener cannot be used.
     */
    public DeviceChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DeviceChoiceDialog(Context context){
        super(context, R.style.choice_dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.maintenance_dialog, null);
        setContentView(rootView);

        titleView = rootView.findViewById(R.id.maintenance_dialog_title);
        confirmView = rootView.findViewById(R.id.lookstatus_btn_sure);
        View cancelView = rootView.findViewById(R.id.lookstatus_btn_cancal);
        cancelView.setOnClickListener(new FragmentHolder(this, 21));

        android.view.Window window = this.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        ((TextView) confirmView).setOnClickListener(listener);
    }
}
