/*
 * Lists devices by their number alone, reusing BaseInfoAdapter's row layout and InfoViewHolder;
 * each row's element is cast to DeviceInfo when it is bound.
 */
package com.ralrivex.weixiubiji.spares;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.info.BaseInfoAdapter;
import com.ralrivex.weixiubiji.model.DeviceInfo;

import java.util.ArrayList;

// 设备编号选择适配器：每行显示一台设备的编号
public class DeviceNoAdapter extends BaseInfoAdapter {
    /**
     * Held by reference, not copied. Every element must be a DeviceInfo, or binding throws
     * ClassCastException.
     */
    public final ArrayList devices;

    public DeviceNoAdapter(ArrayList devices) {
        this.devices = devices;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((InfoViewHolder) holder).titleView.setText(((DeviceInfo) devices.get(position)).number);
    }
}
