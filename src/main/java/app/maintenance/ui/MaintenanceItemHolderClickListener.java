/*
 * Routes a plain click on an image-and-text row to the adapter's expandListener through its
 * onItemLongClick method, passing the holder itself along with its position.
 */
package app.maintenance.ui;

import android.view.View;

import app.listener.ItemLongClickListener;

import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsAdapter;

public final class MaintenanceItemHolderClickListener implements View.OnClickListener {
    public final MaintenanceItemsAdapter adapter;

    public final ImageTextViewHolder holder;

    public MaintenanceItemHolderClickListener(MaintenanceItemsAdapter maintenanceItemsAdapter, ImageTextViewHolder imageTextViewHolder) {
        this.adapter = maintenanceItemsAdapter;
        this.holder = imageTextViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MaintenanceItemsAdapter adapter = this.adapter;
        // The listener is read at click time, so one set later is still used. While it is null,
        // the click does nothing.
        final ItemLongClickListener expandListener = adapter.expandListener;
        if (expandListener == null) {
            return;
        }
        // The position is -1 (NO_POSITION) if the holder has been detached from the adapter.
        expandListener.onItemLongClick(adapter, holder, holder.getAbsoluteAdapterPosition());
    }
}
