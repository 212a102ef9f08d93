/*
 * Passes a row click to the adapter's DeviceDetailLauncher. It does nothing when no launcher is
 * set.
 */
package app.ui;

import android.view.View;

import com.ralrivex.weixiubiji.info.InfoAdapter;

public final class InfoItemClickListener implements View.OnClickListener {
    public final InfoAdapter adapter;
    public final InfoViewHolder holder;

    public InfoItemClickListener(InfoAdapter adapter, InfoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        DeviceDetailLauncher itemClickListener = adapter.itemClickListener;
        if (itemClickListener == null) return;
        // The position is read when the click happens, so moved rows still match their items. It
        // is -1 while a row is being removed.
        itemClickListener.onItemClick(adapter, v, holder.getAbsoluteAdapterPosition());
    }
}
