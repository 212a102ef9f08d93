/*
 * Base RecyclerView adapter for the device-info lists. It inflates one row layout with a single
 * title TextView and attaches a click listener to every row, while binding and item counts come
 * from subclasses that each hold their own list.
 */
package com.ralrivex.weixiubiji.info;

import app.listener.ItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;

// 通用适配器基类
public abstract class BaseInfoAdapter extends RecyclerView.Adapter {
    /**
     * Set by BaseInfoFragment right after it creates the adapter. BaseInfoItemClickListener
     * receives this adapter, so it can reach this field when a row is tapped.
     */
    public ItemClickListener itemClickListener;

    public static class InfoViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public InfoViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_guanli_xmf);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_info123_items, null);
        InfoViewHolder holder = new InfoViewHolder(itemView);

        // 统一点击事件处理
        holder.itemView.setOnClickListener(new BaseInfoItemClickListener(this, holder));
        return holder;
    }

}
