/*
 * Shows each Type's name as a numbered row, written into the titleView of the base adapter's
 * holder.
 */
package com.ralrivex.weixiubiji.info;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.model.Type;

import java.util.ArrayList;

public class TypeInfoAdapter extends BaseInfoAdapter {
    /**
     * Must be set before the list asks for getItemCount.
     */
    public ArrayList types;

    @Override
    public final int getItemCount() {
        return this.types.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextView textView = ((BaseInfoAdapter.InfoViewHolder) viewHolder).titleView;
        StringBuilder sb = new StringBuilder();
        // Numbering starts at one: position 0 is shown as "1.  " followed by the name.
        sb.append(position + 1);
        sb.append(".  ");
        app.util.CommonUtil.appendAndShow(sb, ((Type) this.types.get(position)).name, textView);
    }
}
