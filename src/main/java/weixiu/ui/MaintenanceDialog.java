/*
 * Holds the state of a maintenance plan form, which the spinner, device picker and submit
 * listeners read and write.
 */
package weixiu.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.dispatch.Dispatcher;

import com.ralrivex.weixiubiji.model.DeviceInfo;

public final class MaintenanceDialog extends Dialog {
    /**
     * This is the expiry in epoch milliseconds, set at submit from period. It is boxed, so it
     * stays null until set.
     */
    public Long expiryTime;
    public DeviceInfo device;
    public String period;
    public TextView contentView;
    public Dispatcher planListDispatcher;

    public MaintenanceDialog(Context context, int resid) {
        super(context, resid);
    }
}
