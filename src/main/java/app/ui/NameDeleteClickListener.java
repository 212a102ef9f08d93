/*
 * Handles the confirm button of the delete dialog opened by NameDeleteHandler. It closes the
 * dialog and removes the Name at the captured position from the fragment's nameList. It then
 * notifies the adapter, and queues a BackgroundTask carrying the removed Name on
 * ThreadPools.executor.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.async.BackgroundTask;
import app.async.ThreadPools;
import app.maintenance.ui.DeviceChoiceDialog;

import com.ralrivex.weixiubiji.model.Name;

public final class NameDeleteClickListener implements View.OnClickListener {
    public final NameDeleteHandler handler;
    public final DeviceChoiceDialog dialog;
    public final int position;
    public final RecyclerView.Adapter adapter;

    public NameDeleteClickListener(NameDeleteHandler deleteHandler, DeviceChoiceDialog dialog, int position, RecyclerView.Adapter adapter) {
        this.handler = deleteHandler;
        this.dialog = dialog;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // A repeat tap inside the double-click window returns early, so a single confirmation
        // removes only one row.
        if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) return;
        dialog.dismiss();
        NameDeleteHandler deleteHandler = handler;
        Name name = (Name) deleteHandler.fragment.nameList.get(position);
        deleteHandler.fragment.nameList.remove(name);
        // nameList shrinks first, so the adapter's count already agrees with the removal when
        // RecyclerView animates it.
        adapter.notifyItemRemoved(position);
        ThreadPools.executor.execute(new BackgroundTask(name, 8));
    }
}
