/*
 * Serves a SparesConsumeFragment from its refresh layout. Both gestures queue a BackgroundTask of
 * kind 7 for the fragment on the shared executor, so the loading runs off the main thread.
 */
package app.spares.ui;

import app.maintenance.ui.BackgroundTask;
import app.async.ThreadPools;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrivex.weixiubiji.spares.SparesConsumeFragment;

public final class SparesConsumeLoadListener implements OnRefreshListener, OnLoadMoreListener {
        public final SparesConsumeFragment fragment;

        public SparesConsumeLoadListener(SparesConsumeFragment sparesConsumeFragment2) {
            this.fragment = sparesConsumeFragment2;
        }

        @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
        public final void onLoadMore(RefreshLayout refreshLayout) {
            ThreadPools.executor.execute(new BackgroundTask(this.fragment, 7));
        }

        @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
        public final void onRefresh(RefreshLayout layout) {
            SparesConsumeFragment fragment = this.fragment;
            // Refresh differs from load-more only by this reset of pageCounter to 0. It happens
            // before the task is queued, so the task already sees the new value.
            fragment.pageCounter.set(0);
            ThreadPools.executor.execute(new BackgroundTask(fragment, 7));
        }
    }
