/*
 * Creates maintenance record rows from the wxjh_item layout as FaultHandlingAdapter's
 * FaultyDeviceViewHolder, attaching to each row a MaintenanceRecordClickListener built with this
 * adapter and the holder.
 */
package com.ralrivex.weixiubiji.maintenance;

import app.maintenance.ui.MaintenanceRecordClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.maintain.FaultHandlingAdapter;

// 维保记录适配器
public class MaintenanceRecordAdapter extends RecyclerView.Adapter {


    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means the row's XML layout params are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wxjh_item, null);
        FaultHandlingAdapter.FaultyDeviceViewHolder holder = new FaultHandlingAdapter.FaultyDeviceViewHolder(view);

        // The click listener is set once per holder, so a recycled holder keeps it.
        holder.itemView.setOnClickListener(new MaintenanceRecordClickListener(this, holder));
        return holder;
    }
}
