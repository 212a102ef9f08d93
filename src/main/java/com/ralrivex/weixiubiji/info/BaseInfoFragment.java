/*
 * One fragment class serves six device-info lists, picked by infoType 0 to 5: type, name, brand,
 * model, producer and voltage. onCreateView builds the matching adapter over the matching list,
 * gives it a delete handler for row taps and a DeviceFieldClickListener for the add button, then
 * starts a refresh. Refresh and load-more each go to a FragmentRefreshListener holding this
 * fragment, which can reach the public lists, pageCounter and adapter. The lists are final, so an
 * adapter sees anything put into them without being reassigned.
 */
package com.ralrivex.weixiubiji.info;

import app.ui.BrandDeleteHandler;
import app.ui.DeviceFieldClickListener;
import app.ui.FragmentRefreshListener;
import app.ui.ModelDeleteHandler;
import app.ui.NameDeleteHandler;
import app.ui.ProducerDeleteListener;
import app.ui.TypeDeleteHandler;
import app.ui.VoltageDeleteListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseInfoFragment extends BoxFragment {
    /**
     * Every instance has all six lists, but only the one that matches infoType is given to the
     * adapter.
     */
    public final ArrayList typeList = new ArrayList<>();

    public final ArrayList nameList = new ArrayList<>();
    public final ArrayList brandList = new ArrayList<>();
    public final ArrayList modelList = new ArrayList<>();
    public final ArrayList producerList = new ArrayList<>();
    public final ArrayList voltageList = new ArrayList<>();

    // 线程安全的页码管理
    public final AtomicInteger pageCounter = new AtomicInteger();


    public BaseInfoAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * A value outside 0 to 5 matches no branch below, so adapter stays null and the add button
     * gets no listener.
     */
    public final int infoType;

    public BaseInfoFragment(int infoType) {
        this.infoType = infoType;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_info123, container, false);

        // 初始化刷新布局
        refreshLayout = view.findViewById(R.id.smart_refresh);
        // Refresh and load-more each get their own FragmentRefreshListener instance, both bound to
        // this fragment.
        refreshLayout.setOnRefreshListener(new FragmentRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new FragmentRefreshListener(this));

        FloatingActionButton fab = view.findViewById(R.id.fab_add);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // The add-button codes do not follow infoType but equal (infoType + 3) mod 6. For example,
        // producers (4) give 7 mod 6 = 1 and types (0) give 3.
        if (infoType == 0) {
            TypeInfoAdapter typeAdapter = new TypeInfoAdapter();
            typeAdapter.types = typeList;
            adapter = typeAdapter;
            adapter.itemClickListener = new TypeDeleteHandler(this);
            fab.setOnClickListener(new DeviceFieldClickListener(this, 3));
        } else if (infoType == 1) {
            NameInfoAdapter nameAdapter = new NameInfoAdapter();
            nameAdapter.names = nameList;
            adapter = nameAdapter;
            adapter.itemClickListener = new NameDeleteHandler(this);
            fab.setOnClickListener(new DeviceFieldClickListener(this, 4));
        } else if (infoType == 2) {
            BrandInfoAdapter brandAdapter = new BrandInfoAdapter();
            brandAdapter.items = brandList;
            adapter = brandAdapter;
            adapter.itemClickListener = new BrandDeleteHandler(this);
            fab.setOnClickListener(new DeviceFieldClickListener(this, 5));
        } else if (infoType == 3) {
            ModelInfoAdapter modelAdapter = new ModelInfoAdapter();
            modelAdapter.models = modelList;
            adapter = modelAdapter;
            adapter.itemClickListener = new ModelDeleteHandler(this);
            fab.setOnClickListener(new DeviceFieldClickListener(this, 0));
        } else if (infoType == 4) {
            ProducerInfoAdapter producerAdapter = new ProducerInfoAdapter();
            producerAdapter.producers = producerList;
            adapter = producerAdapter;
            adapter.itemClickListener = new ProducerDeleteListener(this);
            fab.setOnClickListener(new DeviceFieldClickListener(this, 1));
        } else if (infoType == 5) {
            VoltageInfoAdapter voltageAdapter = new VoltageInfoAdapter();
            voltageAdapter.voltages = voltageList;
            adapter = voltageAdapter;
            adapter.itemClickListener = new VoltageDeleteListener(this);
            fab.setOnClickListener(new DeviceFieldClickListener(this, 2));
        }

        // Runs after the branches so the RecyclerView gets whichever adapter was chosen.
        recyclerView.setAdapter(adapter);

        // 主动触发刷新
        refreshLayout.autoRefresh();
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The pager lays out the page beside the shown one and detaches it again, which drops the
        // refresh asked for above; the page asks again when it is shown.
        refreshLayout.autoRefresh();
    }
}
