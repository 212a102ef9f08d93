/*
 * Builds the maintenance home page: it inflates the layout, sets the header title, and links a
 * ViewPager2 to a TabLayout through a TabPagerAdapter and a TabLayoutMediator whose tabs
 * MaintenanceTabConfigurer sets up. The mediator is kept in a field so that onDestroyView can
 * detach the same one that onCreateView attached.
 */
package com.ralrivex.weixiubiji.maintenance;

import app.ui.TabPagerAdapter;

import app.maintenance.ui.MaintenanceTabConfigurer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;

// 设备保养主页
public class MaintenanceFragment extends BoxFragment {

    public TabLayoutMediator tabLayoutMediator;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.maintenance, container, false);


        ((TextView) view.findViewById(R.id.head_title)).setText("设备保养");



        // 获取ViewPager2和TabLayout
        ViewPager2 viewPager = view.findViewById(R.id.vp_data);
        TabLayout tabLayout = view.findViewById(R.id.tl_tabs);

        // The pager needs its adapter before the mediator attaches, since TabLayoutMediator.attach
        // throws when the pager has none.
        viewPager.setAdapter(new TabPagerAdapter(getActivity(), 2));
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new MaintenanceTabConfigurer());
        tabLayoutMediator.attach();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching releases the old view's tabs and pager; each new view gets a fresh mediator.
        tabLayoutMediator.detach();
    }


}
