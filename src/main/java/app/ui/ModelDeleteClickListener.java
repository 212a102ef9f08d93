/*
 * Handles the confirm button of the delete dialog opened by ModelDeleteHandler. It closes the
 * dialog and removes the Model at the captured position from the fragment's modelList. It then
 * notifies the adapter, and queues a BackgroundTask carrying the removed Model on
 * ThreadPools.executor.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.async.BackgroundTask;
import app.async.ThreadPools;
import app.maintenance.ui.DeviceChoiceDialog;

import com.ralrivex.weixiubiji.model.Model;

public final class ModelDeleteClickListener implements View.OnClickListener {
    public final ModelDeleteHandler handler;
    public final DeviceChoiceDialog dialog;
    public final int position;
    public final RecyclerView.Adapter adapter;

    public ModelDeleteClickListener(ModelDeleteHandler deleteHandler, DeviceChoiceDialog dialog, int position, RecyclerView.Adapter adapter) {
        this.handler = deleteHandler;
        this.dialog = dialog;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // A repeat tap inside the double-click window returns early, so one confirmation removes
        // only one row.
        if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) return;
        dialog.dismiss();
        ModelDeleteHandler deleteHandler = handler;
        Model model = (Model) deleteHandler.fragment.modelList.get(position);
        deleteHandler.fragment.modelList.remove(model);
        // modelList changes before the notification, so RecyclerView sees a count that is already
        // one lower when it animates the removal.
        adapter.notifyItemRemoved(position);
        ThreadPools.executor.execute(new BackgroundTask(model, 10));
    }
}
