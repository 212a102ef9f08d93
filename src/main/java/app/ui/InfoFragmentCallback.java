/*
 * Handles two events for an InfoFragment: a result from an activity started by the fragment, and
 * the refresh layout's load-more gesture. Both can end with a call to autoRefresh on the
 * fragment's refreshLayout.
 */
package app.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ralrivex.weixiubiji.info.InfoFragment;

import app.async.BackgroundTask;
import app.async.ThreadPools;

public final class InfoFragmentCallback implements ActivityResultCallback, OnLoadMoreListener {
    public final InfoFragment fragment;

    public InfoFragmentCallback(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object input) {
        // A cancelled or other result leaves the list as it is.
        if (((ActivityResult) input).getResultCode() != Activity.RESULT_OK) return;
        fragment.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        InfoFragment fragment = this.fragment;
        // The task, built with code 17, is given to ThreadPools.executor. autoRefresh runs right
        // after this without waiting for the task's result.
        ThreadPools.executor.execute(new BackgroundTask(fragment, 17));
        fragment.refreshLayout.autoRefresh();
    }
}
