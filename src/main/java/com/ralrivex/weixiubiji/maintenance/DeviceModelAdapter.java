/*
 * Lists device models for selection, showing each DeviceInfo's model as the title of a
 * BaseInfoAdapter row.
 */
package com.ralrivex.weixiubiji.maintenance;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.info.BaseInfoAdapter;
import com.ralrivex.weixiubiji.model.DeviceInfo;

import java.util.ArrayList;

// 设备型号选择适配器
public class DeviceModelAdapter extends BaseInfoAdapter {


    /**
     * Read on every count and bind, so it must be set before the list is laid out and must hold
     * only DeviceInfo objects.
     */
    public ArrayList devices;

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((InfoViewHolder) holder).titleView.setText(((DeviceInfo) devices.get(position)).model);
    }
}
