/*
 * Lists maintenance plans, one MaintenancePlan per row, reusing the wxjh_item layout and
 * FaultHandlingAdapter's FaultyDeviceViewHolder: the number view shows the labelled device number,
 * the model view shows the plan type, and the fault view shows the planned time.
 */
package com.ralrivex.weixiubiji.maintenance;

import app.maintenance.ui.MaintenancePlanRowClickListener;
import app.maintenance.ui.MaintenancePlanItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.maintain.FaultHandlingAdapter;
import com.ralrivex.weixiubiji.model.MaintenancePlan;

import java.util.ArrayList;

// 维保计划项目适配器
public class MaintenancePlanAdapter extends RecyclerView.Adapter {

    /**
     * Assigned by the owner and read on each count and bind, so it must be set before layout and
     * must hold only MaintenancePlan objects.
     */
    public ArrayList plans;

    // 点击事件监听器
    public MaintenancePlanItemClickListener clickListener;


    // 获取数据项数量
    @Override
    public int getItemCount() {

        return plans.size() ;
    }

    // 将数据绑定到View中
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MaintenancePlan plan = (MaintenancePlan) plans.get(position);
        FaultHandlingAdapter.FaultyDeviceViewHolder rowHolder = (FaultHandlingAdapter.FaultyDeviceViewHolder)holder;
        // Only the device number gets a label; the type and time are shown unchanged.
        rowHolder.numberView.setText("设备编号：" + plan.deviceNo);

        rowHolder.modelView.setText(plan.type);

        rowHolder.faultView.setText(plan.planTime );



    }

    // 创建ViewHolder对象，将每个数据项的View初始化
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row's XML layout params are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wxjh_item, null);
        FaultHandlingAdapter.FaultyDeviceViewHolder holder = new FaultHandlingAdapter.FaultyDeviceViewHolder(view);

        holder.itemView.setOnClickListener(new MaintenancePlanRowClickListener(this, holder));
        return holder;
    }
}
