package app.maintenance.ui;

import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsFragment;
import com.ralrivex.weixiubiji.model.AdapterData;
import com.ralrivex.weixiubiji.model.MaintenanceItems;

/**
 * Main-thread step after TaskRunnable kind 0. It sorts the loaded items into four lists by type,
 * then rebuilds itemList as four collapsed headers, each followed by a separator. Every header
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
        ((MaintenanceItemsFragment)task.target).monthlyList.clear();
        ((MaintenanceItemsFragment)task.target).quarterlyList.clear();
        ((MaintenanceItemsFragment)task.target).halfYearlyList.clear();
        ((MaintenanceItemsFragment)task.target).yearlyList.clear();
        MaintenanceItems maintenanceItems = ((MaintenanceItemsFragment)task.target).maintenanceItems;
        // With no loaded items the four lists stay empty, but the headers and separators are still
        // rebuilt.
        if (maintenanceItems != null) {
            for (MaintenanceItems.Items item : maintenanceItems.items) {
                // Types 1 to 4 fill the lists in the order the headers appear. Any other type is
                // dropped.
                if (item.type == 1) {
                    ((MaintenanceItemsFragment)task.target).monthlyList.add(item);
                    continue;
                }
                if (item.type == 2) {
                    ((MaintenanceItemsFragment)task.target).quarterlyList.add(item);
                    continue;
                }
                if (item.type == 3) {
                    ((MaintenanceItemsFragment)task.target).halfYearlyList.add(item);
                    continue;
                }
                if (item.type == 4) {
                    ((MaintenanceItemsFragment)task.target).yearlyList.add(item);
                }
            }
        }
        // rebuild the grouped list: a header (type 1) and a separator (type 3) per group
        ((MaintenanceItemsFragment)task.target).itemList.clear();
        ((MaintenanceItemsFragment)task.target).itemList.add(new AdapterData(1, "月保养", ((MaintenanceItemsFragment)task.target).monthlyList, false));
        ((MaintenanceItemsFragment)task.target).itemList.add(new AdapterData(3, null));
        ((MaintenanceItemsFragment)task.target).itemList.add(new AdapterData(1, "季度保养", ((MaintenanceItemsFragment)task.target).quarterlyList, false));
        ((MaintenanceItemsFragment)task.target).itemList.add(new AdapterData(3, null));
        ((MaintenanceItemsFragment)task.target).itemList.add(new AdapterData(1, "半年保养", ((MaintenanceItemsFragment)task.target).halfYearlyList, false));
        ((MaintenanceItemsFragment)task.target).itemList.add(new AdapterData(3, null));
        ((MaintenanceItemsFragment)task.target).itemList.add(new AdapterData(1, "一年保养", ((MaintenanceItemsFragment)task.target).yearlyList, false));
        ((MaintenanceItemsFragment)task.target).itemList.add(new AdapterData(3, null));
        ((MaintenanceItemsFragment)task.target).adapter.notifyDataSetChanged();
    }
}
