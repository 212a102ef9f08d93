/*
 * A single Runnable carries many database and UI steps of the device, spares and maintenance-order
 * screens, and an integer id picks which one runs. Most background cases read or write the
 * database singleton, then post a follow-up task to the main looper. They wrap themselves as that
 * task's payload, so the follow-up reaches the original screen through payload.payload. Paging
 * cases advance the screen's counter with getAndAdd, so each run fetches the next page.
 * Swipe-delete cases queue the database delete on the serial executor and remove the adapter row
 * in a separate main-thread case.
 */
package app.maintenance.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.photoview.PhotoView;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.info.BaseInfoAdapter;
import com.ralrivex.weixiubiji.maintenance.RepairReportFragment;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.model.Weixiudan;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;
import com.ralrivex.weixiubiji.model.db.WeixiudanDao;
import com.ralrivex.weixiubiji.spares.Beipinxiugai;
import com.ralrivex.weixiubiji.spares.DeviceNoAdapter;
import com.ralrivex.weixiubiji.spares.SparesConsumeFragment;
import com.ralrivex.weixiubiji.spares.SparesMaterialFragment;
import com.ralrivex.weixiubiji.spares.SparesNoAdapter;
import com.ralrivex.weixiubiji.spares.SparesQueryFragment;
import com.ralrivex.weixiubiji.view.SbeipinToDeleteCallback;
import com.ralrivex.weixiubiji.view.SweixiudanToDeleteCallback;
import com.ralrivex.weixiubiji.view.SwipeToDeleteCallback;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanchuliFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanjiluFragment;

