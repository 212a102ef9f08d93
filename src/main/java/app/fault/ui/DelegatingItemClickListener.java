/*
 * Forwards every item click, with its adapter, view and position unchanged, to the listener given
 * at construction, and adds no checks of its own.
 */
package app.fault.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

public final class DelegatingItemClickListener implements ItemClickListener {
	public final ItemClickListener delegate;

	public DelegatingItemClickListener(ItemClickListener delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
		delegate.onItemClick(adapter, view, position);
	}

}
