/*
 * Binds consumption records to rows built from the itembj layout and RepairDetailsAdapter's
 * SparesViewHolder, so each row shows a name, a model and a count. The list is assigned by the
 * owning fragment after construction.
 */
package com.ralrivex.weixiubiji.spares;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.maintain.RepairDetailsAdapter;
import com.ralrivex.weixiubiji.model.SparesConsume;

import java.util.ArrayList;

// 消耗记录列表：名称、型号、数量，与维修单详情里的备品行相同
public class SparesConsumeAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before the RecyclerView asks for a count, since getItemCount reads it directly.
     */
    public ArrayList<SparesConsume> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RepairDetailsAdapter.SparesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.itembj, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RepairDetailsAdapter.SparesViewHolder spareHolder = (RepairDetailsAdapter.SparesViewHolder) holder;
        SparesConsume consume = items.get(position);
        spareHolder.nameView.setText(consume.name);
        spareHolder.modelView.setText(consume.model);
        // Appending "" turns the count into text, so 3 becomes "3". Passing the int itself to
        // setText would be taken as a string resource id.
        spareHolder.countView.setText(consume.count + "");
    }
}
