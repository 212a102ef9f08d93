/*
 * Handles the confirm button of the delete dialog opened by TypeDeleteHandler. It closes the
 * dialog and removes the Type at the captured position from the fragment's typeList. It then
 * notifies the adapter, and queues a BackgroundTask carrying the removed Type on
 * ThreadPools.executor.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.async.BackgroundTask;
import app.async.ThreadPools;
import app.maintenance.ui.DeviceChoiceDialog;

import com.ralrivex.weixiubiji.model.Type;

// 删除确定回调
public final class TypeDeleteClickListener implements View.OnClickListener {
    public final TypeDeleteHandler handler;
    public final DeviceChoiceDialog dialog;
    public final int position;
    public final RecyclerView.Adapter adapter;

    public TypeDeleteClickListener(TypeDeleteHandler deleteHandler, DeviceChoiceDialog dialog, int position, RecyclerView.Adapter adapter) {
        this.handler = deleteHandler;
        this.dialog = dialog;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // A repeat tap inside the double-click window returns early, so one confirmation cannot
        // delete two rows.
        if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) return;
        dialog.dismiss();
        TypeDeleteHandler deleteHandler = handler;
        Type type = (Type) deleteHandler.fragment.typeList.get(position);
        deleteHandler.fragment.typeList.remove(type);
        // typeList is updated before the notification, so the adapter's count is already one lower
        // when RecyclerView animates the removal.
        adapter.notifyItemRemoved(position);
        ThreadPools.executor.execute(new BackgroundTask(type, 7));
    }
}
