/*
 * A long press on a spares query row asks for confirmation before deleting it. The AlertDialog's
 * confirm button gets a DialogDeleteListener for that row and its cancel button a
 * DialogDismissListener.
 */
package app.spares.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralrivex.weixiubiji.spares.SparesQueryAdapter;
import com.ralrivex.weixiubiji.spares.SparesQueryFragment;

import app.util.DialogDeleteListener;
import app.util.DialogDismissListener;

public final class SparesQueryItemLongClickListener implements View.OnLongClickListener{
            public final SparesQueryAdapter adapter;
            public final SparesQueryViewHolder holder;

            public SparesQueryItemLongClickListener(SparesQueryAdapter sparesQueryAdapter, SparesQueryViewHolder sparesQueryViewHolder) {
                this.adapter = sparesQueryAdapter;
                this.holder = sparesQueryViewHolder;
            }

            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view) {
                int adapterPosition = this.holder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, which is returned while the row is being removed
                // or laid out; in that case no dialog opens.
                if (adapterPosition != -1) {
                    // The fragment is reached through the adapter's loadMoreListener, so that
                    // field must be set before any row can be long-pressed.
                    SparesQueryLoadMoreListener sparesQueryLoadMoreListener = this.adapter.loadMoreListener;
                    SparesQueryFragment sparesQueryFragment = sparesQueryLoadMoreListener.fragment;
                    AlertDialog.Builder builder = new AlertDialog.Builder(sparesQueryFragment.getContext());
                    builder.setTitle("确认删除");
                    builder.setMessage("是否删除该备件信息？");
                    // The position is taken at press time and passed on with kind 1.
                    builder.setPositiveButton("确定", new DialogDeleteListener(sparesQueryFragment, adapterPosition, 1));
                    builder.setNegativeButton("取消", new DialogDismissListener(sparesQueryFragment, 1));
                    builder.show();
                }
                // Returning true consumes the long press even when there is no position, so no
                // click follows it.
                return true;
            }
        }
