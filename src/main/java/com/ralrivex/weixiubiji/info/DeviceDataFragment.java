package com.ralrivex.weixiubiji.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.DeviceInfo;

/**
 * deviceInfo must be set before the view is created, because onCreateView reads its fields without
 * a null check.
 */
public class DeviceDataFragment extends Fragment {

    public DeviceInfo deviceInfo; // 存储设备信息
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_device_data, container, false);

        // The view ID decides which field each view shows, not the variable name. For example,
        // device_data_factory_date shows factoryDate.
        TextView faultDesc = view.findViewById(R.id.device_data_xitong);
        TextView deviceNum = view.findViewById(R.id.device_data_factory_date);
        TextView deviceCode = view.findViewById(R.id.device_data_factory_num);
        TextView deviceCaiJiQi = view.findViewById(R.id.device_data_producer);
        TextView deviceControl = view.findViewById(R.id.device_data_type);
        TextView powerSum = view.findViewById(R.id.device_data_voltage);
        TextView deviceAddress = view.findViewById(R.id.device_data_location);
        TextView measurement = view.findViewById(R.id.device_data_status);
        TextView joinDate = view.findViewById(R.id.device_data_productionDate);

        faultDesc.setText(deviceInfo.xitong);
        deviceNum.setText(deviceInfo.factoryDate);
        deviceCode.setText(deviceInfo.factoryNo);
        deviceCaiJiQi.setText(deviceInfo.producer);
        deviceControl.setText(deviceInfo.type);
        powerSum.setText(deviceInfo.voltage);
        deviceAddress.setText(deviceInfo.position);
        measurement.setText(deviceInfo.status);
        joinDate.setText(deviceInfo.buyDate);

        return view;
    }

}
