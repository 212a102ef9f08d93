/*
 * Runs one of fifteen numbered jobs chosen by kind, casting target and payload to what that job
 * needs. Kind 0 reads a device's maintenance items from BoxDatabase and posts
 * ReloadMaintenanceLists to the main looper. Kinds 5, 7 and 8 do a database or file step and then
 * post a follow-up BackgroundTask. Kinds 1 to 4, 9 and 12 to 14 apply a loaded page or a new plan
 * to a fragment's list, its refresh layout and its adapter. Kind 6 queues StatsLoader and releases
 * a latch, kinds 10 and 11 pass a list to a callback, and any other kind does nothing.
 */
package app.maintenance.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import app.async.BackgroundTask;
import app.async.ThreadPools;
import app.listener.SaveImagesTask;
import app.overview.StatsLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.info.BaseInfoAdapter;
import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsFragment;
import com.ralrivex.weixiubiji.maintenance.MaintenancePlanFragment;
import com.ralrivex.weixiubiji.maintenance.MaintenanceRecordFragment;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.MaintenanceItems;
import com.ralrivex.weixiubiji.model.MaintenancePlan;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;
import com.ralrivex.weixiubiji.overview.OverviewFragment;
import com.ralrivex.weixiubiji.spares.SparesQueryFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanchuliFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanjiluFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs one of several small tasks, selected by {@code kind}. */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch of the switch in run; a value outside 0 to 14 makes run do nothing.
     */
    public final int kind;
    /**
     * Its type depends on kind: a fragment, a loader task, a BackgroundTask or a SaveImagesTask.
     * Kinds 5, 7 and 8 do not read it.
     */
    public final Object target;
    /**
     * Its type also depends on kind: a device model, a page of rows, a new plan, a fault to
     * insert, a latch or a file path.
     */
    public final Object payload;

    public TaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kinds that call RefreshLayout, adapter or Toast methods touch the UI, which Android allows
     * only on the main thread. Kind 0 instead posts its UI step to the main looper itself.
     */
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Kind 0: payload is the device model sent by DevicePickListener. The result is
                // stored on the fragment before the post, so ReloadMaintenanceLists reads it on
                // the main thread; that step also handles a null result.
                BoxDatabase database = BoxDatabase.getInstance(BoxApp.instance);
                MaintenanceItems items = database.getMaintenanceItemsDao().getMaintenance((String) payload);
                ((MaintenanceItemsFragment)target).maintenanceItems = items;
                Handler handler = new Handler(Looper.getMainLooper());
                ReloadMaintenanceLists reloadTask = new ReloadMaintenanceLists(this);
                handler.post(reloadTask);
                break;
            }
            case 1: {
                DeviceInfoLoadTask task = (DeviceInfoLoadTask) target;
                List list = (List) payload;
                // Kind 1 paging: when the counter in task.data is 1, this is a refresh and the
                // list is replaced. Otherwise it is a load-more: an empty page ends paging with
                // no-more-data, and a non-empty page is appended. For example, a third page with
                // zero rows leaves items unchanged and marks that there is no more data.
                if (((AtomicInteger)task.data).get() == 1) {
                    ((RefreshLayout)task.extra).finishRefresh();
                    task.items.clear();
                    task.items.addAll(list);
                    ((BaseInfoAdapter)task.target).notifyDataSetChanged();
                    break;
                }
                if (list.isEmpty()) {
                    ((RefreshLayout)task.extra).finishLoadMoreWithNoMoreData();
                    break;
                }
                ((RefreshLayout)task.extra).finishLoadMore();
                task.items.addAll(list);
                ((BaseInfoAdapter)task.target).notifyDataSetChanged();
                break;
            }
            case 2: {
                BackgroundTask task = (BackgroundTask) target;
                List list = (List) payload;
                // Kind 2 follows the same refresh-or-append rule, using the
                // MaintenancePlanFragment carried in the BackgroundTask payload.
                if (((MaintenancePlanFragment)task.payload).pageIndex.get() == 1) {
                    ((MaintenancePlanFragment)task.payload).refreshLayout.finishRefresh();
                    ((MaintenancePlanFragment)task.payload).plans.clear();
                    ((MaintenancePlanFragment)task.payload).plans.addAll(list);
                    ((MaintenancePlanFragment)task.payload).adapter.notifyDataSetChanged();
                    break;
                }
                if (list.isEmpty()) {
                    ((MaintenancePlanFragment)task.payload).refreshLayout.finishLoadMoreWithNoMoreData();
                    break;
                }
                ((MaintenancePlanFragment)task.payload).refreshLayout.finishLoadMore();
                ((MaintenancePlanFragment)task.payload).plans.addAll(list);
                ((MaintenancePlanFragment)task.payload).adapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                MaintenancePlanCreateTask holder = (MaintenancePlanCreateTask) target;
                ((MaintenancePlanFragment)holder.fragment).dataLoader.dismiss();
                Toast.makeText(BoxApp.instance, "新建成功", Toast.LENGTH_SHORT).show();
                MaintenancePlan plan = (MaintenancePlan) payload;
                // only list plans due within the next 30 days
                if (plan.planTimeMonth > 0L && 2592000000L > ((MaintenancePlan)payload).planTimeMonth - System.currentTimeMillis()) {
                    ((MaintenancePlanFragment)holder.fragment).plans.add((MaintenancePlan)payload);
                    ((MaintenancePlanFragment)holder.fragment).adapter.notifyItemInserted(((MaintenancePlanFragment)holder.fragment).plans.size() - 1);
                }
                break;
            }
            case 4: {
                MaintenanceRecordFragment fragment = (MaintenanceRecordFragment)((BackgroundTask)target).payload;
                ArrayList list = (ArrayList) payload;
                // Kind 4 applies the same rule to MaintenanceRecordFragment records; the ArrayList
                // payload is the fetched page.
                if (fragment.pageIndex.get() == 1) {
                    fragment.refreshLayout.finishRefresh();
                    fragment.records.clear();
                    fragment.records.addAll(list);
                    fragment.adapter.notifyDataSetChanged();
                    break;
                }
                if (list.isEmpty()) {
                    fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                    break;
                }
                fragment.refreshLayout.finishLoadMore();
                fragment.records.addAll(list);
                fragment.adapter.notifyDataSetChanged();
                break;
            }
            case 5: {
                // Kind 5 inserts on the thread running this task and posts BackgroundTask kind 29
                // only after the insert returns; if the insert throws, nothing is posted.
                BoxDatabase.getInstance(BoxApp.instance).getDeviceFaultDao().insertDeviceFault((DeviceFault) payload);
                Handler handler = new Handler(Looper.getMainLooper());
                BackgroundTask task = new BackgroundTask(this, 29);
                handler.post(task);
                break;
            }
            case 6: {
                OverviewFragment fragment = (OverviewFragment) target;
                // The latch is counted down right after StatsLoader is handed to the executor. A
                // thread waiting on it may therefore resume before the statistics are loaded.
                ThreadPools.serialExecutor.execute(new StatsLoader(fragment, 0));

                ((CountDownLatch)payload).countDown();
                break;
            }
            case 7: {
                String path = (String) payload;
                try {
                    File file = new File(path);
                    // Kind 7 posts BackgroundTask kind 2 to the main looper only if the file
                    // existed and delete returned true. A missing file, a failed delete or an
                    // exception such as SecurityException is only logged.
                    if (file.exists()) {
                        if (file.delete()) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            Runnable task = new app.maintenance.ui.BackgroundTask(this, 2);
                            handler.post(task);
                        } else {
                            Log.e("番茄呀FileDelete", "删除文件失败：文件可能正在使用或权限不足：" + path);
                        }
                    } else {
                        Log.e("番茄呀FileDelete", "文件不存在：" + path);
                    }
                } catch (Exception e) {
                    Log.e("番茄呀FileDelete", "删除文件时发生异常：" + e.getMessage());
                }
                break;
            }
            case 8: {
                String path = (String) payload;
                try {
                    File file = new File(path);
                    if (file.exists()) {
                        // Kind 8 follows the same steps but posts BackgroundTask kind 8 on
                        // success.
                        if (file.delete()) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            Runnable task = new app.maintenance.ui.BackgroundTask(this, 8);
                            handler.post(task);
                        } else {
                            Log.e("番茄呀FileDelete", "删除文件失败：文件可能正在使用或权限不足：" + path);
                        }
                    } else {
                        Log.e("番茄呀FileDelete", "文件不存在：" + path);
                    }
                } catch (Exception e) {
                    Log.e("番茄呀FileDelete", "删除文件时发生异常：" + e.getMessage());
                }
                break;
            }
            case 9: {
                SparesQueryFragment fragment = (SparesQueryFragment)((app.maintenance.ui.BackgroundTask)target).payload;
                ArrayList list = (ArrayList) payload;
                // Kind 9 applies the refresh-or-append rule to SparesQueryFragment, whose page
                // counter is pageCounter.
                if (fragment.pageCounter.get() == 1) {
                    fragment.refreshLayout.finishRefresh();
                    fragment.items.clear();
                    fragment.items.addAll(list);
                    fragment.adapter.notifyDataSetChanged();
                    break;
                }
                if (list.isEmpty()) {
                    fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                    break;
                }
                fragment.refreshLayout.finishLoadMore();
                fragment.items.addAll(list);
                fragment.adapter.notifyDataSetChanged();
                break;
            }
            case 10:
                ((SaveImagesTask)target).callback.onCall((ArrayList) payload);
                break;
            case 11:
                ((SaveImagesTask)target).callback.onCall((ArrayList) payload);
                break;
            case 12: {
                app.maintenance.ui.BackgroundTask task = (app.maintenance.ui.BackgroundTask) target;
                List list = (List) payload;
                // Kinds 12 to 14 apply the same refresh-or-append rule to three fragments reached
                // through BackgroundTask.owner rather than through its payload.
                if (((weixiudanFragment)task.owner).pageCounter.get() == 1) {
                    ((weixiudanFragment)task.owner).refreshLayout.finishRefresh();
                    ((weixiudanFragment)task.owner).items.clear();
                    ((weixiudanFragment)task.owner).items.addAll(list);
                    ((weixiudanFragment)task.owner).adapter.notifyDataSetChanged();
                    break;
                }
                if (list.isEmpty()) {
                    ((weixiudanFragment)task.owner).refreshLayout.finishLoadMoreWithNoMoreData();
                    break;
                }
                ((weixiudanFragment)task.owner).refreshLayout.finishLoadMore();
                ((weixiudanFragment)task.owner).items.addAll(list);
                ((weixiudanFragment)task.owner).adapter.notifyDataSetChanged();
                break;
            }
            case 13: {
                app.maintenance.ui.BackgroundTask task = (app.maintenance.ui.BackgroundTask) target;
                List list = (List) payload;
                if (((weixiudanchuliFragment)task.owner).pageCounter.get() == 1) {
                    ((weixiudanchuliFragment)task.owner).refreshLayout.finishRefresh();
                    ((weixiudanchuliFragment)task.owner).items.clear();
                    ((weixiudanchuliFragment)task.owner).items.addAll(list);
                    ((weixiudanchuliFragment)task.owner).adapter.notifyDataSetChanged();
                    break;
                }
                if (list.isEmpty()) {
                    ((weixiudanchuliFragment)task.owner).refreshLayout.finishLoadMoreWithNoMoreData();
                    break;
                }
                ((weixiudanchuliFragment)task.owner).refreshLayout.finishLoadMore();
                ((weixiudanchuliFragment)task.owner).items.addAll(list);
                ((weixiudanchuliFragment)task.owner).adapter.notifyDataSetChanged();
                break;
            }
            case 14: {
                app.maintenance.ui.BackgroundTask task = (app.maintenance.ui.BackgroundTask) target;
                List list = (List) payload;
                // Kind 14: page 1 replaces items, a later empty page ends loading, and any other
                // page is appended before the whole adapter is redrawn.
                if (((weixiudanjiluFragment)task.owner).pageCounter.get() == 1) {
                    ((weixiudanjiluFragment)task.owner).refreshLayout.finishRefresh();
                    ((weixiudanjiluFragment)task.owner).items.clear();
                    ((weixiudanjiluFragment)task.owner).items.addAll(list);
                    ((weixiudanjiluFragment)task.owner).adapter.notifyDataSetChanged();
                    break;
                }
                if (list.isEmpty()) {
                    ((weixiudanjiluFragment)task.owner).refreshLayout.finishLoadMoreWithNoMoreData();
                    break;
                }
                ((weixiudanjiluFragment)task.owner).refreshLayout.finishLoadMore();
                ((weixiudanjiluFragment)task.owner).items.addAll(list);
                ((weixiudanjiluFragment)task.owner).adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
