/*
 * Answers the load-more gesture of the spares query list by queuing a BackgroundTask of kind 13
 * for the fragment on the shared executor.
 */
package app.spares.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ralrivex.weixiubiji.spares.SparesQueryFragment;

import app.async.ThreadPools;
import app.maintenance.ui.BackgroundTask;

public final class SparesQueryLoadMoreListener implements OnLoadMoreListener {
            public final SparesQueryFragment fragment;

            public SparesQueryLoadMoreListener(SparesQueryFragment sparesQueryFragment) {
                this.fragment = sparesQueryFragment;
            }

            @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
            public final void onLoadMore(RefreshLayout refreshLayout) {
                // The work runs on an executor thread, and this callback returns at once.
                ThreadPools.executor.execute(new BackgroundTask(this.fragment, 13));
            }
        }
