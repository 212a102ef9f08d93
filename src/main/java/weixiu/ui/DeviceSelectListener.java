/*
 * Handles a row picked in the device dropdown that MaintenanceClickListener opens. It closes the
 * popup, stores the chosen DeviceInfo on the dialog and shows the device's number and model in the
 * owner's two text views.
 */
package weixiu.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.ralrivex.weixiubiji.model.DeviceInfo;

import java.util.ArrayList;

public final class DeviceSelectListener implements ItemClickListener {
    public final MaintenanceClickListener owner;
    /**
     * This is a one-slot holder, so the listener can exist before the popup does. The owner fills
     * slot 0 once the popup is created.
     */
    public final PopupWindow[] popups;
    /**
     * This is the same list the popup's adapter shows, so a row position indexes it directly.
     */
    public final ArrayList devices;

    public DeviceSelectListener(MaintenanceClickListener owner, PopupWindow[] popups, ArrayList devices) {
        this.owner = owner;
        this.popups = popups;
        this.devices = devices;
    }

    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        popups[0].dismiss();
        MaintenanceClickListener click = owner;
        MaintenanceDialog dialog = click.dialog;
        dialog.device = (DeviceInfo) devices.get(position);
        // deviceView shows the device number and modelView shows its model.
        click.deviceView.setText(dialog.device.number);
        click.modelView.setText(dialog.device.model);
    }
}
