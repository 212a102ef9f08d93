/*
 * Runs one of many app jobs picked by an integer id, with a single untyped payload whose expected
 * type depends on that id. Database jobs read or write through BoxDatabase and hand results to the
 * main thread by posting another Runnable on a main-looper Handler. UI jobs show toasts, dismiss
 * dialogs, reset forms or close screens. Several jobs chain: the follow-up task is built with the
 * current BackgroundTask as its payload, so it reaches the original payload through it. Ids 2, 6,
 * 17, 25 and 28 page through results 20 rows at a time, using a counter kept on the requesting
 * object.
 */
package app.async;

import app.pdf.PdfTask;

import app.pdf.view.PdfScrollHandle;

import app.maintenance.ui.DeleteItemClickListener;
import app.maintenance.ui.MaintenanceItemsDialogTask;
import app.maintenance.ui.TaskRunnable;

import app.fault.ui.DeviceSelectClickListener;
import app.fault.ui.RepairDataRunnable;

import app.ui.AddDeviceResultRunnable;
import app.ui.AdInteractionListener;
import app.ui.AdLoadCallback;
import app.ui.ImportActionListener;
import app.ui.ListUpdateTask;
import app.ui.NewDeviceClickListener;

import app.util.CommonUtil;
import app.util.DeleteConfirmListener;
import app.util.PdfDeleteTask;

