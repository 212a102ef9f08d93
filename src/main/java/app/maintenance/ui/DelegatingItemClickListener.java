/*
 * Passes each item click, with its adapter, view and position unchanged, to the ItemClickListener
 * supplied at construction.
 */
package app.maintenance.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

public final class DelegatingItemClickListener implements ItemClickListener {

    /**
     * Never checked for null, so a null delegate makes onItemClick throw a NullPointerException.
     */
    public final ItemClickListener delegate;

    public DelegatingItemClickListener(ItemClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        delegate.onItemClick(adapter, view, position);
    }
}
