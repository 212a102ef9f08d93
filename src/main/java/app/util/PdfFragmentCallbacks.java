/*
 * Connects a Pdfyuedu fragment to its pull-to-refresh, its load-more and a file-picker result.
 * Refresh resets pageCounter to 0 and queues BackgroundTask(fragment, 2) on the serial executor.
 * Load-more queues the same task without a reset, so the task sees the counter as it was left. A
 * picked file is copied, and the copy is then imported into the document list.
 */
package app.util;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.async.BackgroundTask;
import app.async.ThreadPools;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrivex.weixiubiji.PDFyuedu.Pdfyuedu;

import java.io.IOException;

public final class PdfFragmentCallbacks implements OnRefreshListener, OnLoadMoreListener, ActivityResultCallback {

    public final Pdfyuedu fragment;

    public PdfFragmentCallbacks(Pdfyuedu fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        Pdfyuedu fragment = this.fragment;
        // A cancelled pick, or one with no returned Intent or no Uri, does nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null ) {
            Uri uri = activityResult.getData().getData();
            if (uri != null) {
                try {
                    // Both returned strings are passed to importPdf in order. An IOException is
                    // only logged, and nothing is imported.
                    String[] paths = Pdfyuedu.copyFileFromUri(fragment,  uri);
                    Pdfyuedu.importPdf(fragment, paths[0], paths[1]);
                } catch (IOException e) {
                    Log.e("辣椒啊Pdfyuedu", "文件复制失败: " + e.getMessage());
                }
            }
        }
    }

    @Override   // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(  RefreshLayout refreshLayout) {
        Pdfyuedu fragment = this.fragment;
        ThreadPools.serialExecutor.execute(new BackgroundTask(fragment, 2));
    }

    @Override   // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public void onRefresh(  RefreshLayout refreshLayout) {
        Pdfyuedu fragment = this.fragment;
        // The counter is reset on the calling thread before the task is queued, so the queued task
        // cannot see the old value.
        fragment.pageCounter.set(0);
        ThreadPools.serialExecutor.execute(new BackgroundTask(fragment, 2));
    }
}
