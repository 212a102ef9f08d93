/*
 * Pages spare consumption records into a pull-to-refresh list. Refresh and load-more each get
 * their own SparesConsumeLoadListener, both built with this fragment, so they can reach its
 * deviceId, pageCounter, list, adapter and refreshLayout. The adapter holds the same list object,
 * so records put into list show up once the adapter is notified. A refresh is triggered when the
 * view is created and again on every resume.
 */
package com.ralrivex.weixiubiji.spares;

import app.spares.ui.SparesConsumeLoadListener;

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
import com.ralrivex.weixiubiji.model.SparesConsume;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 备品消耗记录。deviceId 为 0 时列出全部记录，否则只列出该设备的记录；每页 20 条。
 */
public class SparesConsumeFragment extends BoxFragment {
    /**
     * Fixed for the fragment's life and given only through the constructor.
     */
    public final long deviceId;
    /**
     * Starts at 0; this class never changes it, and the load listeners reach it through the
     * fragment.
     */
    public final AtomicInteger pageCounter = new AtomicInteger();
    public SmartRefreshLayout refreshLayout;
    public final ArrayList<SparesConsume> list = new ArrayList<>();
    public SparesConsumeAdapter adapter;

    public SparesConsumeFragment(long deviceId) {
        this.deviceId = deviceId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.spares_consume_fragment, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SparesConsumeLoadListener(this));
        refreshLayout.setOnLoadMoreListener(new SparesConsumeLoadListener(this));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SparesConsumeAdapter();
        // Shares the list rather than copying it, so what the listeners put in list is what the
        // adapter shows.
        adapter.items = list;
        recyclerView.setAdapter(adapter);
        // autoRefresh shows the refresh header and calls the refresh listener, which starts the
        // first load.
        refreshLayout.autoRefresh();
        return view;
    }

    // As the other list pages do: a refresh asked for in onCreateView is dropped if the pager
    // detaches the page while it scrolls to it.
    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();
    }
}
