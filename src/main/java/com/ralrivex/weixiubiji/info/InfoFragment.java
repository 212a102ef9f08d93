/*
 * Shows the device list in a RecyclerView with a search box, pull-to-refresh, load-more and swipe
 * handling. deviceList is the same object the adapter displays, so filling it changes what the
 * list shows. A row click goes through a DeviceDetailLauncher built from this fragment.
 * activityLauncher is registered in onCreate and unregistered in onDestroy. Each resume clears
 * keyword and starts a refresh.
 */
package com.ralrivex.weixiubiji.info;

import app.async.ThreadPools;
import app.async.BackgroundTask;

import app.util.DeleteConfirmListener;
import app.util.FragmentHolder;

import app.ui.InfoFragmentCallback;
import app.ui.SearchEditorActionListener;
import app.ui.DeviceDetailLauncher;
import app.ui.DispatchHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.view.SwipeToDeleteCallback;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class InfoFragment extends BoxFragment {
    public InfoAdapter adapter;
    public ActivityResultLauncher activityLauncher;
    /**
     * Handed to the adapter as its items, not copied, so the fragment and adapter share one list.
     */
    public final ArrayList deviceList = new ArrayList();
    public final AtomicInteger pageCounter = new AtomicInteger();
    /**
     * Reset to empty on every resume, so a search typed earlier does not carry over to the next
     * refresh.
     */
    public String keyword = "";
    public SmartRefreshLayout refreshLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate because AndroidX requires result launchers to be
        // registered before the fragment is started.
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new InfoFragmentCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("设备资料");
        EditText searchInput = view.findViewById(R.id.et_search);
        ImageView clearIcon = view.findViewById(R.id.iv_clear_all);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, searchInput, 0));
        clearIcon.setOnClickListener(new DeleteConfirmListener(this, searchInput, 2));
        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        this.refreshLayout = smartRefreshLayout;
        smartRefreshLayout.setOnRefreshListener(new DispatchHandler(this, searchInput, 7));
        // A separate InfoFragmentCallback instance from the one registered as the activity result
        // callback in onCreate.
        this.refreshLayout.setOnLoadMoreListener(new InfoFragmentCallback(this));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        InfoAdapter infoAdapter = new InfoAdapter();
        // Assigned before setAdapter, so the adapter already has its list when the RecyclerView
        // first asks for getItemCount.
        infoAdapter.items = this.deviceList;
        this.adapter = infoAdapter;
        recyclerView.setAdapter(infoAdapter);
        Context context = getContext();
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(0, 4);
        swipeToDeleteCallback.adapter = this.adapter;
        // Adapter and context are set on the callback before the helper is attached, so both are
        // present for the first swipe.
        swipeToDeleteCallback.context = context;
        new ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(recyclerView);
        // The item click target is set after the adapter is attached but before any row can be
        // tapped.
        this.adapter.itemClickListener = new DeviceDetailLauncher(this);
        view.findViewById(R.id.iv_add_device).setOnClickListener(new FragmentHolder(this, 7));
        ThreadPools.serialExecutor.execute(new BackgroundTask(this, 17));
        // onResume follows onCreateView on first display, so autoRefresh is requested from both
        // places at that point.
        this.refreshLayout.autoRefresh();
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        this.activityLauncher.unregister();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.keyword = "";
        this.refreshLayout.autoRefresh();
    }
}
