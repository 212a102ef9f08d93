/*
 * Builds the repair report form, keeping the layout's text views in public fields and wiring the
 * name view and the start time view to helper listeners built with this fragment. Some fields are
 * aliases: deviceList is attachments from construction, and onCreateView makes loadingDialog the
 * same object as dataLoader and deviceNoView the same view as deviceNameView, so a change through
 * either name shows through the other.
 */
package com.ralrivex.weixiubiji.maintenance;

import app.util.DeleteConfirmListener;
import app.util.FragmentHolder;

import app.fault.ui.LoadingDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.DeviceInfo;

import java.util.ArrayList;

// 维修报告视图
public class RepairReportFragment extends BoxFragment {

    public LoadingDialog dataLoader;
    public TextView deviceNameView;
    public EditText faultInput;

    public EditText repairInput;
    public EditText hoursInput;
    public EditText costInput;

    public DeviceInfo device;
    /**
     * Final, so both names keep one list; add to it or clear it rather than replacing it.
     */
    public final ArrayList attachments = new ArrayList();
    // The names the device popup of app.maintenance.ui.BackgroundTask (cases 0 and 1) uses for the
    // device list, the loader and the device number view.
    public final ArrayList deviceList = attachments;
    public LoadingDialog loadingDialog;
    public TextView deviceNoView;

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.maintenance_repair, container, false);
        this.dataLoader = new LoadingDialog(this.getContext());
        // Set right after dataLoader, so each new view leaves both names on one fresh dialog.
        this.loadingDialog = this.dataLoader;
        this.deviceNameView = view.findViewById(R.id.name);
        this.deviceNoView = this.deviceNameView;
        this.faultInput = view.findViewById(R.id.item_content);
        this.repairInput = view.findViewById(R.id.user);
        this.hoursInput = view.findViewById(R.id.start_address);
        this.costInput = view.findViewById(R.id.brand_name_number);
        // The brand number input is not kept in a field; only the start time listener receives it.
        EditText brandNumberInput = view.findViewById(R.id.brand_number);
        this.deviceNameView.setOnClickListener(new FragmentHolder(this, 15));
        final TextView startTimeView = view.findViewById(R.id.start_time);
        startTimeView.setOnClickListener(new DeleteConfirmListener(this, brandNumberInput, 12));
        return view;
    }
}
