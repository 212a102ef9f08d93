package app.maintenance.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

/**
 * Passes the adapter, view and position unchanged to the delegate and adds nothing else. A null
 * delegate throws NullPointerException on click.
 */
public final class ItemClickForwarder implements ItemClickListener {
    public final RepairReportItemClickListener delegate;

    public ItemClickForwarder(RepairReportItemClickListener delegate) {
        this.delegate = delegate;
    }

    /**
     * <p>Callback method to be invoked when an item in this RecyclerView has
     * been clicked.</p>
     *
     *
     * @param adapter  the adapter of the clicked item
     * @param view     RecyclerView child view
     * @param position The position in adapter
     */
    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        this.delegate.onItemClick(adapter, view, position);
    }
}
