/*
 * Shows nine fields of one DeviceInfo in the fragment_device_data layout, each copied into its own
 * TextView.
 */
package com.ralrivex.weixiubiji.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.DeviceInfo;

public class DeviceDataFragment extends Fragment {

    /**
     * Not read from fragment arguments: whoever creates the fragment must set this before the view
     * is built, since onCreateView reads its fields directly.
     */
    public DeviceInfo deviceInfo; // 存储设备信息
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_device_data, container, false);

        TextView xitongView = view.findViewById(R.id.device_data_xitong);
        TextView factoryDateView = view.findViewById(R.id.device_data_factory_date);
        TextView factoryNoView = view.findViewById(R.id.device_data_factory_num);
        TextView producerView = view.findViewById(R.id.device_data_producer);
        TextView typeView = view.findViewById(R.id.device_data_type);
        TextView voltageView = view.findViewById(R.id.device_data_voltage);
        TextView positionView = view.findViewById(R.id.device_data_location);
        TextView statusView = view.findViewById(R.id.device_data_status);
        TextView buyDateView = view.findViewById(R.id.device_data_productionDate);

        // Values are copied once when the view is created, so later changes to deviceInfo appear
        // only when the view is created again; a null field leaves its TextView empty.
        xitongView.setText(deviceInfo.xitong);
        factoryDateView.setText(deviceInfo.factoryDate);
        factoryNoView.setText(deviceInfo.factoryNo);
        producerView.setText(deviceInfo.producer);
        typeView.setText(deviceInfo.type);
        voltageView.setText(deviceInfo.voltage);
        positionView.setText(deviceInfo.position);
        statusView.setText(deviceInfo.status);
        buyDateView.setText(deviceInfo.buyDate);

        return view;
    }

}
