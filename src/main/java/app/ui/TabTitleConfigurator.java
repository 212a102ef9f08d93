package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

// Configures tab titles by index
public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Titles are fixed for positions 0 to 5. Any other position leaves the tab text unset, so
        // a new page needs its own branch here.
        if (position == 0) {
            tab.setText("\u8bbe\u5907\u4fe1\u606f"); // 设 备 信 息
        } else {
            if (position == 1) {
                tab.setText("\u8bbe\u5907\u8d44\u6599"); // 设 备 资 料
            } else {
                if (position == 2) {
                    tab.setText("\u7ef4\u4fee\u8bb0\u5f55"); // 维 修 记 录
                } else {
                    if (position == 3) {
                        tab.setText("\u4fdd\u517b\u8bb0\u5f55"); // 保 养 记 录
                    } else {
                        if (position == 4) {
                            tab.setText("\u5907\u54c1\u6d88\u8017"); // 备 品 消 耗
                        } else {
                            if (position == 5) {
                                tab.setText("\u5907\u54c1\u6e05\u5355"); // 备 品 清 单
                            }
                        }
                    }
                }
            }
        }
    }

}
