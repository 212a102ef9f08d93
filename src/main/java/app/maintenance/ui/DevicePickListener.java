/*
 * Handles picking a device from the popup list. It closes the first popup and stores the chosen
 * device on the fragment held in host.activity. It shows the device model in host.target, then
 * queues TaskRunnable kind 0 with that model on the serial executor. That task loads the device's
 * maintenance items and posts ReloadMaintenanceLists, which rebuilds the grouped rows.
 */
package app.maintenance.ui;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.async.ThreadPools;
import app.listener.ItemClickListener;
import app.util.DeleteConfirmListener;
import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsFragment;
import com.ralrivex.weixiubiji.model.DeviceInfo;

import java.util.ArrayList;

public final class DevicePickListener implements ItemClickListener {
    public final DeleteConfirmListener host;
    public final PopupWindow[] popups;
    public final ArrayList devices;

    public DevicePickListener(DeleteConfirmListener host, PopupWindow[] popups, ArrayList devices) {
        this.host = host;
        this.popups = popups;
        this.devices = devices;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        popups[0].dismiss();
        MaintenanceItemsFragment fragment = (MaintenanceItemsFragment) host.activity;

        // The popup row position is used directly as an index into devices.
        fragment.device = (DeviceInfo) devices.get(position);
        String title = fragment.device.model;
        TextView tv = (TextView) host.target;
        tv.setText(title);
        String deviceModel = fragment.device.model;
        ThreadPools.serialExecutor.execute(new TaskRunnable(fragment, deviceModel, 0));
    }
}