import app.async.ThreadPools;
import weixiu.ui.MaintenanceDialog;
import weixiu.ui.MaintenanceClickListener;
import app.dispatch.Dispatcher;
import app.fault.ui.DispatchTask;
import app.listener.MediaClickListener;
import app.spares.ui.DeviceSelectListener;
import app.spares.ui.SparesPhotoHandler;
import app.spares.ui.SpareDeleteTask;
import app.spares.ui.SparesSaveClickListener;
import app.spares.ui.SparesEditCallback;
import app.spares.ui.SparesImageCallback;
import app.spares.ui.SparesSelectHandler;
import app.spares.ui.ActionDialog;
import app.ui.DatabaseTask;
import app.util.CommonUtil;
import app.util.FragmentHolder;
import app.util.UiMessageTask;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of several tasks, chosen by {@link #taskId}, on the given payload.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Picks the branch that run executes. An id with no matching case makes run return without
     * doing anything.
     */
    public final int taskId;
    /**
     * Each case casts this to the type it expects, and a wrong type throws ClassCastException at
     * the cast. A follow-up case posted by another case gets that BackgroundTask here and reads
     * the screen from its payload.
     */
    public final Object payload;
    // The payload again, under the name the paging cases of TaskRunnable read it by.
    public final Object owner;

    /**
     * owner and payload always hold the same reference.
     */
    public BackgroundTask(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
        this.owner = payload;
    }

    @Override
    public final void run() {
        // Cases that post to the main looper do their database work on whatever thread calls run.
        // The view updates are left to the posted task.
        switch (taskId) {
            case 0: {
                // Main-thread follow-up of case 1: this.payload is the case-1 task, and that
                // task's payload is the fragment.
                RepairReportFragment payload = (RepairReportFragment) ((BackgroundTask) this.payload).payload;
                // The popup is built only while the loading dialog is still up. If the dialog was
                // dismissed during the reload, the fresh device list is kept but nothing is shown.
                if (payload.loadingDialog.isShowing()) {
                    payload.loadingDialog.dismiss();
                    // The handler is created before the window exists, so it is given this
                    // one-slot array and can reach the window once it is stored below.
                    PopupWindow[] windows = {null};
                    RepairReportItemClickListener selectHandler = new RepairReportItemClickListener(this, windows);
                    Context context = payload.getContext();
                    ArrayList deviceList = payload.deviceList;
                    int width = payload.deviceNoView.getWidth();
                    RecyclerView view = new RecyclerView(context);
                    view.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    view.setLayoutManager(new LinearLayoutManager(context));
                    BaseInfoAdapter adapter = new DeviceNoAdapter(deviceList);
                    view.setAdapter(adapter);
                    view.setMinimumWidth(100);
                    // The popup is as wide as the device-number field and 900 pixels tall.
                    PopupWindow window = new PopupWindow(view, width, 900);
                    window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.repair_report_input_bg, null));
                    window.setElevation(10.0F);
                    window.setOutsideTouchable(true);
                    adapter.itemClickListener = new ItemClickForwarder(selectHandler);
                    windows[0] = window;
                    // The popup drops 20 pixels below the device-number field, with left edges
                    // aligned.
                    window.showAsDropDown(payload.deviceNoView, 0, 20);
                }
                break;
            }
            case 1: {
                RepairReportFragment payload = (RepairReportFragment) this.payload;
                // The list is cleared and refilled in place, so case 0 gives the adapter this same
                // list object holding the fresh rows.
                payload.deviceList.clear();
                //重新获取数据
                payload.deviceList.addAll(BoxDatabase.getInstance(BoxApp.instance).getDeviceInfoDao().getDeviceInfos());
                // 在主线程中更新UI
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 0));
                break;
            }
            case 2: {
                Toast.makeText(((SparesPhotoHandler) ((TaskRunnable) this.payload).target).host.activity,
                        "临时文件已删除", Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                // Builds a detached Spares from the edit screen's inputs. The id comes from the
                // spares being edited, so the update by id rewrites that row rather than adding
                // one.
                Spares spares = new Spares();
                SparesEditCallback payload = (SparesEditCallback) this.payload;
                Beipinxiugai activity = payload.activity;
                spares.id = activity.spares.id;
                spares.deviceModel = CommonUtil.getText(activity.deviceModelInput);
                spares.name = CommonUtil.getText(activity.nameInput);
                spares.brand = CommonUtil.getText(activity.brandInput);
                spares.model = CommonUtil.getText(activity.modelInput);
                spares.partNo = CommonUtil.getText(activity.partNoInput);
                spares.purpose = CommonUtil.getText(activity.purposeInput);
                spares.imgbit = activity.imageBytes;
                BoxDatabase.getInstance(BoxApp.instance).getSparesDao()
                        .updateSparesById(spares.id, spares.name, spares.brand, spares.model, spares.deviceModel,
                                spares.partNo, spares.purpose, spares.imgbit);
                // 在主线程中更新UI
                new Handler(Looper.getMainLooper()).post(new UiMessageTask(3));
                break;
            }
            case 4: {
                SparesEditCallback payload = (SparesEditCallback) this.payload;
                // Deletes the spares the edit screen shows, by its id. Nothing is posted back to
                // the main thread.
                BoxDatabase.getInstance(BoxApp.instance).getSparesDao().deleteSpares(payload.activity.spares.id);
                break;
            }
            case 5: {
                // Main-thread follow-up of case 6, built the same way as case 0 but over the
                // spares page.
                ActionDialog payload = (ActionDialog) ((BackgroundTask) this.payload).payload;
                if (payload.loadingDialog.isShowing()) {
                    payload.loadingDialog.dismiss();
                    PopupWindow[] windows = {null};
                    SparesSelectHandler selectHandler = new SparesSelectHandler(this, windows);
                    Context context = payload.getContext();
                    ArrayList sparesList = payload.sparesList;
                    int width = payload.editView.getWidth();
                    RecyclerView view = new RecyclerView(context);
                    view.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    view.setLayoutManager(new LinearLayoutManager(context));
                    SparesNoAdapter adapter = new SparesNoAdapter();
                    adapter.items = sparesList;
                    view.setAdapter(adapter);
                    view.setMinimumWidth(100);
                    // The spares popup is 600 pixels tall. It drops 200 pixels right of and 600
                    // pixels below the edit field.
                    PopupWindow window = new PopupWindow(view, width, 600);
                    window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.repair_report_input_bg, null));
                    window.setElevation(10.0F);
                    window.setOutsideTouchable(true);
                    adapter.itemClickListener = new DelegatingItemClickListener(selectHandler);
                    windows[0] = window;
                    window.showAsDropDown(payload.editView, 200, 600);
                }
                break;
            }
            case 6: {
                ActionDialog payload = (ActionDialog) this.payload;
                payload.sparesList.clear();
                // Pages hold 100 rows and the counter moves on at each run. With the counter at 2
                // this reads offset 200, rows 200 to 299, and leaves the counter at 3. The list is
                // cleared first, so it only ever holds the latest page.
                payload.sparesList.addAll(BoxDatabase.getInstance(BoxApp.instance).getSparesDao()
                        .getSpares(payload.model, payload.counter.getAndAdd(1) * 100, 100));
                // 在主线程中更新UI
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 5));
                break;
            }
            case 7: {
                ArrayList list = new ArrayList<>();
                SparesConsumeFragment payload = (SparesConsumeFragment) this.payload;
                // A deviceId of 0 lists every consume record. Any other value lists only that device's
                // records. The page size is 20, so page 3 starts at offset 60.
                if (payload.deviceId == 0L) {
                    list.addAll(BoxDatabase.getInstance(BoxApp.instance).getSparesConsumeDao()
                            .getSparesConsume(payload.pageCounter.getAndAdd(1) * 20, 20));
                } else {
                    list.addAll(BoxDatabase.getInstance(BoxApp.instance).getSparesConsumeDao()
                            .getMySparesConsume(payload.deviceId, payload.pageCounter.getAndAdd(1) * 20, 20));
                }
                // 在主线程中更新UI
                new Handler(Looper.getMainLooper()).post(new DispatchTask(this, list, 1));
                break;
            }
            case 8: {
                // Reaches the material fragment through the TaskRunnable's target and the
                // callback's request, to find the activity for the toast.
                Toast.makeText(((SparesMaterialFragment) ((SparesImageCallback) ((TaskRunnable) this.payload).target).request.activity).getActivity(),
                        "临时文件已删除", Toast.LENGTH_SHORT).show();
                break;
            }
            case 9: {
                // Main-thread follow-up of case 10, run only after the insert returned. It clears
                // the form for the next entry.
                SparesSaveClickListener payload = (SparesSaveClickListener) ((BackgroundTask) this.payload).payload;
                payload.nameInput.setText("");
                payload.brandInput.setText("");
                payload.modelInput.setText("");
                payload.partNoInput.setText("");
                payload.functionInput.setText("");
                payload.photoView.setImageDrawable(null);
                // The next spare starts without a photo unless one is picked for it.
                payload.fragment.photoBytes = null;
                Toast.makeText(BoxApp.instance, "添加成功", Toast.LENGTH_SHORT).show();
                // The loading dialog is dismissed last, after the form is reset and the toast
                // queued.
                payload.fragment.loadingDialog.dismiss();
                break;
            }
            case 10: {
                Spares spares = new Spares();
                SparesSaveClickListener payload = (SparesSaveClickListener) this.payload;
                SparesMaterialFragment fragment = payload.fragment;
                //新增数据
                spares.deviceModel = fragment.selectedDevice.model;
                spares.name = CommonUtil.getText(payload.nameInput);
                spares.brand = CommonUtil.getText(payload.brandInput);
                spares.model = CommonUtil.getText(payload.modelInput);
                spares.partNo = CommonUtil.getText(payload.partNoInput);
                spares.purpose = CommonUtil.getText(payload.functionInput);
                spares.imgbit = fragment.photoBytes;
                // An insert failure is not caught. It ends run, so case 9 is never posted and the
                // form and loading dialog stay as they were.
                BoxDatabase.getInstance(BoxApp.instance).getSparesDao().insertSpares(spares);
                // 在主线程中更新UI
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 9));
                break;
            }
            case 11: {
                // Main-thread follow-up of case 12. It uses the shared popup builder and the same
                // showing check as case 0.
                SparesMaterialFragment payload = (SparesMaterialFragment) ((BackgroundTask) this.payload).payload;
                if (payload.loadingDialog.isShowing()) {
                    payload.loadingDialog.dismiss();
                    PopupWindow[] windows = {null};
                    DeviceSelectListener selectHandler = new DeviceSelectListener(this, windows);
                    // The built popup goes into the slot the handler already holds, then drops 20
                    // pixels below the field.
                    windows[0] = com.ralrivex.weixiubiji.maintain.RepairReportFragment.createDeviceNoPopup(payload.getContext(),
                            payload.deviceList, payload.deviceNoView.getWidth(), selectHandler);
                    windows[0].showAsDropDown(payload.deviceNoView, 0, 20);
                }
                break;
            }
            case 12: {
                SparesMaterialFragment payload = (SparesMaterialFragment) this.payload;
                // Refilled in place, as in case 1, so case 11 shows this same list.
                payload.deviceList.clear();
                //重新获取数据
                payload.deviceList.addAll(BoxDatabase.getInstance(BoxApp.instance).getDeviceInfoDao().getDeviceInfos());
                // 在主线程中更新UI
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 11));
                break;
            }
            case 13: {
                ArrayList list = new ArrayList<>();
                SparesQueryFragment payload = (SparesQueryFragment) this.payload;
                // A filter of "0" searches by the typed keyword, and any other filter value goes
                // to the same query instead. deviceFilter must not be null. Pages hold 20 rows, so
                // the second run reads offset 20.
                if (payload.deviceFilter.equals("0")) {
                    list.addAll(BoxDatabase.getInstance(BoxApp.instance).getSparesDao()
                            .getSpares(payload.keyword, payload.pageCounter.getAndAdd(1) * 20, 20));
                } else {
                    list.addAll(BoxDatabase.getInstance(BoxApp.instance).getSparesDao()
                            .getSpares(payload.deviceFilter, payload.pageCounter.getAndAdd(1) * 20, 20));
                }
                // 在主线程中更新UI
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, list, 9));
                break;
            }
            case 14: {
                MediaClickListener payload = (MediaClickListener) this.payload;
                SbeipinToDeleteCallback callback = (SbeipinToDeleteCallback) payload.target;
                ArrayList items = callback.adapter.items;
                int position = payload.position;
                // The id is read before the row is removed. The serial executor runs deletions in
                // swipe order.
                long id = ((Spares) items.get(position)).id;
                ThreadPools.serialExecutor.execute(new SpareDeleteTask(id));
                // The row leaves the adapter's list on the main thread, in case 29.
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(payload, 29));
                break;
            }
            case 15: {
                MediaClickListener payload = (MediaClickListener) this.payload;
                SweixiudanToDeleteCallback callback = (SweixiudanToDeleteCallback) payload.target;
                ArrayList items = callback.adapter.list;
                int position = payload.position;
                // Fault rows are deleted by id, turned into a string for the DatabaseTask created
                // with 1.
                String id = String.valueOf(((DeviceFault) items.get(position)).id);
                ThreadPools.serialExecutor.execute(new DatabaseTask(id, 1));
                // The row leaves the adapter's list on the main thread, in case 28.
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(payload, 28));
                break;
            }
            case 28: {
                // Main-thread follow-up of case 15: the order leaves the list and the adapter is told.
                MediaClickListener payload = (MediaClickListener) this.payload;
                SweixiudanToDeleteCallback callback = (SweixiudanToDeleteCallback) payload.target;
                // position is an int, so remove drops the row at that index. The same index is
                // reported, so only that row animates away.
                callback.adapter.list.remove(payload.position);
                callback.adapter.notifyItemRemoved(payload.position);
                break;
            }
            case 16: {
                MediaClickListener payload = (MediaClickListener) this.payload;
                SwipeToDeleteCallback callback = (SwipeToDeleteCallback) payload.target;
                ArrayList items = callback.adapter.items;
                int position = payload.position;
                // Device rows are deleted by their number, not their id, through the DatabaseTask
                // created with 0.
                String number = ((DeviceInfo) items.get(position)).number;
                ThreadPools.serialExecutor.execute(new DatabaseTask(number, 0));
                // The row leaves the adapter's list on the main thread, in case 27.
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(payload, 27));
                break;
            }
            case 27: {
                // Main-thread follow-up of case 16: the row leaves the list and the adapter is told.
                MediaClickListener payload = (MediaClickListener) this.payload;
                SwipeToDeleteCallback callback = (SwipeToDeleteCallback) payload.target;
                // Removes by index, matching the position the swipe reported.
                callback.adapter.items.remove(payload.position);
                callback.adapter.notifyItemRemoved(payload.position);
                break;
            }
            case 29: {
                // Main-thread follow-up of case 14: the spare leaves the list and the adapter is told.
                MediaClickListener payload = (MediaClickListener) this.payload;
                SbeipinToDeleteCallback callback = (SbeipinToDeleteCallback) payload.target;
                // Same index-based removal as cases 27 and 28.
                callback.adapter.items.remove(payload.position);
                callback.adapter.notifyItemRemoved(payload.position);
                break;
            }
            case 17: {
                // Main-thread follow-up of case 18, run only after the plan was inserted.
                MaintenanceClickListener payload = (MaintenanceClickListener) ((BackgroundTask) this.payload).payload;
                payload.deviceView.setText("");
                payload.modelView.setText("");
                MaintenanceDialog baoyangPopup = payload.dialog;
                // The chosen period is cleared together with the fields, so the next plan needs a
                // new one.
                baoyangPopup.period = "";
                baoyangPopup.contentView.setText("");
                Toast.makeText(BoxApp.instance, "保养计划创建成功", Toast.LENGTH_SHORT).show();
                Dispatcher parent = payload.dialog.planListDispatcher;
                // Without a plan list dispatcher no list is reloaded, but the dialog fields are
                // still reset.
                if (parent != null) {
                    weixiudanFragment fragment = (weixiudanFragment) ((FragmentHolder) parent.target).fragment;
                    // Queues the next plan page (case 19) on the serial executor and starts the
                    // refresh indicator on the fragment.
                    ThreadPools.serialExecutor.execute(new BackgroundTask(fragment, 19));
                    //在刷新状态下加载数据
                    fragment.refreshLayout.autoRefresh();
                }
                break;
            }
            case 18: {
                // The DAO insert takes an array, so the one new plan is wrapped in a one-slot
                // array.
                Weixiudan[] weixiudans = new Weixiudan[1];
                Weixiudan weixiudan = new Weixiudan();
                MaintenanceDialog payload = ((MaintenanceClickListener) this.payload).dialog;
                // The dialog's device must be set, because its id, number and model are copied
                // into the plan.
                DeviceInfo device = payload.device;
                //新增数据
                weixiudan.deviceId1 = device.id;
                weixiudan.number = device.number;
                weixiudan.model = device.model;
                weixiudan.baoyangzhouqi1 = payload.period;
                weixiudan.baoyangneirong1 = payload.contentView.getText().toString().trim();
                weixiudan.xiaciDate = payload.expiryTime;
                weixiudan.finishDate1 = "";
                weixiudan.baoyangStatus = 0;
                weixiudans[0] = weixiudan;
                // A failed insert is reported, and the dialog stays open with what was entered.
                try {
                    BoxDatabase.getInstance(BoxApp.instance).getWeixiudanDao().insertWeixiudan(weixiudans);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new UiMessageTask(7));
                    break;
                }
                // 在主线程中更新UI
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 17));

                // 隐藏输入法键盘
                InputMethodManager imm = (InputMethodManager) payload.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden using the content field's window token before the dialog
                // closes.
                imm.hideSoftInputFromWindow(payload.contentView.getWindowToken(), 0);
                payload.dismiss();
                break;
            }
            case 19: {
                WeixiudanDao weixiudanDao = BoxDatabase.getInstance(BoxApp.instance).getWeixiudanDao();
                weixiudanFragment payload = (weixiudanFragment) this.payload;
                // Fetches plan orders matching the keyword, 20 per page, with the offset taken
                // from the fragment's counter. The TaskRunnable created with 12 takes them to the
                // main thread.
                List<Weixiudan> weixiudanList = weixiudanDao.getJihuaWeixiudanByDeviceNo(payload.keyword,
                        payload.pageCounter.getAndAdd(1) * 20, 20);
                // 在主线程中更新UI
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, weixiudanList, 12));
                break;
            }
            case 20: {
                // The current time is read once and passed to the pending-order query together
                // with the keyword and page.
                long currentTimeMillis = System.currentTimeMillis();
                WeixiudanDao weixiudanDao = BoxDatabase.getInstance(BoxApp.instance).getWeixiudanDao();
                weixiudanchuliFragment payload = (weixiudanchuliFragment) this.payload;
                List<Weixiudan> weixiudanList = weixiudanDao.getdaichuliWeixiudanByDeviceNo(payload.keyword,
                        currentTimeMillis, payload.pageCounter.getAndAdd(1) * 20, 20);
                // 在主线程中更新UI
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, weixiudanList, 13));
                break;
            }
            case 21: {
                WeixiudanDao weixiudanDao = BoxDatabase.getInstance(BoxApp.instance).getWeixiudanDao();
                weixiudanjiluFragment payload = (weixiudanjiluFragment) this.payload;
                // Fetches record orders matching the keyword, 20 per page. The TaskRunnable
                // created with 14 receives them on the main thread.
                List<Weixiudan> weixiudanList = weixiudanDao.searchByKeysAndStatus1(payload.keyword,
                        payload.pageCounter.getAndAdd(1) * 20, 20);
                // 在主线程中更新UI
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, weixiudanList, 14));
                break;
            }
            case 23: {
                // Wraps another Runnable so that it runs at background priority.
                Runnable payload = (Runnable) this.payload;
                // 设置当前工作线程优先级:后台
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                // The priority is not restored afterwards, so the thread stays at background
                // priority once payload returns.
                payload.run();
                break;
            }
        }
    }
}
