/*
 * Click listener built from a MaintenanceRecordAdapter and a FaultHandlingAdapter view holder,
 * keeping the adapter in a final field for its onClick.
 */
package app.maintenance.ui;

import android.view.View;

import com.ralrivex.weixiubiji.maintain.FaultHandlingAdapter;
import com.ralrivex.weixiubiji.maintenance.MaintenanceRecordAdapter;

public final class MaintenanceRecordClickListener implements View.OnClickListener {
    public final MaintenanceRecordAdapter adapter;

    public MaintenanceRecordClickListener(MaintenanceRecordAdapter adapter, FaultHandlingAdapter.FaultyDeviceViewHolder holder) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.getClass();
    }
}
