/*
 * Shows maintenance records in a paged pull-to-refresh list whose root view is the refresh layout
 * itself, with rows from a wxdjlAdapter. Refresh and load-more each get a
 * MaintenanceRecordRefreshListener built with this fragment, and the public fields records,
 * pageIndex and selectedId are not assigned here. A refresh starts when the view is created and
 * again on every resume.
 */
package com.ralrivex.weixiubiji.maintenance;

import app.maintenance.ui.MaintenanceRecordRefreshListener;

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
import com.ralrivex.weixiubiji.weixiudanwj.wxdjlAdapter;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

// 维保记录视图
public class MaintenanceRecordFragment extends BoxFragment {




    public ArrayList records;
    public AtomicInteger pageIndex;
    public Long selectedId;

    public SmartRefreshLayout refreshLayout;

    public wxdjlAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is cast to SmartRefreshLayout, so the root of list_dialog must be one.
        this.refreshLayout = (SmartRefreshLayout) inflater.inflate(R.layout.list_dialog, container, false);
        this.refreshLayout.setOnRefreshListener(new MaintenanceRecordRefreshListener(this));
        this.refreshLayout.setOnLoadMoreListener(new MaintenanceRecordRefreshListener(this));
        RecyclerView dataList = this.refreshLayout.findViewById(R.id.data_list);
        dataList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        wxdjlAdapter recordAdapter = new wxdjlAdapter();
        // The adapter gets whatever records refers to at this moment, so a list assigned to the
        // field later is not seen by it.
        recordAdapter.records = this.records;
        this.adapter = recordAdapter;
        dataList.setAdapter(this.adapter);
        this.refreshLayout.autoRefresh();
        return this.refreshLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager may detach the page before the first refresh runs, which drops it; reload
        // when the page is shown, as the other list pages do.
        this.refreshLayout.autoRefresh();
    }
}
