/*
 * Names the three maintenance tabs by position: maintenance plans, waiting for maintenance and
 * maintenance records.
 */
package app.maintenance.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class MaintenanceTabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText("保养计划");
        } else if (position == 1) {
            tab.setText("等待保养");
        } else {
            // Positions beyond 2 keep whatever text the tab already has.
            if (position != 2) {
                return;
            }
            tab.setText("保养记录");
        }
    }
}
