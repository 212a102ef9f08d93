/*
 * A second refresh and load-more listener for SparesConsumeFragment; load-more queues a
 * UiMessageTask for the fragment on the shared executor.
 */
package app.spares.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrivex.weixiubiji.spares.SparesConsumeFragment;

import app.async.ThreadPools;
import app.util.UiMessageTask;

public final class SparesConsumeRefreshListener implements OnRefreshListener, OnLoadMoreListener {
        public final SparesConsumeFragment fragment;

        public SparesConsumeRefreshListener(SparesConsumeFragment sparesConsumeFragment) {
            this.fragment = sparesConsumeFragment;
        }

        @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
        public final void onLoadMore(RefreshLayout refreshLayout) {
            // The task runs on an executor thread, and this callback returns at once.
            ThreadPools.executor.execute(new UiMessageTask(this.fragment));
        }

        @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
        public final void onRefresh(RefreshLayout refreshLayout) {
            throw null;
        }
    }
