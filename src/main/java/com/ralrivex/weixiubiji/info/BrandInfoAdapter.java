/*
 * Binds brand rows for BaseInfoAdapter and numbers them from one.
 */
package com.ralrivex.weixiubiji.info;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.model.Brand;

import java.util.ArrayList;

public class BrandInfoAdapter extends BaseInfoAdapter {
    public ArrayList items; // 接收Brand列表

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 shows as "1.  " and the brand name, with two spaces after the dot.
        int displayPosition = position + 1;
        String message = displayPosition + ".  " + ((Brand) items.get(position)).name; // 使用name字段
        ((BaseInfoAdapter.InfoViewHolder) holder).titleView.setText(message);
    }

    @Override
    public final int getItemCount() {
        // items must be set before the RecyclerView asks for a count; BaseInfoFragment sets it to
        // brandList.
        return items.size();
    }
}
