/*
 * Hosts the device-info maintenance screen: a ViewPager2 fed by TabPagerAdapter with code 0,
 * linked to a TabLayout through TabLayoutMediator, which takes its tab titles from
 * DeviceTabConfigurator.
 */
package com.ralrivex.weixiubiji.info;

import app.ui.DeviceTabConfigurator;
import app.ui.TabPagerAdapter;
import app.util.FragmentHolder;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrivex.weixiubiji.BoxActivity;
import com.ralrivex.weixiubiji.R;

public class BaseInfoPreserveActivity extends BoxActivity {

    /**
     * Kept so onDestroy can detach the same mediator that initView attached.
     */
    public TabLayoutMediator tabMediator;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_shebeiweihu;
    }


    @Override
    public final void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("\u8bbe\u5907\u57fa\u7840\u4fe1\u606f\u7ef4\u62a4");

        findViewById(R.id.bt_back_update_info).setOnClickListener(new FragmentHolder(this, 2));

        // 初始化ViewPager2
        ViewPager2 viewPager = findViewById(R.id.viewpager_jibenxinxi_list);
        viewPager.setAdapter(new TabPagerAdapter(this, 0));

        tabMediator = new TabLayoutMediator(
                findViewById(R.id.tablayout_jibenxinxi),
                viewPager,
                new DeviceTabConfigurator()
        );
        // attach must follow setAdapter, because the mediator reads the pager's adapter to build
        // the tabs and fails when it has none.
        tabMediator.attach();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 释放 Mediator
        tabMediator.detach();
    }
}
