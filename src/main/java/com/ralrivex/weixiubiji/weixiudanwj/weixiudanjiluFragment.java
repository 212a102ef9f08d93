/*
 * A searchable, paged pull-to-refresh list of Weixiudan records. The search box's enter action and
 * the search icon each have a listener given the box. Refresh goes to a DispatchHandler that also
 * holds the box, and load-more goes to a Dispatcher of kind 7. All of them reach the items list,
 * adapter, pageCounter and keyword through this fragment, and the adapter shows the items list
 * itself. Row taps go to JiluDeleteItemListener. Opening the view queues BackgroundTask 21 and
 * starts a refresh, and each resume clears keyword and refreshes again.
 */
package com.ralrivex.weixiubiji.weixiudanwj;

import app.async.ThreadPools;
import app.dispatch.Dispatcher;
import app.maintenance.ui.BackgroundTask;
import app.ui.DispatchHandler;
import app.ui.SearchEditorActionListener;
import app.util.DeleteConfirmListener;

import weixiu.ui.JiluDeleteItemListener;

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

/**
 * Maintenance record list (保养记录): finished orders, searchable by device number. Tapping a
 * record offers to delete it.
 */
public class weixiudanjiluFragment extends BoxFragment {

    public SmartRefreshLayout refreshLayout;
    public final ArrayList<Weixiudan> items = new ArrayList<>();
    public weixiudanjiluAdapter adapter;
    /**
     * Starts at 0; this class never changes it, and the listeners given this fragment reach it as
     * a public field.
     */
    public final AtomicInteger pageCounter = new AtomicInteger();
    /**
     * Starts empty, and onResume sets it back to "" each time, so a resumed page holds no keyword
     * until a listener sets one.
     */
    public String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.layout_weixiudanchuli, parent, false);
        EditText search = view.findViewById(R.id.keyword);
        ImageView searchIcon = view.findViewById(R.id.search_icon);
        search.setOnEditorActionListener(new SearchEditorActionListener(this, search, 4));
        searchIcon.setOnClickListener(new DeleteConfirmListener(this, search, 20));
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new DispatchHandler(this, search, 16));
        refreshLayout.setOnLoadMoreListener(new Dispatcher(this, 7));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new weixiudanjiluAdapter();
        // The same list object, not a copy, so rows change as the listeners change items.
        adapter.items = items;
        recyclerView.setAdapter(adapter);
        adapter.clickListener = new JiluDeleteItemListener(this);

        // Runs on ThreadPools.serialExecutor and is queued before the first refresh is requested.
        ThreadPools.serialExecutor.execute(new BackgroundTask(this, 21));
        refreshLayout.autoRefresh();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the refresh, so the stored keyword is empty when the refresh listener
        // runs; the text in the search box is left as it is.
        keyword = "";
        refreshLayout.autoRefresh();
    }
}
