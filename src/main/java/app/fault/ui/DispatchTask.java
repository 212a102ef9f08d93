/*
 * Main-thread half of a paged load: a loader thread builds the rows and posts this task, which
 * ends the refresh or load-more animation and merges the rows into the fragment's list. Both
 * branches read the page counter after the loader has already advanced it, so 1 marks a fresh
 * reload and anything larger marks a load-more. Target and payload are cast per kind without
 * checks.
 */
package app.fault.ui;

import app.maintenance.ui.BackgroundTask;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.ralrivex.weixiubiji.maintain.FaultHandlingFragment;
import com.ralrivex.weixiubiji.spares.SparesConsumeFragment;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.xmlbeans.impl.tool.CodeGenUtil;

/**
 * Runs on the main thread. Kind 0 applies a fault page and kind 1 a spares page; other kinds
 * do nothing.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ArrayList loaded;
        switch (kind) {
            case 0:
                FaultHandlingFragment fragment = (FaultHandlingFragment) target;
                AtomicInteger page = fragment.pageIndex;
                List faults = (List) payload;
                // The loader has already incremented pageIndex, so 1 means the first page after
                // a reset. The refresh is stopped and the old rows are dropped.
                if (page.get() == 1) {
                    fragment.refreshLayout.finishRefresh();
                    fragment.list.clear();
                }

                // An empty first page leaves the list cleared, which shows an empty view. An empty
                // later page makes the layout report that no more data is available.
                if (faults.isEmpty()) {
                    if (page.get() > 1) {
                        fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    if (page.get() > 1) {
                        fragment.refreshLayout.finishLoadMore();
                    }
                    fragment.list.addAll(faults);
                }

                // The adapter is notified in every case, including after a clear that added no
                // rows.
                fragment.adapter.notifyDataSetChanged();
                break;
            case 1:
                BackgroundTask task = (BackgroundTask) target;
                SparesConsumeFragment spares = (SparesConsumeFragment) task.payload;
                loaded = (ArrayList) payload;
                // Here the first-page check and the empty check exclude each other: a first page
                // only ends the refresh and clears the list, whatever its size.
                if (spares.pageCounter.get() == 1) {
                    spares.refreshLayout.finishRefresh();
                    spares.list.clear();
                } else if (loaded.isEmpty()) {
                    spares.refreshLayout.finishLoadMoreWithNoMoreData();
                    Log.d("辣椒啊", "加载更多时数据为空，无更多数据");
                } else {
                    spares.refreshLayout.finishLoadMore();
                    Log.d("辣椒啊", "加载更多完成，添加了 " + loaded.size() + " 条数据");
                }

                // Rows are appended unless a reload came back empty. For example, pageCounter 1
                // with 0 rows skips both the append and the notify, while pageCounter 3 with 0
                // rows appends nothing but still notifies.
                if (spares.pageCounter.get() != 1 || !loaded.isEmpty()) {
                    List sparesList = spares.list;
                    sparesList.addAll(loaded);
                    spares.adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
