package app.spares.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.spares.Beipinxiugai;
import com.ralrivex.weixiubiji.spares.SparesQueryFragment;

import app.listener.ItemClickListener;

public final class SparesQueryOpenListener implements ItemClickListener{
        public final SparesQueryFragment fragment;

        public SparesQueryOpenListener(SparesQueryFragment sparesQueryFragment) {
            this.fragment = sparesQueryFragment;
        }

        @Override // app.listener.ItemClickListener
        public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
            if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
                return;
            }
            SparesQueryFragment sparesQueryFragment = this.fragment;
            // A row that is being removed has no position (-1) and opens nothing.
            if (position < 0) return;
            // position indexes fragment.items directly, so the adapter must show that same list in the
            // same order.
            Spares spares = (Spares) sparesQueryFragment.items.get(position);
            Intent intent = new Intent(sparesQueryFragment.getContext(), Beipinxiugai.class);
            // Only the id is passed. The receiving activity must read it under the same "sparesId"
            // key.
            intent.putExtra("sparesId", spares.id);
            sparesQueryFragment.startActivity(intent);
        }
    }
