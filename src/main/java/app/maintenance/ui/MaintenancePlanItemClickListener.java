/*
 * Handles a tap on a plan row. It skips invalid positions and quick repeats, then shows the
 * fragment's loader and queues a MaintenanceItemsLoader for the tapped plan on
 * ThreadPools.executor.
 */
package app.maintenance.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.maintenance.MaintenancePlanFragment;
import com.ralrivex.weixiubiji.model.MaintenancePlan;

import app.async.ThreadPools;
import app.listener.ItemClickListener;

public final class MaintenancePlanItemClickListener implements ItemClickListener {
    public MaintenancePlanItemClickListener(MaintenancePlanFragment maintenancePlanFragment) {
        this.fragment = maintenancePlanFragment;
    }

    public final MaintenancePlanFragment fragment;
    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // position indexes fragment.plans, whose entries must be MaintenancePlan objects. The
        // loader is shown before the work is queued.
        MaintenancePlan maintenancePlan = (MaintenancePlan) fragment.plans.get(position);
        fragment.dataLoader.show();
        ThreadPools.executor.execute(new MaintenanceItemsLoader(fragment, maintenancePlan));
    }
}
