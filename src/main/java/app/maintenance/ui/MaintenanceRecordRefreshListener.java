/*
 * Serves pull-to-refresh and load-more for a MaintenanceRecordFragment by queuing a BackgroundTask
 * on ThreadPools.serialExecutor. A refresh first resets the fragment's page index to 0.
 */
package app.maintenance.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrivex.weixiubiji.maintenance.MaintenanceRecordFragment;

import app.async.BackgroundTask;
import app.async.ThreadPools;

public final class MaintenanceRecordRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final MaintenanceRecordFragment fragment;

    public MaintenanceRecordRefreshListener(MaintenanceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Unlike onRefresh, this leaves pageIndex unchanged.
        ThreadPools.serialExecutor.execute(new BackgroundTask(this.fragment, 28));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset happens before the task is queued, so pageIndex is already 0 when the task
        // starts.
        this.fragment.pageIndex.set(0);
        ThreadPools.serialExecutor.execute(new BackgroundTask(this.fragment, 28));
    }
}
