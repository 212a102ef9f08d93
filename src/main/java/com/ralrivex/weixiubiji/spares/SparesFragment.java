/*
 * Hosts three spares pages in a ViewPager2 with a linked TabLayout. TabPagerAdapter builds the
 * pages from the activity and SparesTabConfigurator sets up each tab. The mediator kept in
 * tabMediator keeps tab and page selection in step until the view is destroyed.
 */
package com.ralrivex.weixiubiji.spares;

import app.spares.ui.SparesTabConfigurator;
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

// 备品管理Fragment类 - 备品资料、消耗记录、备品查询三页，使用TabLayout+ViewPager2实现滑动效果
public class SparesFragment extends BoxFragment {
    // Tab与ViewPager的关联器
    public TabLayoutMediator tabMediator;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.maintain_fragment, container, false);
        ((TextView) view.findViewById(R.id.titleView)).setText("备品管理");
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        // pageType 3 is TabPagerAdapter's default branch: the three spares pages
        viewPager.setAdapter(new TabPagerAdapter(requireActivity(), 3));
        // The pager's adapter must be set before attach, because attach reads the page count from
        // it and throws if the pager has no adapter.
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, new SparesTabConfigurator());
        tabMediator.attach();
        return view;
    }

    // 视图销毁时解除关联
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching removes the mediator's listeners from the pager and the tab layout; the next
        // onCreateView makes a new mediator.
        tabMediator.detach();
    }
}
