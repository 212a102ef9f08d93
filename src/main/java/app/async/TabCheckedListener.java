package app.async;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 首页底部导航：勾选某一项就显示对应的页面，并取消其余四项；再点已选中的一项时保持勾选。
 * The boxes are kept in constructor order, so box i shows page i.
 */
public final class TabCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckBox[] tabs;

    public final ViewPager2 viewPager;

    public TabCheckedListener(CheckBox daohang, CheckBox xinzengbiji, CheckBox xinzengyijian, CheckBox icoinfo, CheckBox wode, ViewPager2 viewPager) {
        this.tabs = new CheckBox[]{daohang, xinzengbiji, xinzengyijian, icoinfo, wode};
        this.viewPager = viewPager;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int index = -1;
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == buttonView) {
                index = i;
            }
        }
        if (index < 0) {
            return;
        }
        if (isChecked) {
            // The page changes first, so the boxes unchecked below are no longer the current page
            // and their own callbacks leave them unchecked.
            viewPager.setCurrentItem(index, false);
            for (int i = 0; i < tabs.length; i++) {
                if (i != index) {
                    tabs[i].setChecked(false);
                }
            }
        } else if (viewPager.getCurrentItem() == index) {
            // 点击当前已选中的项：保持选中
            buttonView.setChecked(true);
        }
    }
}
