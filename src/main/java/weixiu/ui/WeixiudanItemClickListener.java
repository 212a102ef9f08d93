/*
 * Passes a row tap on to the adapter's itemClickListener with the holder's current position, and
 * does nothing when no listener is set.
 */
package weixiu.ui;

import android.view.View;

import com.ralrivex.weixiubiji.weixiudanwj.weixiudanAdapter;

public final class WeixiudanItemClickListener implements View.OnClickListener {
    public final weixiudanAdapter adapter;
    public final WeixiudanViewHolder holder;

    public WeixiudanItemClickListener(weixiudanAdapter weixiudanAdapter, WeixiudanViewHolder holder) {
        this.adapter = weixiudanAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.itemClickListener == null) {
            return;
        }
        // The position is read at tap time and can be -1, which the item listeners ignore.
        adapter.itemClickListener.onItemClick(adapter, v, holder.getAbsoluteAdapterPosition());
    }
}