import adinit.DateFormats;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.GuideActivity;
import com.ralrivex.weixiubiji.PDFyuedu.Pdfyuedu;
import com.ralrivex.weixiubiji.info.BaseInfoFragment;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
import com.ralrivex.weixiubiji.info.ImportNewDeviceActivity;
import com.ralrivex.weixiubiji.info.InfoFragment;
import com.ralrivex.weixiubiji.maintain.RepairDetailsActivity;
import com.ralrivex.weixiubiji.maintain.RepairReportFragment;
import com.ralrivex.weixiubiji.maintenance.MaintenancePlanFragment;
import com.ralrivex.weixiubiji.maintenance.MaintenanceRecordFragment;
import com.ralrivex.weixiubiji.model.Brand;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.MaintenancePlan;
import com.ralrivex.weixiubiji.model.MaintenanceRecord;
import com.ralrivex.weixiubiji.model.Model;
import com.ralrivex.weixiubiji.model.Name;
import com.ralrivex.weixiubiji.model.Pdfwendang;
import com.ralrivex.weixiubiji.model.Producer;
import com.ralrivex.weixiubiji.model.Type;
import com.ralrivex.weixiubiji.model.Voltage;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;
import com.ralrivex.weixiubiji.model.db.DeviceInfoDao;
import com.ralrivex.weixiubiji.model.db.PdfwendangDao;
import com.ralrivex.weixiubiji.model.db.WeixiudanDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundTask
        implements Runnable {

    /**
     * Rows per page for every paged query here. The offset is the page number times 20, so pages
     * start at rows 0, 20 and 40.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Each case casts this to the type it needs, so passing the wrong type for an id fails with a
     * ClassCastException only when that case runs.
     */
    public final Object payload;

    public final int taskId;

    public BackgroundTask(Object target, int id) {
        taskId = id;
        payload = target;
    }

    @Override
    public final void run() {

        // Any id without its own case falls to default, which casts the payload to TaskRunnable. A
        // new job therefore needs its own case.
        switch (taskId) {

            case 0: {
                // build the splash ad slot from the screen size, then load it on the handler
                final PdfTask task = (PdfTask) payload;
                // task.target is the guide screen, and task.payload is the Handler that receives
                // the finished slot.
                GuideActivity activity = (GuideActivity) task.target;
                ScheduledExecutorService executor = GuideActivity.scheduledExecutor;
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                int barHeight = (int) statusBarHeight(activity);
                float density = activity.getResources().getDisplayMetrics().density;
                // A density of zero or below is treated as 1 so the division cannot fail. The
                // width keeps its fraction: 1080 px at density 3 gives 360 + 0.5 = 360.5 dp.
                float widthDp = activity.getResources().getDisplayMetrics().widthPixels / (density <= 0.0F ? 1.0F : density)
                        + 0.5F;
                int widthPixels = activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
                float heightPixels = activity.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                // The status bar height is added to the reported pixel height, so both the dp
                // height and the image size include it.
                int heightPx = (int) heightPixels + barHeight;
                float heightDensity = activity.getResources().getDisplayMetrics().density;
                // The int cast rounds the height to whole dp: 2200 + 75 px at density 3 gives
                // 758.33 + 0.5, which becomes 758.
                float heightDp = (int) (heightPx / (!(heightDensity <= 0.0F) ? heightDensity : 1.0F) + 0.5F);
                // The built slot is passed on after 400 ms as PdfTask id 2 on the Handler held in
                // task.payload.
                AdSlot slot = new AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID").setExpressViewAcceptedSize(widthDp, heightDp)
                        .setImageAcceptedSize(widthPixels, heightPx).build();
                ((Handler) task.payload).postDelayed(new PdfTask(this, slot, 2), 400L);
            }
            break;

            case 1: {
                final PdfScrollHandle handle = (PdfScrollHandle) payload;
                // INVISIBLE hides the handle but keeps its layout space, unlike GONE.
                handle.setVisibility(View.INVISIBLE);
            }
            break;

            // The next page of documents for viewer.deviceModel, copied into a fresh list and
            // posted as PdfTask id 4.
            case 2: {
                final Pdfyuedu viewer = (Pdfyuedu) payload;
                final List<Pdfwendang> page = new ArrayList<>();
                PdfwendangDao dao = BoxDatabase.getInstance(BoxApp.instance).getPdfwendangDao();
                // getAndAdd(1) supplies the current page number and then advances it, so
                // successive calls read offsets 0, 20, 40 and so on. The counter moves on even
                // when a page comes back empty.
                List<Pdfwendang> data = dao.getPdfwendangByModel(viewer.deviceModel, viewer.pageCounter.getAndAdd(1) * PAGE_SIZE, PAGE_SIZE);
                page.addAll(data);
                new Handler(Looper.getMainLooper()).post(new PdfTask(this, page, 4));

            }
            break;

            case 3: {
                final PdfDeleteTask deleteTask = (PdfDeleteTask) payload;
                // Only the first row whose id equals pdfId is removed. The loop then stops, so no
                // later index is used after the list shifts. notifyItemRemoved with the same index
                // updates that single row in the adapter.
                for (int i = 0; i < deleteTask.adapter.data.size(); i++) {
                    Pdfwendang item = (Pdfwendang) deleteTask.adapter.data.get(i);
                    if (item.id == deleteTask.pdfId) {
                        deleteTask.adapter.data.remove(i);
                        deleteTask.adapter.notifyItemRemoved(i);
                        break;
                    }
                }
            }
            break;

            case 4: {
                // Cases 4, 5 and 7 to 10 each delete the payload entity through the DAO for its
                // type and post nothing back.
                BoxDatabase.getInstance(BoxApp.instance).getProducerDao().deleteProducers((Producer) payload);
            }
            break;

            case 5: {
                BoxDatabase.getInstance(BoxApp.instance).getVoltageDao().deleteVoltages((Voltage) payload);
            }
            break;

            case 6: {
                final BaseInfoFragment fragment = (BaseInfoFragment) payload;
                final List<?> rows;
                // infoType 0 to 5 picks the type, name, brand, model, producer or voltage table.
                // The ListUpdateTask id repeats infoType, so the receiver knows which kind of row
                // it got. Any other infoType loads nothing and leaves the page counter unchanged.
                if (fragment.infoType == 0) {
                    rows = BoxDatabase.getInstance(BoxApp.instance).getTypeDao().getTypes(fragment.pageCounter.getAndAdd(1) * PAGE_SIZE, PAGE_SIZE);
                    new Handler(Looper.getMainLooper()).post(new ListUpdateTask(this, rows, 0));
                } else if (fragment.infoType == 1) {
                    rows = BoxDatabase.getInstance(BoxApp.instance).getNameDao().getNames(fragment.pageCounter.getAndAdd(1) * PAGE_SIZE, PAGE_SIZE);
                    new Handler(Looper.getMainLooper()).post(new ListUpdateTask(this, rows, 1));
                } else if (fragment.infoType == 2) {
                    rows = BoxDatabase.getInstance(BoxApp.instance).getBrandDao().getBrands(fragment.pageCounter.getAndAdd(1) * PAGE_SIZE, PAGE_SIZE);
                    new Handler(Looper.getMainLooper()).post(new ListUpdateTask(this, rows, 2));
                } else if (fragment.infoType == 3) {
                    rows = BoxDatabase.getInstance(BoxApp.instance).getModelDao().getModels(fragment.pageCounter.getAndAdd(1) * PAGE_SIZE, PAGE_SIZE);
                    new Handler(Looper.getMainLooper()).post(new ListUpdateTask(this, rows, 3));
                } else if (fragment.infoType == 4) {
                    rows = BoxDatabase.getInstance(BoxApp.instance).getProducerDao().getProducers(fragment.pageCounter.getAndAdd(1) * PAGE_SIZE, PAGE_SIZE);
                    new Handler(Looper.getMainLooper()).post(new ListUpdateTask(this, rows, 4));
                } else if (fragment.infoType == 5) {
                    rows = BoxDatabase.getInstance(BoxApp.instance).getVoltageDao().getVoltages(fragment.pageCounter.getAndAdd(1) * PAGE_SIZE, PAGE_SIZE);
                    new Handler(Looper.getMainLooper()).post(new ListUpdateTask(this, rows, 5));
                }
            }
            break;

            case 7: {
                BoxDatabase.getInstance(BoxApp.instance).getTypeDao().deleteTypes((Type) payload);
            }
            break;

            case 8: {
                BoxDatabase.getInstance(BoxApp.instance).getNameDao().deleteNames((Name) payload);
            }
            break;

            case 9: {
                BoxDatabase.getInstance(BoxApp.instance).getBrandDao().deleteBrands((Brand) payload);
            }
            break;

            case 10: {
                BoxDatabase.getInstance(BoxApp.instance).getModelDao().deleteModels((Model) payload);
            }
            break;

            case 11: {
                final Toast toast = Toast.makeText(((AdInteractionListener) payload).hostActivity, "辣椒啊广告渲染失败，请稍后重试", Toast.LENGTH_SHORT);
                toast.show();
            }
            break;

            case 12: {
                final DeviceDetailActivity activity = (DeviceDetailActivity) payload;
                // The banner load uses the loader and slot already held by the activity, which
                // also serves as both arguments of the callback.
                activity.adNative.loadBannerExpressAd(activity.adSlot, new AdLoadCallback(activity, activity));
            }
            break;

            case 13: {
                // The payload is a PdfTask whose target is the detail screen that shows the toast.
                DeviceDetailActivity target = (DeviceDetailActivity) ((PdfTask) payload).target;

                Toast toast = Toast.makeText(target, "裁剪后的文件已删除", Toast.LENGTH_SHORT);
                toast.show();
            }
            break;

            case 14: {

                DeviceInfo deviceInfo = new DeviceInfo();
                NewDeviceClickListener clickListener = (NewDeviceClickListener) payload;
                ImportNewDeviceActivity importNewDeviceActivity = clickListener.activity;
                //设备编号
                deviceInfo.number = CommonUtil.getTrimmedText(importNewDeviceActivity.numberInput);
                //设备名称
                deviceInfo.name = importNewDeviceActivity.nameView.getText().toString().trim();
                //设备品牌
                deviceInfo.brand = importNewDeviceActivity.brandView.getText().toString().trim();
                //设备型号
                deviceInfo.model = importNewDeviceActivity.modelView.getText().toString().trim();
                //系统硬件
                deviceInfo.xitong = importNewDeviceActivity.newXitongyingjian.getText().toString().trim();
                //生产日期
                deviceInfo.factoryDate = CommonUtil.getTrimmedText(importNewDeviceActivity.factoryDateInput);
                //出厂编号
                deviceInfo.factoryNo = CommonUtil.getTrimmedText(importNewDeviceActivity.factoryNoInput);
                //生产厂商
                deviceInfo.producer = importNewDeviceActivity.producerView.getText().toString().trim();
                //设备类别
                deviceInfo.type = importNewDeviceActivity.typeView.getText().toString().trim();
                //电压等级
                deviceInfo.voltage = importNewDeviceActivity.voltageView.getText().toString().trim();
                //设备状态
                deviceInfo.status = importNewDeviceActivity.statusView.getText().toString().trim();
                deviceInfo.position = importNewDeviceActivity.positionView.getText().toString().trim();
                //购买日期
                deviceInfo.buyDate = importNewDeviceActivity.buyDateView.getText().toString().trim();

                DeviceInfoDao deviceInfoDao = BoxDatabase.getInstance(BoxApp.instance).getDeviceInfoDao();

                Handler handler;

                // When hasDeviceInfo reports 1 for this number, nothing is inserted and result 0
                // is posted. Any other return value leads to the insert and result 1, so the main
                // thread can tell a repeated number from a saved device.
                if (deviceInfoDao.hasDeviceInfo(deviceInfo.number) == 1) {
                    handler = new Handler(Looper.getMainLooper());
                    handler.post(new AddDeviceResultRunnable(this, 0));
                } else {
                    deviceInfoDao.insertDeviceInfos(deviceInfo);
                    handler = new android.os.Handler(android.os.Looper.getMainLooper());
                    handler.post(new AddDeviceResultRunnable(this, 1));
                }
            }
            break;

            case 15: {
                // Cases 15 and 16 differ only in the toast text. Both then leave the import screen
                // through the listener's activity.
                Toast toast = Toast.makeText(BoxApp.instance, "批量设备添加成功", Toast.LENGTH_SHORT);
                toast.show();
                ImportActionListener listener = (ImportActionListener) ((PdfTask) payload).target;
                listener.activity.onBackPressed();
            }
            break;

            case 16: {
                Toast toast = Toast.makeText(BoxApp.instance, "批量备品添加成功", Toast.LENGTH_SHORT);
                toast.show();
                ImportActionListener listener = (ImportActionListener) ((PdfTask) payload).target;
                listener.activity.onBackPressed();
            }
            break;

            case 17: {
                DeviceInfoDao deviceInfoDao = BoxDatabase.getInstance(BoxApp.instance).getDeviceInfoDao();
                final List<?> devices;
                InfoFragment fragment = (InfoFragment) payload;
                String keyword = fragment.keyword;
                // This is a keyword search, paged like the other lists. Results go to the main
                // thread as PdfTask id 25.
                devices = deviceInfoDao.getDeviceInfos(keyword, fragment.pageCounter.getAndAdd(1) * PAGE_SIZE, PAGE_SIZE);
                new Handler(Looper.getMainLooper()).post(new PdfTask(this, devices, 25));
            }
            break;

            // Returns the listener's own launching intent as the result with RESULT_OK, then
            // closes the listener.
            case 18: {

                RepairDataRunnable actionRunnable = (RepairDataRunnable) payload;

                actionRunnable.activity.setResult(Activity.RESULT_OK, actionRunnable.activity.getIntent());
                actionRunnable.activity.finish();
            }
            break;

            case 19: {

                // Case 20 posts this with itself as payload, so the DeleteConfirmListener is
                // reached through task.payload.
                BackgroundTask task = (BackgroundTask) payload;
                RepairDetailsActivity activity = (RepairDetailsActivity) ((DeleteConfirmListener) task.payload).activity;
                activity.dialog.dismiss();
                Toast toast = Toast.makeText(BoxApp.instance, "成功提交", Toast.LENGTH_SHORT);
                toast.show();
                activity = (RepairDetailsActivity) ((DeleteConfirmListener) task.payload).activity;
                activity.onBackPressed();
            }
            break;

            case 20: {

                DeviceFault deviceFault = (DeviceFault) ((DeleteConfirmListener) payload).target;

                // The fault is given status 2 and the current time as its finish date before it is
                // saved back.
                deviceFault.faultyStatus = 2;
                deviceFault.finishDate = DateFormats.formatTime(System.currentTimeMillis());

                // After the write, case 19 runs on the main thread to dismiss the dialog, show the
                // toast and leave the screen.
                BoxDatabase.getInstance(BoxApp.instance).getDeviceFaultDao().insertDeviceFault(new DeviceFault[]{deviceFault});
                Handler handler = new android.os.Handler(Looper.getMainLooper());
                handler.post(new BackgroundTask(this, 19));

            }
            break;

            // Resets the report form in the maintain package after a submit. The fault description
            // input is the listener's target, not a field of the fragment.
            case 21: {

                PdfTask task = (PdfTask) payload;
                // Here the listener's activity field holds the fragment whose inputs are cleared
                // below.
                RepairReportFragment fragment = (RepairReportFragment) ((DeleteConfirmListener) task.target).activity;
                fragment.dialog.dismiss();
                fragment.selectedDevice = null;
                fragment.deviceNoView.setText("");
                fragment.modelInput.setText("");
                fragment.nameInput.setText("");
                fragment.brandInput.setText("");
                fragment.factoryNoInput.setText("");
                EditText faultInput = (EditText) ((DeleteConfirmListener) task.target).target;
                faultInput.setText("");
                Toast toast = Toast.makeText(BoxApp.instance, "报修成功", Toast.LENGTH_SHORT);
                toast.show();
            }
            break;

            case 22: {

                // The payload is the case-23 task, whose own payload is the fragment.
                RepairReportFragment fragment = (RepairReportFragment) ((BackgroundTask) payload).payload;
                // The popup opens only while the loading dialog is still showing. If the dialog
                // was closed before the devices arrived, nothing is shown.
                if (fragment.dialog.isShowing()) {
                    fragment.dialog.dismiss();
                    // The one-slot array lets the click listener be created before the popup
                    // exists and still reach it once popupWindows[0] is filled in.
                    PopupWindow[] popupWindows = new PopupWindow[1];
                    DeviceSelectClickListener listener = new DeviceSelectClickListener(this, popupWindows);
                    Context context = fragment.getContext();
                    // The popup is as wide as the device-number view and drops 20 px below it.
                    popupWindows[0] = RepairReportFragment.createDeviceNoPopup(context, fragment.deviceList, fragment.deviceNoView.getWidth(), listener);
                    popupWindows[0].showAsDropDown(fragment.deviceNoView, 0, 20);
                }
            }
            break;

            case 23: {

                RepairReportFragment fragment = (RepairReportFragment) payload;
                List<DeviceInfo> deviceInfos = fragment.deviceList;
                // The fragment's list is refilled in place, so case 22 builds the popup from this
                // same list object.
                deviceInfos.clear();
                DeviceInfoDao deviceInfoDao = BoxDatabase.getInstance(BoxApp.instance).getDeviceInfoDao();
                deviceInfos.addAll(deviceInfoDao.getDeviceInfos());
                new android.os.Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 22));

            }
            break;

            case 24: {

                DeleteItemClickListener listener = (DeleteItemClickListener) payload;
                // This saves the whole maintenanceItems list of the fragment reached through
                // listener.owner in one call.
                BoxDatabase.getInstance(BoxApp.instance).getMaintenanceItemsDao().insertMaintenance(listener.owner.fragment.maintenanceItems);
            }
            break;

            case 25: {

                long currentTime = System.currentTimeMillis();
                // The existing comment covers labelling; the query passes the current time along
                // with the page offset.
                MaintenancePlanFragment fragment = (MaintenancePlanFragment) payload;

                List<MaintenancePlan> plans = BoxDatabase.getInstance(BoxApp.instance).getMaintenancePlanDao()
                        .getMaintenancePlans(currentTime, fragment.pageIndex.getAndAdd(1) * PAGE_SIZE, PAGE_SIZE);

                // label each plan with the first maintenance type due within 30 days
                for (MaintenancePlan plan : plans) {
                    // A due time of 0 or less means that type is not scheduled. The test "due
                    // minus now < 30 days" (2,592,000,000 ms) is also true for dates already past,
                    // so overdue plans are labelled too. The order is year, half, quarter, month:
                    // with the year due in 5 days and the half-year in 10, the year label wins.
                    // Plans matching none keep their type and planTime unchanged.
                    if (plan.planTimeYear > 0 && plan.planTimeYear - currentTime < 30 * 24 * 60 * 60 * 1000L) {
                        plan.type = "保养类型：一年保养";
                        plan.planTime = "计划时间：" + DateFormats.formatTime(plan.planTimeYear);
                    } else if (plan.planTimeHalf > 0 && plan.planTimeHalf - currentTime < 30 * 24 * 60 * 60 * 1000L) {
                        plan.type = "保养类型：半年保养";
                        plan.planTime = "计划时间：" + DateFormats.formatTime(plan.planTimeHalf);
                    } else if (plan.planTimeQuarter > 0 && plan.planTimeQuarter - currentTime < 30 * 24 * 60 * 60 * 1000L) {
                        plan.type = "保养类型：季度保养";
                        plan.planTime = "计划时间：" + DateFormats.formatTime(plan.planTimeQuarter);
                    } else if (plan.planTimeMonth > 0 && plan.planTimeMonth - currentTime < 30 * 24 * 60 * 60 * 1000L) {
                        plan.type = "保养类型：月保养";
                        plan.planTime = "计划时间：" + DateFormats.formatTime(plan.planTimeMonth);
                    }
                }
                Handler handler = new android.os.Handler(Looper.getMainLooper());
                // The labelled page goes to the main thread as TaskRunnable id 2.
                handler.post(new TaskRunnable(this, plans, 2));

            }
            break;

            case 26: {

                // The payload is the case-27 task. Its payload is the DeleteConfirmListener whose
                // activity field holds the dialog task.
                MaintenanceItemsDialogTask dialogTask = (MaintenanceItemsDialogTask) ((DeleteConfirmListener) ((BackgroundTask) payload).payload).activity;
                dialogTask.task.fragment.dataLoader.dismiss();
                Toast toast = Toast.makeText(BoxApp.instance, "保养完成", Toast.LENGTH_SHORT);
                toast.show();

            }
            break;

            case 27: {

                MaintenanceRecord record = new MaintenanceRecord();
                MaintenanceItemsDialogTask dialogTask = (MaintenanceItemsDialogTask) ((DeleteConfirmListener) payload).activity;
                MaintenancePlan plan = dialogTask.task.plan;
                // The record keeps the plan's old due times, copied before they are moved forward
                // below.
                record.deviceNo = plan.deviceNo;
                record.deviceModel = plan.deviceModel;
                record.planTimeMonth = plan.planTimeMonth;
                record.planTimeQuarter = plan.planTimeQuarter;
                record.planTimeHalf = plan.planTimeHalf;
                record.planTimeYear = plan.planTimeYear;
                long currentTime = System.currentTimeMillis();
                record.finishedTime = currentTime;
                record.finishDate = DateFormats.formatTime(currentTime);

                // schedule the next run of every active maintenance type
                if (record.planTimeMonth > 0) {
                    // Next due times count from now, not from the old due time: 30, 90, 180 and
                    // 360 days. For example, 30 × 86,400,000 gives 2,592,000,000 ms. Types whose
                    // due time is 0 or less are left untouched.
                    dialogTask.task.plan.planTimeMonth = currentTime + 30 * 24 * 60 * 60 * 1000L;
                }
                if (record.planTimeQuarter > 0) {
                    dialogTask.task.plan.planTimeQuarter = currentTime + 90 * 24 * 60 * 60 * 1000L;
                }
                if (record.planTimeHalf > 0) {
                    dialogTask.task.plan.planTimeHalf = currentTime + 180 * 24 * 60 * 60 * 1000L;
                }
                if (record.planTimeYear > 0) {
                    dialogTask.task.plan.planTimeYear = currentTime + 360 * 24 * 60 * 60 * 1000L;
                }

                BoxDatabase database = BoxDatabase.getInstance(BoxApp.instance);
                // The record is written first, then the updated plan, and only then is case 26
                // posted to dismiss the loader and confirm.
                database.getMaintenanceRecordDao().insertRecords(record);
                MaintenancePlan currentPlan = dialogTask.task.plan;

                BoxDatabase database2 = BoxDatabase.getInstance(BoxApp.instance);
                // insertPlans gets the same plan object that was moved forward above, so the new
                // due times are the ones stored.
                database2.getMaintenancePlanDao().insertPlans(currentPlan);
                Handler handler = new android.os.Handler(Looper.getMainLooper());

                handler.post(new BackgroundTask(this, 26));

            }
            break;

            case 28: {
                ArrayList weixiudanList = new ArrayList<>();
                WeixiudanDao weixiudanDao = BoxDatabase.getInstance(BoxApp.instance).getWeixiudanDao();
                MaintenanceRecordFragment fragment = (MaintenanceRecordFragment) payload;
                // Rows come from getFinishedWeixiudanByDeviceNo for fragment.selectedId, paged by
                // pageIndex, and go back as TaskRunnable id 4.
                weixiudanList.addAll(weixiudanDao.getFinishedWeixiudanByDeviceNo(fragment.selectedId, fragment.pageIndex.getAndAdd(1) * PAGE_SIZE, PAGE_SIZE));
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, weixiudanList, 4));
            }
            break;

            default: {
                // Every id not listed above lands here. It expects a TaskRunnable whose target is
                // a DeleteConfirmListener, and resets the report form of the maintenance-package
                // fragment. The device-number input is the listener's target, not a fragment
                // field.
                TaskRunnable task = (TaskRunnable) payload;
                com.ralrivex.weixiubiji.maintenance.RepairReportFragment fragment = (com.ralrivex.weixiubiji.maintenance.RepairReportFragment) ((DeleteConfirmListener) task.target).activity;
                fragment.dataLoader.dismiss();
                fragment.device = null;
                fragment.deviceNameView.setText("");
                fragment.faultInput.setText("");
                fragment.repairInput.setText("");
                fragment.hoursInput.setText("");
                fragment.costInput.setText("");
                EditText deviceNoInput = (EditText) ((DeleteConfirmListener) task.target).target;
                deviceNoInput.setText("");
                Toast toast = Toast.makeText(BoxApp.instance, "报修成功", Toast.LENGTH_SHORT);
                toast.show();
            }
            break;

        }
    }

    // Height of the status bar in pixels: the platform's status_bar_height dimen, 0 if it has none.
    private static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
