/*
 * Shows a device's maintenance items in one expandable list with monthly, quarterly, half-yearly
 * and yearly groups, and offers a static helper that builds a device picker popup with refresh and
 * paging. Each group header row holds its period list, and the adapter holds itemList, so both are
 * changed in place and the adapter is then notified. Row actions go to a
 * MaintenanceItemActionListener and expansion goes to a FragmentExpandListener, both built with
 * this fragment.
 */
package com.ralrivex.weixiubiji.maintenance;

import app.util.DeleteConfirmListener;
import app.util.FragmentHolder;

import app.fault.ui.LoadingDialog;

import app.maintenance.ui.DelegatingItemClickListener;
import app.maintenance.ui.DeviceInfoRefreshListener;
import app.maintenance.ui.FragmentExpandListener;
import app.maintenance.ui.MaintenanceItemActionListener;
import app.maintenance.ui.AnimationFlagListener;

import app.listener.ItemClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.info.BaseInfoAdapter;
import com.ralrivex.weixiubiji.model.AdapterData;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.MaintenanceItems;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

// 设备保养项目视图
public class MaintenanceItemsFragment extends BoxFragment {
    /**
     * A new loading dialog is made from the current context on each onCreateView.
     */
    public LoadingDialog dataLoader;
    public DeviceInfo device;
    public MaintenanceItems maintenanceItems;


    // 列表显示的全部条目
    public final ArrayList itemList = new ArrayList();


    /**
     * The four period lists are final and referenced by their header rows, so refill them in place
     * rather than replacing them.
     */
    public final ArrayList yearlyList = new ArrayList();



    public final ArrayList monthlyList = new ArrayList();


    public final ArrayList quarterlyList = new ArrayList();


    public final ArrayList halfYearlyList = new ArrayList();

    public MaintenanceItemsAdapter adapter;

    // 创建带下拉刷新和加载更多的列表弹窗
    public static PopupWindow createListPopup(Context context, BaseInfoAdapter adapter, ArrayList list, int width, int height, ItemClickListener listener) {
        // One counter is shared by the refresh and load-more listeners, so both work from the same
        // page index; the adapter and list are shared the same way.
        AtomicInteger pageIndex = new AtomicInteger();
        View view = LayoutInflater.from(context).inflate(R.layout.list_dialog, null);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new DeviceInfoRefreshListener(pageIndex, adapter, list));
        refreshLayout.setOnLoadMoreListener(new DeviceInfoRefreshListener(adapter, list, pageIndex));
        RecyclerView dataList = view.findViewById(R.id.data_list);
        dataList.setLayoutManager(new LinearLayoutManager(context));
        dataList.setAdapter(adapter);
        PopupWindow window = new PopupWindow(view, width, height);
        // The popup takes the caller's width and height; a background drawable is set so that
        // outside touches can dismiss it.
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.repair_report_input_bg, null));
        window.setElevation(10.0F);
        window.setOutsideTouchable(true);
        // This replaces any click listener the adapter already had, wrapping the caller's
        // listener.
        adapter.itemClickListener = new DelegatingItemClickListener(listener);
        // The first load starts here, before the caller shows the popup.
        refreshLayout.autoRefresh();
        return window;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.dataLoader = new LoadingDialog(this.getContext());
        View view = inflater.inflate(R.layout.maintenance_items, container, false);
        TextView selectView = view.findViewById(R.id.action_select);
        selectView.setOnClickListener(new DeleteConfirmListener(this, selectView, 7));
        RecyclerView dataList = view.findViewById(R.id.data_list);
        dataList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Each of the four groups is a closed header row (type 1) followed by a type 3 filler,
        // giving eight rows in this fixed order.
        // A recreated view starts the list again, so the rows are not added twice.
        this.itemList.clear();
        this.itemList.add(new AdapterData(1, "月保养", this.monthlyList, false));
        this.itemList.add(new AdapterData(3, (String) null));
        this.itemList.add(new AdapterData(1, "季度保养", this.quarterlyList, false));
        this.itemList.add(new AdapterData(3, (String) null));
        this.itemList.add(new AdapterData(1, "半年保养", this.halfYearlyList, false));
        this.itemList.add(new AdapterData(3, (String) null));
        this.itemList.add(new AdapterData(1, "一年保养", this.yearlyList, false));
        this.itemList.add(new AdapterData(3, (String) null));
        // The adapter holds itemList itself, not a copy, so changes to it appear after a notify.
        this.adapter = new MaintenanceItemsAdapter(this.itemList);
        dataList.setAdapter(this.adapter);
        this.adapter.itemActionListener = new MaintenanceItemActionListener(this);
        // A one-element array is a mutable flag that can still be read and written after this
        // method returns; it starts as true and is handed to the AnimationFlagListener.
        final boolean[] expanded = new boolean[1];
        expanded[0] = true;

        final AnimationFlagListener animListener = new AnimationFlagListener(expanded, 1);
        this.adapter.expandListener = new FragmentExpandListener(this, animListener);

        view.findViewById(R.id.accept).setOnClickListener(new FragmentHolder(this, 12));
        return view;
    }


}
