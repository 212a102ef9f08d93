/*
 * Queues a DeviceInfoLoadTask on ThreadPools.executor for both pull-to-refresh and load-more,
 * sharing one page counter, list and adapter with every task it creates.
 */
package app.maintenance.ui;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrivex.weixiubiji.info.BaseInfoAdapter;

import app.async.ThreadPools;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeviceInfoRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Both constructors store the same three references and differ only in argument order.
     */
    public DeviceInfoRefreshListener(AtomicInteger pageIndex, BaseInfoAdapter adapter, ArrayList deviceInfoList) {
        this.pageIndex = pageIndex;
        this.adapter = adapter;
        this.deviceInfoList = deviceInfoList;
    }

    public DeviceInfoRefreshListener(BaseInfoAdapter adapter, ArrayList deviceInfoList, AtomicInteger pageIndex) {
        this.adapter = adapter;
        this.deviceInfoList = deviceInfoList;
        this.pageIndex = pageIndex;
    }

    public final BaseInfoAdapter adapter;
    public final ArrayList deviceInfoList;
    public final AtomicInteger pageIndex;
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ThreadPools.executor.execute(new DeviceInfoLoadTask(pageIndex, refreshLayout,deviceInfoList,adapter));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before queuing, so the task's getAndAdd reads page 0 and leaves the counter at 1.
        // Load-more skips this reset and continues from the current page.
        pageIndex.set(0);
        ThreadPools.executor.execute(new DeviceInfoLoadTask(pageIndex, refreshLayout, deviceInfoList, adapter));
    }
}
