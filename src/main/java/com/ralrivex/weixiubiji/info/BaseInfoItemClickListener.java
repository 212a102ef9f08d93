/*
 * Passes a click on a list row to the item listener held by its BaseInfoAdapter, along with the
 * adapter, the clicked view and the row's position.
 */
package com.ralrivex.weixiubiji.info;

import app.listener.ItemClickListener;

import android.view.View;

public final class BaseInfoItemClickListener implements View.OnClickListener {
    public final BaseInfoAdapter adapter;
    public final BaseInfoAdapter.InfoViewHolder holder;

    public BaseInfoItemClickListener(BaseInfoAdapter baseInfoAdapter, BaseInfoAdapter.InfoViewHolder infoViewHolder) {
        this.adapter = baseInfoAdapter;
        this.holder = infoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        BaseInfoAdapter baseInfoAdapter = this.adapter;
        ItemClickListener itemClickListener = baseInfoAdapter.itemClickListener;
        // The listener is read at click time, so one assigned after the row was bound still takes
        // effect. With none set, the click is ignored.
        if (itemClickListener == null) {
            return;
        }
        // The position is looked up on each click rather than stored at bind time, so it follows
        // rows that have moved since binding.
        itemClickListener.onItemClick(baseInfoAdapter, view, this.holder.getAbsoluteAdapterPosition());
    }
}
