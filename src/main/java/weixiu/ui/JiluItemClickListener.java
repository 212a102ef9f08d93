/*
 * Passes a row tap on to the adapter's clickListener with the holder's current position, and does
 * nothing when no listener is set.
 */
package weixiu.ui;

import android.view.View;

import com.ralrivex.weixiubiji.weixiudanwj.weixiudanjiluAdapter;

public final class JiluItemClickListener implements View.OnClickListener {
    public final weixiudanjiluAdapter adapter;
    public final JiluViewHolder holder;


    public JiluItemClickListener(weixiudanjiluAdapter weixiudanjiluAdapter, JiluViewHolder holder) {
        this.adapter = weixiudanjiluAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.clickListener == null) {
            return;
        }
        // The position is read at tap time, so it follows moves since binding. It can be -1, which
        // the item listeners ignore.
        adapter.clickListener.onItemClick(adapter, v, holder.getAbsoluteAdapterPosition());
    }


}
