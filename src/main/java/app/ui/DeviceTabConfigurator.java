/*
 * Labels the tabs of a TabLayoutMediator by position. Positions 0 to 5 become device type, name,
 * brand, model, origin and voltage.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class DeviceTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText("设备类型");
        } else if (position == 1) {
            tab.setText("设备名称");
        } else if (position == 2) {
            tab.setText("设备品牌");
        } else if (position == 3) {
            tab.setText("设备型号");
        } else if (position == 4) {
            tab.setText("设备产地");
        } else if (position == 5) {
            // Any other position leaves the tab's text unchanged.
            tab.setText("设备电压");
        }
    }
}
