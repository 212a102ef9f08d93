/*
 * Adds an item of the given period type to the item set for the device model held by the
 * MaintenanceItemsFragment that holder.context reaches. It then dates any plan of that model that
 * is still missing that period, saves and reloads the set, and posts MaintenanceItemsRefreshTask
 * to the main looper to redraw. holder.context must be a FragmentHolder whose fragment is a
 * MaintenanceItemsFragment with its device set, or the casts throw. The database calls run on
 * whatever thread calls run(); only the redraw moves to the main thread.
 */
package app.maintenance.ui;

import android.os.Handler;
import android.os.Looper;

import app.ui.DispatchHandler;
import app.util.FragmentHolder;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsFragment;
import com.ralrivex.weixiubiji.model.MaintenanceItems;
import com.ralrivex.weixiubiji.model.MaintenancePlan;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

import java.util.List;

public final class MaintenanceItemAddTask implements Runnable {
    public final int itemType;
    public final String itemName;
    public final DispatchHandler holder;

    public MaintenanceItemAddTask(DispatchHandler holder, int itemType, String itemName) {
        this.holder = holder;
        this.itemType = itemType;
        this.itemName = itemName;
    }

    @Override
    public final void run() {
        // The first item for a model creates the set and tags it with the device model, the same
        // key used to read the set back at the end of run().
        if (((MaintenanceItemsFragment) ((FragmentHolder) holder.context).fragment).maintenanceItems == null) {
            ((MaintenanceItemsFragment) ((FragmentHolder) holder.context).fragment).maintenanceItems = new MaintenanceItems();
            ((MaintenanceItemsFragment) ((FragmentHolder) holder.context).fragment).maintenanceItems.model = ((MaintenanceItemsFragment) ((FragmentHolder) holder.context).fragment).device.model;
        }
        ((MaintenanceItemsFragment) ((FragmentHolder) holder.context).fragment).maintenanceItems.items.add(new MaintenanceItems.Items(itemType, itemName));
        List<MaintenancePlan> plans = BoxDatabase.getInstance(BoxApp.instance).getMaintenancePlanDao().getMaintenancePlans(((MaintenanceItemsFragment) ((FragmentHolder) holder.context).fragment).device.model);
        // Plans lacking a due date for the new item's period get one 30, 90, 180 or 360 days ahead
        for (MaintenancePlan plan : plans) {
            // Because of the else-if chain, only the branch for itemType can fire. Each plan gets
            // at most one new date, and dates already set are kept. With itemType 3 and
            // planTimeHalf 0, the date becomes now plus 15552000000 ms.
            if (plan.planTimeMonth == 0 && itemType == 1) {
                plan.planTimeMonth = System.currentTimeMillis() + 2592000000L;
                BoxDatabase.getInstance(BoxApp.instance).getMaintenancePlanDao().insertPlans(plan);
            } else if (plan.planTimeQuarter == 0 && itemType == 2) {
                plan.planTimeQuarter = System.currentTimeMillis() + 7776000000L;
                BoxDatabase.getInstance(BoxApp.instance).getMaintenancePlanDao().insertPlans(plan);
            } else if (plan.planTimeHalf == 0 && itemType == 3) {
                plan.planTimeHalf = System.currentTimeMillis() + 15552000000L;
                BoxDatabase.getInstance(BoxApp.instance).getMaintenancePlanDao().insertPlans(plan);
            } else if (plan.planTimeYear == 0 && itemType == 4) {
                plan.planTimeYear = System.currentTimeMillis() + 31104000000L;
                BoxDatabase.getInstance(BoxApp.instance).getMaintenancePlanDao().insertPlans(plan);
            }
        }
        BoxDatabase.getInstance(BoxApp.instance).getMaintenanceItemsDao().insertMaintenance(((MaintenanceItemsFragment) ((FragmentHolder) holder.context).fragment).maintenanceItems);
        ((MaintenanceItemsFragment) ((FragmentHolder) holder.context).fragment).maintenanceItems = BoxDatabase.getInstance(BoxApp.instance).getMaintenanceItemsDao().getMaintenance(((MaintenanceItemsFragment) ((FragmentHolder) holder.context).fragment).device.model);
        new Handler(Looper.getMainLooper()).post(new MaintenanceItemsRefreshTask(this));
    }
}
