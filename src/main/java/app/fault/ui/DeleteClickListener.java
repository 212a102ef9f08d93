/*
 * Handles the delete button of a fault row. It reads the fault id at the stored position and
 * queues a DatabaseTask of kind 1 with that id on the serial executor. It then drops the row from
 * the adapter's list, redraws the list and closes the dialog.
 */
package app.fault.ui;

import android.view.View;

import app.async.ThreadPools;
import app.maintenance.ui.DeviceChoiceDialog;
import app.ui.DatabaseTask;

import com.ralrivex.weixiubiji.maintain.FaultHandlingAdapter;
import com.ralrivex.weixiubiji.model.DeviceFault;

public final class DeleteClickListener implements View.OnClickListener {
    public final FaultHandlingAdapter adapter;
    public final int position;
    public final DeviceChoiceDialog dialog;

    public DeleteClickListener(FaultHandlingAdapter adapter, int position, DeviceChoiceDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) return;
        FaultHandlingAdapter adapter = this.adapter;
        // The id is read before the row is removed, because after removal the same position points
        // at the next row.
        String faultId = String.valueOf(((DeviceFault) adapter.list.get(this.position)).id);  //你的设备ID
        ThreadPools.serialExecutor.execute(new DatabaseTask(faultId, 1));
        // 从列表中移除设备
        adapter.list.remove(this.position);
        // **关键：通知 RecyclerView 数据已更改**
        adapter.notifyDataSetChanged();

        dialog.dismiss();
    }

}
