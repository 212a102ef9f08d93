/*
 * Shares all its state with MaintenanceItemAddTask. Every step reads the MaintenanceItemsFragment
 * reached through task.holder.context, which must be a FragmentHolder holding that fragment. The
 * four period lists are cleared before regrouping, so running it again after each added item
 * rebuilds them from the stored set instead of appending twice. It dismisses the loader and calls
 * notifyDataSetChanged on the fragment's adapter, so it needs the main thread, which is where
 * MaintenanceItemAddTask posts it.
 */
package app.maintenance.ui;

import app.util.FragmentHolder;
import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsFragment;
import com.ralrivex.weixiubiji.model.AdapterData;
import com.ralrivex.weixiubiji.model.MaintenanceItems;

/**
 * Main-thread half of MaintenanceItemAddTask. It regroups the fragment's saved items into four
 * lists and rebuilds itemList as a header plus a separator for each period. Then it hides the
 * loader and redraws.
 */
public final class MaintenanceItemsRefreshTask implements Runnable {
    /**
     * Only task.holder is read from the add task; its context leads to the fragment.
     */
    public final MaintenanceItemAddTask task;

    public MaintenanceItemsRefreshTask(MaintenanceItemAddTask holder) {
        this.task = holder;
    }

    @Override
    public final void run() {
        // Each step below resolves the fragment again through task.holder.context, so that context
        // must not change while this runs.
        MaintenanceItemAddTask task = this.task;
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).monthlyList.clear();
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).quarterlyList.clear();
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).halfYearlyList.clear();
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).yearlyList.clear();
        // Read after MaintenanceItemAddTask replaced it with the reloaded set, so the lists mirror
        // what the database returned.
        MaintenanceItems items = ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).maintenanceItems;
        // When the set is null, all four lists stay empty. itemList is still rebuilt below with
        // eight entries whatever the item count: each period's header, holding that period's list
        // with false, followed by a separator. Item rows are never added to itemList itself.
        if (items != null) {
            for (MaintenanceItems.Items item : items.items) {
                // Type 1 fills monthlyList, which is shown under the first (monthly) header. Types
                // 2, 3 and 4 fill the lists of the next headers in order. Any other type is left
                // out of the display.
                if (item.type == 1) {
                    ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).monthlyList.add(item);
                } else if (item.type == 2) {
                    ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).quarterlyList.add(item);
                } else if (item.type == 3) {
                    ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).halfYearlyList.add(item);
                } else if (item.type == 4) {
                    ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).yearlyList.add(item);
                }
            }
        }
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).itemList.clear();

        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).itemList.add(new AdapterData(1, "月保养", ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).monthlyList, false));
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).itemList.add(new AdapterData(3, null));
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).itemList.add(new AdapterData(1, "季度保养", ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).quarterlyList, false));
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).itemList.add(new AdapterData(3, null));
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).itemList.add(new AdapterData(1, "半年保养", ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).halfYearlyList, false));
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).itemList.add(new AdapterData(3, null));
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).itemList.add(new AdapterData(1, "一年保养", ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).yearlyList, false));
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).itemList.add(new AdapterData(3, null));
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).dataLoader.dismiss();
        ((MaintenanceItemsFragment) ((FragmentHolder) task.holder.context).fragment).adapter.notifyDataSetChanged();
    }
}
