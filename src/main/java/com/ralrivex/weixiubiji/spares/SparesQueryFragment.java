/*
 * Shows a searchable, pull-to-refresh list of Spares rows that can be swiped left to delete.
 * onCreateView builds the view and gives the fragment's items list to a SparesQueryAdapter. It
 * wires the search box, search icon, refresh and load-more gestures, item taps and swipes to
 * listener objects built with this fragment, so they can reach its public fields. A refresh starts
 * when the view is created and again on every resume.
 */
package com.ralrivex.weixiubiji.spares;

import app.spares.ui.SparesQueryLoadMoreListener;
import app.spares.ui.SparesQueryOpenListener;
import app.ui.DispatchHandler;
import app.ui.SearchEditorActionListener;
import app.util.DeleteConfirmListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.view.SbeipinToDeleteCallback;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fragment that lists spare parts for the deviceFilter given to its constructor. The adapter reads
 * the fragment's own items list, so both always point at the same data.
 */
public class SparesQueryFragment extends BoxFragment {

    /**
     * Set once in the constructor and public, so any object holding this fragment can read it.
     */
    public final String deviceFilter;

    public SparesQueryFragment(String deviceFilter) {
        this.deviceFilter = deviceFilter;
    }

    public SmartRefreshLayout refreshLayout;
    public final ArrayList<Spares> items = new ArrayList<>();
    public SparesQueryAdapter adapter;
    /**
     * Public and starts at 0; like keyword and refreshLayout, it can be reached by any object
     * given this fragment.
     */
    public final AtomicInteger pageCounter = new AtomicInteger();
    /**
     * Empty until something holding this fragment assigns a search term.
     */
    public String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.spares_fragment, parent, false);
        EditText search = view.findViewById(R.id.keyword);
        ImageView searchIcon = view.findViewById(R.id.search_icon);
        search.setOnEditorActionListener(new SearchEditorActionListener(this, search, 1));
        searchIcon.setOnClickListener(new DeleteConfirmListener(this, search, 16));
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new DispatchHandler(this, search, 13));
        refreshLayout.setOnLoadMoreListener(new SparesQueryLoadMoreListener(this));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SparesQueryAdapter();
        adapter.items = items;
        recyclerView.setAdapter(adapter);    //设置适配器
        // 设置左滑删除功能
        SbeipinToDeleteCallback swipeToDeleteCallback = new SbeipinToDeleteCallback(0, ItemTouchHelper.LEFT);
        // A drag direction of 0 and a swipe direction of LEFT mean rows can't be dragged and only
        // a left swipe reaches the callback. adapter and context must be set here, before
        // attaching, because onSwiped uses both.
        swipeToDeleteCallback.adapter = adapter;
        swipeToDeleteCallback.context = getContext();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.itemClickListener = new SparesQueryOpenListener(this);    //item点击事件监听
        // This is a second SparesQueryLoadMoreListener instance; the refresh layout holds its own,
        // and both are bound to this fragment.
        adapter.loadMoreListener = new SparesQueryLoadMoreListener(this);    //item加载更多事件监听
        // Starts a refresh as soon as the view exists, so the list loads without a pull gesture.
        refreshLayout.autoRefresh();
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();

        // onResume runs after onCreateView, which assigned refreshLayout, so this is never null
        // here. Each return to the foreground reloads the list, and the first display calls
        // autoRefresh from both methods.
        refreshLayout.autoRefresh();
    }
}
