/*
 * Screen that lists Weixiudan records through weixiudanAdapter, with keyword search,
 * pull-to-refresh, load-more, item clicks and an add button. onCreateView wires each control to a
 * handler built with this fragment and a fixed integer code, hands a BackgroundTask to
 * ThreadPools.serialExecutor, and starts a refresh. onResume clears keyword and refreshes again.
 * Handlers work through the public fields, which hold the list, the adapter, the page counter and
 * the keyword.
 */
package com.ralrivex.weixiubiji.weixiudanwj;

import app.async.ThreadPools;
import app.dispatch.Dispatcher;
import app.maintenance.ui.BackgroundTask;
import app.ui.DispatchHandler;
import app.ui.SearchEditorActionListener;
import app.util.DeleteConfirmListener;
import app.util.FragmentHolder;

import weixiu.ui.WeixiudanDeleteItemListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.Weixiudan;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class weixiudanFragment extends BoxFragment {

    public SmartRefreshLayout refreshLayout;
    /**
     * Passed by reference to the adapter, so this list is the data the adapter shows.
     */
    public final ArrayList<Weixiudan> items = new ArrayList<>();
    public weixiudanAdapter adapter;
    /**
     * Public and starts at 0, so any object holding this fragment can read or change it.
     */
    public final AtomicInteger pageCounter = new AtomicInteger();
    public String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.history_fragment, parent, false);
        EditText search = view.findViewById(R.id.keyword);
        ImageView searchIcon = view.findViewById(R.id.search_icon);
        search.setOnEditorActionListener(new SearchEditorActionListener(this, search, 2));
        searchIcon.setOnClickListener(new DeleteConfirmListener(this, search, 18));
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new DispatchHandler(this, search, 14));
        refreshLayout.setOnLoadMoreListener(new Dispatcher(this,6));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new weixiudanAdapter(items);
        recyclerView.setAdapter(adapter);    //设置适配器
        // Taps go to WeixiudanDeleteItemListener; weixiudanchuliFragment uses the same adapter
        // class with WeixiudanExecuteItemListener instead.
        adapter.itemClickListener = new WeixiudanDeleteItemListener(this);
        View addButton = view.findViewById(R.id.fab_add);
        // The add button uses code 22 with this fragment.
        addButton.setOnClickListener(new FragmentHolder(weixiudanFragment.this, 22));

        // The task is handed to the executor and this method goes on without waiting; nothing here
        // orders it against the autoRefresh below.
        ThreadPools.serialExecutor.execute(new BackgroundTask(this, 19));
        refreshLayout.autoRefresh();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // keyword is cleared before the refresh, so a term left by an earlier search is not in
        // this field when it runs. refreshLayout was set in onCreateView, which runs first.
        keyword = "";
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        // Only defers to BoxFragment; nothing of this fragment's own is released here.
        super.onDestroy();
    }
}
