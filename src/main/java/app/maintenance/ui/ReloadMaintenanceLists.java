package app.maintenance.ui;

import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsFragment;
import com.ralrivex.weixiubiji.model.AdapterData;
import com.ralrivex.weixiubiji.model.MaintenanceItems;

/**
 * Main-thread step after TaskRunnable kind 0. It sorts the loaded items into four lists by type,
 * then rebuilds monthList as four collapsed headers, each followed by a separator. Every header
 * holds a reference to its list rather than a copy, so later expands see the current contents. Any
 * previously expanded group comes back collapsed.
 */
public final class ReloadMaintenanceLists implements Runnable {
    public final TaskRunnable task;

    public ReloadMaintenanceLists(TaskRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        TaskRunnable task = this.task;
        ((MaintenanceItemsFragment)task.target).quarterList.clear();
        ((MaintenanceItemsFragment)task.target).halfYearList.clear();
        ((MaintenanceItemsFragment)task.target).yearList.clear();
        ((MaintenanceItemsFragment)task.target).extraList.clear();
        MaintenanceItems maintenanceItems = ((MaintenanceItemsFragment)task.target).maintenanceItems;
        // With no loaded items the four lists stay empty, but the headers and separators are still
        // rebuilt.
        if (maintenanceItems != null) {
            for (MaintenanceItems.Items item : maintenanceItems.items) {
                // Types 1 to 4 fill the lists in the order the headers appear. Any other type is
                // dropped.
                if (item.type == 1) {
                    ((MaintenanceItemsFragment)task.target).quarterList.add(item);
                    continue;
                }
                if (item.type == 2) {
                    ((MaintenanceItemsFragment)task.target).halfYearList.add(item);
                    continue;
                }
                if (item.type == 3) {
                    ((MaintenanceItemsFragment)task.target).yearList.add(item);
                    continue;
                }
                if (item.type == 4) {
                    ((MaintenanceItemsFragment)task.target).extraList.add(item);
                }
            }
        }
        // rebuild the grouped list: a header (type 1) and a separator (type 3) per group
        ((MaintenanceItemsFragment)task.target).monthList.clear();
        ((MaintenanceItemsFragment)task.target).monthList.add(new AdapterData(1, "月保养", ((MaintenanceItemsFragment)task.target).quarterList, false));
        ((MaintenanceItemsFragment)task.target).monthList.add(new AdapterData(3, null));
        ((MaintenanceItemsFragment)task.target).monthList.add(new AdapterData(1, "季度保养", ((MaintenanceItemsFragment)task.target).halfYearList, false));
        ((MaintenanceItemsFragment)task.target).monthList.add(new AdapterData(3, null));
        ((MaintenanceItemsFragment)task.target).monthList.add(new AdapterData(1, "半年保养", ((MaintenanceItemsFragment)task.target).yearList, false));
        ((MaintenanceItemsFragment)task.target).monthList.add(new AdapterData(3, null));
        ((MaintenanceItemsFragment)task.target).monthList.add(new AdapterData(1, "一年保养", ((MaintenanceItemsFragment)task.target).extraList, false));
        ((MaintenanceItemsFragment)task.target).monthList.add(new AdapterData(3, null));
        ((MaintenanceItemsFragment)task.target).adapter.notifyDataSetChanged();
    }
}
