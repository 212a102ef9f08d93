/*
 * Loads the maintenance items for the plan's device model from BoxDatabase and splits them into
 * four lists by type code 1 to 4. It then posts a MaintenanceItemsDialogTask holding the lists to
 * the main thread.
 */
package app.maintenance.ui;

import android.os.Handler;
import android.os.Looper;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.maintenance.MaintenancePlanFragment;
import com.ralrivex.weixiubiji.model.MaintenanceItems;
import com.ralrivex.weixiubiji.model.MaintenancePlan;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

import java.util.ArrayList;

public final class MaintenanceItemsLoader implements Runnable {
    public final MaintenancePlanFragment fragment;
    public final MaintenancePlan plan;

    public MaintenanceItemsLoader(MaintenancePlanFragment fragment, MaintenancePlan plan) {
        this.fragment = fragment;
        this.plan = plan;
    }

    @Override
    public final void run() {
        // When the lookup returns null, all four lists stay empty and the task is still posted.
        MaintenanceItems items = BoxDatabase
                .getInstance(BoxApp.instance)
                .getMaintenanceItemsDao()
                .getMaintenance(plan.deviceModel);

        ArrayList<MaintenanceItems.Items> monthItems = new ArrayList();
        ArrayList<MaintenanceItems.Items> quarterItems = new ArrayList();
        ArrayList<MaintenanceItems.Items> halfItems = new ArrayList();
        ArrayList<MaintenanceItems.Items> yearItems = new ArrayList();

        if (items != null) {
            // Items whose type is outside 1 to 4 are dropped; for example, type 5 lands in no
            // list.
            for (MaintenanceItems.Items item : items.items) {
                if (item.type == 1) {
                    monthItems.add(item);
                }
                else if (item.type == 2) {
                    quarterItems.add(item);
                }
                else if (item.type == 3) {
                    halfItems.add(item);
                }
                else if (item.type == 4) {
                    yearItems.add(item);
                }
            }
        }

        // A Handler on the main Looper runs the posted task on the main thread, whatever thread
        // called run.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MaintenanceItemsDialogTask(this, monthItems, quarterItems, halfItems, yearItems));
    }
}
