/*
 * Turns a click on a plan row's view into an item click on the adapter's
 * MaintenancePlanItemClickListener, passing the row's current position.
 */
package app.maintenance.ui;

import android.view.View;

import com.ralrivex.weixiubiji.maintain.FaultHandlingAdapter;
import com.ralrivex.weixiubiji.maintenance.MaintenancePlanAdapter;

public final class MaintenancePlanRowClickListener implements View.OnClickListener {
    public MaintenancePlanRowClickListener(MaintenancePlanAdapter maintenancePlanAdapter, FaultHandlingAdapter.FaultyDeviceViewHolder holder) {
        this.maintenancePlanAdapter = maintenancePlanAdapter;
        this.holder = holder;
    }

    public final MaintenancePlanAdapter maintenancePlanAdapter;
    public final FaultHandlingAdapter.FaultyDeviceViewHolder holder;

    @Override
    public final void onClick(View view) {
        MaintenancePlanItemClickListener itemClickListener = this.maintenancePlanAdapter.clickListener;
        // With no listener set, the click is ignored.
        if (itemClickListener == null) {
            return;
        }
        // The position is read at click time, so it follows inserts and removals. It can be
        // RecyclerView.NO_POSITION (-1), which the item listener skips.
        itemClickListener.onItemClick(maintenancePlanAdapter, view, holder.getAbsoluteAdapterPosition());
    }
}
