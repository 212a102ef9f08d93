/*
 * Shows maintenance plans in a pull-to-refresh list that pages with load-more. The plans list and
 * page counter are final fields that outlive the view, and the adapter is given the same list, so
 * new rows appear by filling plans and notifying adapter. Refresh and load-more each get a
 * MaintenancePlanRefreshListener built with this fragment, and the first load starts once
 * everything is wired.
 */
package com.ralrivex.weixiubiji.maintenance;

import app.util.FragmentHolder;

import app.fault.ui.LoadingDialog;

import app.maintenance.ui.MaintenancePlanItemClickListener;
import app.maintenance.ui.MaintenancePlanRefreshListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

// 维保计划视图
public class MaintenancePlanFragment extends BoxFragment {

    public LoadingDialog dataLoader;
    public SmartRefreshLayout refreshLayout;

    public final ArrayList plans = new ArrayList();
    /**
     * Kept as an AtomicInteger so that listener objects can read and change it through a shared
     * reference.
     */
    public final AtomicInteger pageIndex = new AtomicInteger();
    public MaintenancePlanAdapter adapter;


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.maintenance_plan, container, false);

        this.dataLoader = new LoadingDialog(this.getContext());


        this.refreshLayout = view.findViewById(R.id.refresh);
        this.refreshLayout.setOnRefreshListener(new MaintenancePlanRefreshListener(this));
        this.refreshLayout.setOnLoadMoreListener(new MaintenancePlanRefreshListener(this));
        RecyclerView dataList = view.findViewById(R.id.data_list);
        dataList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        MaintenancePlanAdapter planAdapter = new MaintenancePlanAdapter();
        // The adapter reads this list directly, with no copy.
        planAdapter.plans = this.plans;
        adapter = planAdapter;
        dataList.setAdapter(adapter);
        this.adapter.clickListener = new MaintenancePlanItemClickListener(this);

        View acceptView = view.findViewById(R.id.accept);
        acceptView.setOnClickListener(new FragmentHolder(this, 13));
        // Called last so that the first load finds the adapter, list and listeners in place.
        this.refreshLayout.autoRefresh();
        return view;
    }
}
