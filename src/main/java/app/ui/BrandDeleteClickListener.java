/*
 * Handles the confirm button of the delete dialog opened by BrandDeleteHandler. It closes the
 * dialog and removes the Brand at the captured position from the fragment's brandList. It then
 * tells the adapter, and queues a BackgroundTask carrying the removed Brand on
 * ThreadPools.executor.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.async.BackgroundTask;
import app.async.ThreadPools;
import app.maintenance.ui.DeviceChoiceDialog;

import com.ralrivex.weixiubiji.model.Brand;

public final class BrandDeleteClickListener implements View.OnClickListener {
    public final BrandDeleteHandler handler;
    public final DeviceChoiceDialog dialog;
    public final int position;
    public final RecyclerView.Adapter adapter;

    public BrandDeleteClickListener(BrandDeleteHandler deleteHandler, DeviceChoiceDialog dialog, int position, RecyclerView.Adapter adapter) {
        this.handler = deleteHandler;
        this.dialog = dialog;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // A second tap inside the double-click window is dropped, so one confirmation cannot
        // remove two rows.
        if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) return;
        dialog.dismiss();
        BrandDeleteHandler deleteHandler = handler;
        Brand brand = (Brand) deleteHandler.fragment.brandList.get(position);
        deleteHandler.fragment.brandList.remove(brand);
        // The list shrinks before notifyItemRemoved, so the adapter's count already matches when
        // RecyclerView animates the removal.
        adapter.notifyItemRemoved(position);
        ThreadPools.executor.execute(new BackgroundTask(brand, 9));
    }
}
