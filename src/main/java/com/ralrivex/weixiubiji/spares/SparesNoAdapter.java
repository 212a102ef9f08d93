/*
 * Lists spares to pick from, each row showing name and model joined by two spaces, e.g. "Bearing
 * 6204".
 */
package com.ralrivex.weixiubiji.spares;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.info.BaseInfoAdapter;
import com.ralrivex.weixiubiji.model.Spares;

import java.util.ArrayList;

// 备品选择适配器：每行显示备品名称和型号
public class SparesNoAdapter extends BaseInfoAdapter {
    /**
     * Set by the caller before the list is shown; each element must be a Spares, because binding
     * casts it.
     */
    public ArrayList items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Spares spares = (Spares) items.get(position);
        ((InfoViewHolder) holder).titleView.setText(spares.name + "  " + spares.model);
    }
}
