/*
 * Shows a list of DeviceFault records as rows with four text lines (number, model, fault, repair
 * date), each prefixed with a fixed Chinese label. The owner assigns the list and both listeners
 * through public fields after construction. The adapter reads the owner's list object directly, so
 * changes appear only after a RecyclerView notify call. Each holder gets its click and long-click
 * handlers once, at creation, and those handlers read the adapter's listener fields when the event
 * fires, so the listeners can be set after rows exist.
 */
package com.ralrivex.weixiubiji.maintain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.fault.ui.FaultListener;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.DeviceFault;

import java.util.ArrayList;

public class FaultHandlingAdapter extends RecyclerView.Adapter<FaultHandlingAdapter.FaultyDeviceViewHolder> {
    /**
     * Must be assigned before the RecyclerView asks for the count, because getItemCount
     * dereferences it.
     */
    public ArrayList<DeviceFault> list;
    public FaultListener itemClickListener;
    public FaultListener itemLongClickListener;
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FaultyDeviceViewHolder holder, int position) {
        // Java string concatenation turns a null field into the text "null" after the label.
        holder.numberView.setText("设备编号："+list.get(position).number);
        holder.modelView.setText("设备型号："+list.get(position).model);
        holder.faultView.setText("故障现象："+list.get(position).fault);
        holder.repairDateView.setText("报修日期："+list.get(position).repairDate);
    }

    @NonNull
    @Override
    public FaultyDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FaultyDeviceViewHolder holder = new FaultyDeviceViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.sweixiudan_item,null));

        // The handlers take the row position from the holder at event time, so binding a new
        // position does not need new handlers.
        holder.itemView.setOnClickListener(new FaultItemClickListener(this,holder));
        holder.itemView.setOnLongClickListener(new FaultItemLongClickListener(this, holder));
        return holder;
    }

    public static class FaultyDeviceViewHolder extends RecyclerView.ViewHolder{
        public final TextView numberView;
        public final TextView modelView;
        public final TextView faultView;
        public final TextView repairDateView;
        public FaultyDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.deviceNumberView);
            modelView = itemView.findViewById(R.id.deviceModelView);
            faultView = itemView.findViewById(R.id.faultView);
            repairDateView = itemView.findViewById(R.id.repairDateView);
        }
    }
}
