/*
 * Creates the maintenance plan for one device number from the items defined for its model. It
 * reads the model's item set and a count of plans for the device. If the model has no items it
 * posts a PlanToastTask with code 0, and if a plan exists it posts one with code 1. Otherwise it
 * builds and inserts a new plan and posts it to the main looper in a TaskRunnable with 3. The
 * reads and the insert run on whatever thread runs run().
 */
package app.maintenance.ui;

import android.os.Handler;
import android.os.Looper;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.maintenance.MaintenancePlanFragment;
import com.ralrivex.weixiubiji.model.MaintenanceItems;
import com.ralrivex.weixiubiji.model.MaintenancePlan;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

public final class MaintenancePlanCreateTask implements Runnable {
    public MaintenancePlanCreateTask(MaintenancePlanFragment maintenancePlanFragment, String deviceModel, String deviceNo) {
        this.fragment = maintenancePlanFragment;
        this.deviceModel = deviceModel;
        this.deviceNo = deviceNo;
    }

    public final MaintenancePlanFragment fragment;
    public final String deviceModel;
    public final String deviceNo;
    @Override
    public final void run() {
        MaintenanceItems maintenance = BoxDatabase.getInstance(BoxApp.instance).getMaintenanceItemsDao().getMaintenance(deviceModel);
        // Both reads happen before any check, so the plan count is fetched even when the item
        // check fails first.
        int hasPlan = BoxDatabase.getInstance(BoxApp.instance).getMaintenancePlanDao().hasPlan(deviceNo);
        // Missing items take precedence over an existing plan, so when both hold, code 0 is
        // posted.
        if (maintenance == null || maintenance.items.size() == 0) {
            new Handler(Looper.getMainLooper()).post(new PlanToastTask(this, 0));
        } else if (hasPlan > 0) {
            new Handler(Looper.getMainLooper()).post(new PlanToastTask(this, 1));
        } else {
            MaintenancePlan maintenancePlan = new MaintenancePlan();
            maintenancePlan.deviceNo = deviceNo;
            maintenancePlan.deviceModel = deviceModel;
            boolean hasMonth = false;
            boolean hasQuarter = false;
            boolean hasHalf = false;
            boolean hasYear = false;
            // Only types 1 to 4 set a flag, and repeats just set it again. If no item has one of
            // those types, the plan is still inserted with none of the four dates set.
            for (MaintenanceItems.Items item : maintenance.items) {
                if (item.type == 1) {
                    hasMonth = true;
                } else if (item.type == 2) {
                    hasQuarter = true;
                } else if (item.type == 3) {
                    hasHalf = true;
                } else if (item.type == 4) {
                    hasYear = true;
                }
            }
            // Due dates 30, 90, 180 and 360 days ahead for each period that has items
            if (hasMonth) {
                maintenancePlan.planTimeMonth = System.currentTimeMillis() + 2592000000L;
            }
            if (hasQuarter) {
                maintenancePlan.planTimeQuarter = System.currentTimeMillis() + 7776000000L;
            }
            if (hasHalf) {
                maintenancePlan.planTimeHalf = System.currentTimeMillis() + 15552000000L;
            }
            if (hasYear) {
                maintenancePlan.planTimeYear = System.currentTimeMillis() + 31104000000L;
            }
            BoxDatabase.getInstance(BoxApp.instance).getMaintenancePlanDao().insertPlans(maintenancePlan);
            // The new plan is posted to the main thread only after insertPlans returns.
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, maintenancePlan, 3));
        }
    }
}
