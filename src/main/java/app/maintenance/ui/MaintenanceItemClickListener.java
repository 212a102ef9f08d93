/*
 * Forwards a click on a text row to the adapter's item action listener, reporting the row's
 * current position.
 */
package app.maintenance.ui;

import android.view.View;

import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsAdapter;

public final class MaintenanceItemClickListener implements View.OnClickListener {
    public final MaintenanceItemsAdapter adapter;

    public final TextViewHolder holder;

    public MaintenanceItemClickListener(MaintenanceItemsAdapter maintenanceItemsAdapter, TextViewHolder textViewHolder) {
        this.adapter = maintenanceItemsAdapter;
        this.holder = textViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MaintenanceItemsAdapter adapter = this.adapter;
        // The listener is read at click time, so one set after binding is still used. While it is
        // null, clicks are ignored.
        final MaintenanceItemActionListener itemActionListener = adapter.itemActionListener;
        if (itemActionListener == null) {
            return;
        }
        // The position is -1 (NO_POSITION) if the holder is no longer bound to the adapter.
        itemActionListener.onItemClick(adapter, view, holder.getAbsoluteAdapterPosition());
    }
}
