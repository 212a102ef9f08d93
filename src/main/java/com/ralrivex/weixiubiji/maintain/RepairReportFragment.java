/*
 * Form page in which tapping the device-number field is handled by FragmentHolder(this, 11), and
 * submitting is handled by DeleteConfirmListener(this, faultInput, 6). deviceList and
 * selectedDevice are public so those listeners can share them with the fragment. The static
 * createDeviceNoPopup builds a scrollable device-number list in a PopupWindow for a caller to
 * show. Each resume resets the device label and four of the inputs.
 */
package com.ralrivex.weixiubiji.maintain;

import app.fault.ui.DelegatingItemClickListener;
import app.fault.ui.LoadingDialog;
import app.listener.ItemClickListener;
import app.util.DeleteConfirmListener;
import app.util.FragmentHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.info.BaseInfoAdapter;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.spares.DeviceNoAdapter;

import java.util.ArrayList;

public class RepairReportFragment extends BoxFragment {
    public final ArrayList<DeviceInfo> deviceList = new ArrayList<>();
    public DeviceInfo selectedDevice;
    public TextView deviceNoView;
    public EditText nameInput;
    public EditText brandInput;
    public EditText modelInput;
    public EditText factoryNoInput;

    public LoadingDialog dialog;


    /**
     * Builds the popup but does not show it; the caller positions and shows it. Width is in pixels
     * and height is fixed at 900 pixels, and each item tap is wrapped in a
     * DelegatingItemClickListener around listener.
     */
    public static PopupWindow createDeviceNoPopup(Context context, ArrayList data, int width, ItemClickListener listener) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        DeviceNoAdapter deviceNoAdapter = new DeviceNoAdapter(data);
        BaseInfoAdapter adapter = deviceNoAdapter;
        recyclerView.setAdapter(adapter);
        recyclerView.setMinimumWidth(100);

        PopupWindow popupWindow = new PopupWindow(recyclerView, width, 900);

        // A background drawable is set because on older Android versions a popup reacts to outside
        // touches only when it has one.
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.repair_report_input_bg, null));
        popupWindow.setElevation(10.0F);

        // A touch outside the popup dismisses it.
        popupWindow.setOutsideTouchable(true);

        DelegatingItemClickListener listenerWrapper = new DelegatingItemClickListener(listener);
        adapter.itemClickListener = listenerWrapper;

        return popupWindow;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scwx_report, container, false);

        dialog = new LoadingDialog(getContext());
        deviceNoView = view.findViewById(R.id.deviceNumberView);
        // Each field is bound to the id shown, not to the one its name suggests: nameInput reads
        // brandInput, brandInput reads modelInput, modelInput reads faultInput, and factoryNoInput
        // reads repairDateInput.
        nameInput = view.findViewById(R.id.brandInput);
        brandInput = view.findViewById(R.id.modelInput);
        modelInput = view.findViewById(R.id.faultInput);
        factoryNoInput = view.findViewById(R.id.repairDateInput);
        // Kept only as a local handed to the submit listener, so onResume does not clear it.
        EditText faultInput = view.findViewById(R.id.timeInput);
        deviceNoView.setOnClickListener(new FragmentHolder(this, 11));

        view.findViewById(R.id.submitBtn).setOnClickListener(new DeleteConfirmListener(this, faultInput, 6));
        
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so any typed text in these four inputs is discarded when the user
        // comes back. selectedDevice and the faultInput text are left as they were.
        deviceNoView.setText("点击选择设备");
        nameInput.setText("");
        brandInput.setText("");
        modelInput.setText("");
        factoryNoInput.setText("");
    }
}
