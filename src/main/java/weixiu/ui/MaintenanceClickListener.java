/*
 * Drives the maintenance plan form. With kind 0 a tap opens a device dropdown under deviceView,
 * and DeviceSelectListener writes the pick back into the dialog and both text views. Any other
 * kind checks the device, period and content in turn. When all three pass, it sets
 * dialog.expiryTime from the period and queues BackgroundTask code 18 with this listener.
 */
package weixiu.ui;

import app.async.ThreadPools;
import app.maintenance.ui.BackgroundTask;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsFragment;
import com.ralrivex.weixiubiji.spares.DeviceNoAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class MaintenanceClickListener implements View.OnClickListener {
    public final MaintenanceDialog dialog;
    public final TextView deviceView;
    public final TextView modelView;
    /**
     * Only 0 is tested, for the device picker; every other value means submit.
     */
    public final int kind;

    public MaintenanceClickListener(MaintenanceDialog dialog, TextView deviceView, TextView modelView, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.deviceView = deviceView;
        this.modelView = modelView;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) return;
                ArrayList devices = new ArrayList<>();
                // A one-slot holder lets DeviceSelectListener, built first, close the popup that
                // is made on the next line.
                PopupWindow[] popups = {null};
                DeviceSelectListener listener = new DeviceSelectListener(this, popups, devices);
                // The list starts empty and the same instance goes to the adapter, the popup
                // helper and the listener, so a popup position indexes it. The popup is as wide as
                // deviceView.
                popups[0] = MaintenanceItemsFragment.createListPopup(dialog.getContext(),
                        new DeviceNoAdapter(devices), devices, deviceView.getWidth(), 600, listener);
                // The popup is anchored 20 pixels below the device field, with no horizontal
                // shift.
                popups[0].showAsDropDown(deviceView, 0, 20);
                break;

            default:
                // The checks run in order and stop at the first failure with a toast; on failure
                // nothing is queued.
                if (dialog.device == null) {
                    Toast.makeText(BoxApp.instance, "请选择设备", Toast.LENGTH_SHORT).show();
                } else if (dialog.period.isEmpty()) {
                    Toast.makeText(BoxApp.instance, "请填写保养周期", Toast.LENGTH_SHORT).show();
                } else if (dialog.contentView.getText().toString().isEmpty()) {
                    Toast.makeText(BoxApp.instance, "请填写保养内容", Toast.LENGTH_SHORT).show();
                } else {
                    if (Objects.equals(dialog.period, "月保养")) {
                        // For example, 30 * 24 * 60 * 60 gives 2,592,000 as an int, and the
                        // trailing 1000L makes the last product long: 2,592,000,000 ms. That is
                        // more than the int maximum.
                        dialog.expiryTime = System.currentTimeMillis() + 30 * 24 * 60 * 60 * 1000L;
                    } else if (Objects.equals(dialog.period, "季保养")) {
                        dialog.expiryTime = System.currentTimeMillis() + 90 * 24 * 60 * 60 * 1000L;
                    } else if (Objects.equals(dialog.period, "半年保养")) {
                        dialog.expiryTime = System.currentTimeMillis() + 180 * 24 * 60 * 60 * 1000L;
                    } else if (Objects.equals(dialog.period, "年保养")) {
                        // A year counts as 360 days here, or 31,104,000,000 ms.
                        dialog.expiryTime = System.currentTimeMillis() + 360 * 24 * 60 * 60 * 1000L;
                    } else {
                        // For any other period text, expiryTime is left unchanged.
                        Toast.makeText(BoxApp.instance, "保养周期未识别", Toast.LENGTH_SHORT).show();
                    }
                    // The task gets this listener, and the dialog with its fields is reached
                    // through it.
                    ThreadPools.serialExecutor.execute(new BackgroundTask(this, 18));
                }
                break;
        }
    }
}
