/*
 * Connects pull-to-refresh and load-more on a BaseInfoFragment to the same BackgroundTask on
 * ThreadPools.executor. The only difference is that refresh resets the fragment's pageCounter
 * first.
 */
package app.ui;

import app.async.BackgroundTask;
import app.async.ThreadPools;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrivex.weixiubiji.info.BaseInfoFragment;

// 刷新和加载回调
public final class FragmentRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final BaseInfoFragment fragment;

    public FragmentRefreshListener(BaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ThreadPools.executor.execute(new BackgroundTask(fragment, 6));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset happens before the task is queued, so the task never reads the old page
        // number. ListUpdateTask replaces the list only when the counter reads 1 and appends
        // otherwise.
        fragment.pageCounter.set(0);
        ThreadPools.executor.execute(new BackgroundTask(fragment, 6));
    }
}
