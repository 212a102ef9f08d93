/*
 * Queues the same BackgroundTask for pull-to-refresh and load-more; only refresh resets the
 * fragment's page counter first.
 */
package app.maintenance.ui;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrivex.weixiubiji.maintenance.MaintenancePlanFragment;

import app.async.BackgroundTask;
import app.async.ThreadPools;

public final class MaintenancePlanRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public MaintenancePlanRefreshListener(MaintenancePlanFragment maintenancePlanFragment) {
        this.fragment = maintenancePlanFragment;
    }

    public final MaintenancePlanFragment fragment;
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ThreadPools.executor.execute(new BackgroundTask(fragment, 25));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before execute, so the counter is already 0 when the task is queued. onLoadMore
        // leaves the counter where the last load put it.
        fragment.pageIndex.set(0);
        ThreadPools.executor.execute(new BackgroundTask(fragment, 25));
    }
}
