/*
 * Hosts a ViewPager2 whose pages come from TabPagerAdapter, built with the hosting activity and 1.
 * It links the pager to a TabLayout through a TabLayoutMediator whose tab setup comes from
 * StrategyFactory(0). The mediator is kept in a field so that view teardown can detach it.
 */
package com.ralrivex.weixiubiji.maintain;

import app.fault.ui.StrategyFactory;
import app.ui.TabPagerAdapter;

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

// 设备维修Fragment类 - 显示设备维修信息，使用TabLayout+ViewPager2实现滑动效果
public class MaintainFragment extends BoxFragment {
    // Tab与ViewPager的关联器
    public TabLayoutMediator tabMediator;
    
    // 创建并初始化设备维修页面的UI
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.maintain_fragment, container, 
                false);
        
        // 设置标题
        TextView titleView = view.findViewById(R.id.titleView);
        titleView.setText("设备维修");
        
        // 初始化TabLayout+ViewPager2
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        
        // 设置适配器
        TabPagerAdapter adapter = new TabPagerAdapter(requireActivity(), 1);
        // The adapter must be set before attach(), because TabLayoutMediator.attach throws when
        // the ViewPager2 has no adapter.
        viewPager.setAdapter(adapter);
        
        // 关联TabLayout和ViewPager2
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, new StrategyFactory(0));
        tabMediator.attach();
        
        return view;
    }
    
    // 视图销毁时解除关联
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching unregisters the callbacks that attach() put on the pager and tabs, so the next
        // onCreateView can attach a fresh mediator.
        tabMediator.detach();
    }
}
