/*
 * Shows spare records as rows with a photo and six text fields. Each row's holder gets a click
 * listener and a long-click listener built from this adapter and that holder, so at event time
 * they can reach items, itemClickListener and loadMoreListener. None of those three fields is set
 * in this class.
 */
package com.ralrivex.weixiubiji.spares;

import app.listener.ItemClickListener;
import app.spares.ui.SparesQueryItemClickListener;
import app.spares.ui.SparesQueryItemLongClickListener;
import app.spares.ui.SparesQueryLoadMoreListener;
import app.spares.ui.SparesQueryViewHolder;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.Spares;

import java.util.ArrayList;

// 备品列表适配器：图片、名称、品牌、型号、所属设备型号、料号、功能
public class SparesQueryAdapter extends RecyclerView.Adapter {
    // The fragment's own list, not a copy.
    public ArrayList<Spares> items;
    /**
     * Set from outside; each row's click listener reaches it through this adapter.
     */
    public ItemClickListener itemClickListener;
    // The long-press dialog reaches the fragment through this listener.
    public SparesQueryLoadMoreListener loadMoreListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SparesQueryViewHolder holder = new SparesQueryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spares_query_item, parent, false));
        // Created here rather than in onBindViewHolder, so a recycled row keeps its listeners and
        // only its data changes.
        holder.itemView.setOnClickListener(new SparesQueryItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new SparesQueryItemLongClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SparesQueryViewHolder holder = (SparesQueryViewHolder) viewHolder;
        Spares spares = items.get(position);
        holder.nameView.setText(spares.name);
        holder.brandView.setText(spares.brand);
        holder.modelView.setText(spares.model);
        holder.deviceModelView.setText(spares.deviceModel);
        holder.partNoView.setText(spares.partNo);
        holder.purposeView.setText(spares.purpose);
        // Rows are reused, so a spare without a photo clears the previous row's picture.
        if (spares.imgbit != null && spares.imgbit.length > 0) {
            // decodeByteArray returns null for bytes that are not an image, and the view is then
            // left empty.
            holder.photoView.setImageBitmap(BitmapFactory.decodeByteArray(spares.imgbit, 0, spares.imgbit.length));
        } else {
            holder.photoView.setImageDrawable(null);
        }
    }
}
