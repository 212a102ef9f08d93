package com.ralrivex.weixiubiji.maintain;

import app.async.ThreadPools;
import app.fault.ui.LoadingDialog;
import app.fault.ui.RepairActionClickListener;
import app.fault.ui.RepairDataRunnable;
import app.fault.ui.RepairItemActions;
import app.util.DeleteConfirmListener;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.BoxActivity;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.AdapterData;
import com.ralrivex.weixiubiji.model.DeviceFault;

import java.util.ArrayList;

/**
 * Activity for displaying the details of a repair order
 * <p>Shows the device information, the repair status, the spare parts used and the repair steps.
 * When started with "which" == 1 spare parts and steps can be added and the order can be acted on.
 */
public class RepairDetailsActivity extends BoxActivity {
    // List of repair items to display
    public final ArrayList<AdapterData> list = new ArrayList<>();
    
    // Adapter for the repair items RecyclerView
    public RepairDetailsAdapter adapter;
    
    // Loading dialog for async operations
    public LoadingDialog dialog;
    
    // Current device being viewed
    public DeviceFault device;

    @Override
    public int getLayoutResId() {
        // Layout used by BoxActivity for this screen.
        return R.layout.scwx_xiangqing;
    }
    
    @Override
    public void initView() {
        // Set up title and back button
        ((TextView) findViewById(R.id.titleView)).setText("维修单详情");
        findViewById(R.id.backBtn).setOnClickListener(new RepairActionClickListener(this, 0));

        // Create loading dialog
        dialog = new LoadingDialog(this);

        // Get and display device data
        DeviceFault deviceFault = (DeviceFault) getIntent().getParcelableExtra("device");
        // Get the mode to control UI state (1=editable, other=read-only)
        int which = getIntent().getIntExtra("which", 0);
        // getParcelableExtra returns null when "device" is missing. The lines below dereference
        // it, so callers must always pass it.
        device = deviceFault;
        
        // Populate device information views
        ((TextView) findViewById(R.id.deviceNumberView)).setText(deviceFault.number);
        ((TextView) findViewById(R.id.deviceBrandView)).setText(deviceFault.brand);
        ((TextView) findViewById(R.id.deviceModelView)).setText(deviceFault.model);
        ((TextView) findViewById(R.id.reportDateView)).setText(deviceFault.repairDate);
        ((TextView) findViewById(R.id.finishDateView)).setText(deviceFault.finishDate);
        ((TextView) findViewById(R.id.faultView)).setText(deviceFault.fault);
        
        // Set repair status
        if (deviceFault.faultyStatus == 1) {
            ((TextView) findViewById(R.id.repairStatusView)).setText("待处理");
        } else if (deviceFault.faultyStatus == 2) {
            ((TextView) findViewById(R.id.repairStatusView)).setText("已完成");
        }
        
        // Set up RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The status view is only set for status 1 or 2. Any other value leaves the layout's own
        // text.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RepairDetailsAdapter repairDetailsAdapter = new RepairDetailsAdapter();
        repairDetailsAdapter.list = list;
        repairDetailsAdapter.mode = which;
        adapter = repairDetailsAdapter;
        // The adapter's mode is fixed here, before any rows are created. Its header rows read it
        // only when they are built.
        recyclerView.setAdapter(repairDetailsAdapter);
        
        // Show loading dialog and load initial data
        dialog.show();
        // Queued only after the list and adapter are wired up, because the runnable is given this
        // activity and the rows it loads go into that list.
        ThreadPools.serialExecutor.execute(new RepairDataRunnable(this, 1));
        
        // Configure UI based on mode
        if (which != 1) {
            // Read-only mode - hide action buttons
            findViewById(R.id.buttonChat).setVisibility(View.GONE);
        } else {
            // Editable mode - set up action buttons
            adapter.listener = new RepairItemActions(this, deviceFault);
            // Only in editable mode does the adapter get an action listener and the submit and
            // complete buttons get handlers. In read-only mode the adapter listener stays null.
            findViewById(R.id.submitBtn).setOnClickListener(new DeleteConfirmListener(this, deviceFault, 5));
            findViewById(R.id.completeView).setOnClickListener(new RepairActionClickListener(this, 1));
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. The first denied permission shows one toast and stops;
        // if all are granted the user is asked to tap again, since the action is not retried.
        if (requestCode == 100) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    // The application instance is used as the toast context.
                    Toast.makeText(BoxApp.instance, "部分权限未授予，可能影响相关功能使用", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Toast.makeText(BoxApp.instance, "权限已授予，请重新点击", Toast.LENGTH_SHORT).show();
        }
    }
    

}
