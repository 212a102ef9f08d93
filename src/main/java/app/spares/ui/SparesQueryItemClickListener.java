/*
 * Passes a click on a spares query row to the adapter's itemClickListener, together with the
 * adapter, the clicked view and the holder's position.
 */
package app.spares.ui;

import android.view.View;

import com.ralrivex.weixiubiji.spares.SparesQueryAdapter;

public final class SparesQueryItemClickListener implements View.OnClickListener {
            public final SparesQueryAdapter adapter;
            public final SparesQueryViewHolder holder;

            public SparesQueryItemClickListener(SparesQueryAdapter sparesQueryAdapter, SparesQueryViewHolder sparesQueryViewHolder) {
                this.adapter = sparesQueryAdapter;
                this.holder = sparesQueryViewHolder;
            }

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The position is read at click time and may be -1 while the row is being removed.
                // It is passed on unchecked, so the receiver must guard against it.
                this.adapter.itemClickListener.onItemClick(this.adapter, view, this.holder.getAdapterPosition());
            }
        }
