/*
 * Handles the confirm press for deleting one item row. It closes the dialog, then drops the item
 * from the fragment's full item list, from its type list and from the displayed rows, and tells
 * the adapter. It then queues BackgroundTask kind 24 on the serial executor, with this listener as
 * the task's target. The row index was captured by MaintenanceItemActionListener when the dialog
 * opened, and it is read from itemList only at this point.
 */
package app.maintenance.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.async.BackgroundTask;
import app.async.ThreadPools;
import com.ralrivex.weixiubiji.model.AdapterData;
import com.ralrivex.weixiubiji.model.MaintenanceItems;

/**
 * Confirm handler for deleting one item row. It removes the item from the loaded items, from its
 * type list and from the displayed itemList, then runs BackgroundTask kind 24 on the serial
 * executor.
 */
public final class DeleteItemClickListener implements View.OnClickListener {
    public final MaintenanceItemActionListener owner;
    public final DeviceChoiceDialog dialog;
    public final int position;
    public final RecyclerView.Adapter adapter;

    public DeleteItemClickListener(MaintenanceItemActionListener owner, DeviceChoiceDialog dialog, int position, RecyclerView.Adapter adapter) {
        this.owner = owner;
        this.dialog = dialog;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        MaintenanceItemActionListener owner = this.owner;
        AdapterData data = (AdapterData) owner.fragment.itemList.get(position);
        MaintenanceItems.Items item = (MaintenanceItems.Items) data.data;
        // List.remove(Object) removes by equality, so this call and the type-list removal below
        // each drop the first matching entry. An item whose type is outside 1 to 4 leaves only
        // maintenanceItems.items and itemList.
        owner.fragment.maintenanceItems.items.remove(item);
        if (item.type == 1) {
            owner.fragment.monthlyList.remove(item);
        } else if (item.type == 2) {
            owner.fragment.quarterlyList.remove(item);
        } else if (item.type == 3) {
            owner.fragment.halfYearlyList.remove(item);
        } else if (item.type == 4) {
            owner.fragment.yearlyList.remove(item);
        }
        // This is remove(int), by index, so it must come after the row's data has been read above.
        // The call shifts each later row up by one, which is what notifyItemRemoved reports.
        owner.fragment.itemList.remove(position);
        adapter.notifyItemRemoved(position);
        BackgroundTask task = new BackgroundTask(this, 24);
        ThreadPools.serialExecutor.execute(task);
    }
}
