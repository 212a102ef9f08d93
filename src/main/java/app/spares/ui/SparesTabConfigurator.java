/*
 * Gives each pager tab a fixed title by its position when used as a TabLayoutMediator strategy.
 */
package app.spares.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class SparesTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
                // Positions 0, 1 and 2 each get a title, tested in the order 0, 2, 1; any other
                // position is left without text.
                if (position == 0) {
                    tab.setText("备品资料");
                } else if (position == 2) {
                    tab.setText("备品查询");
                } else if (position == 1) {
                    tab.setText("消耗记录");
                }
            }
}
