/*
 * Drives the repair screens under Robolectric as a user would. Each test seeds rows through db,
 * which runs on the app's serial executor, builds MainActivity and opens its 维修 menu through
 * repairTab, switches MaintainFragment's tabs, then clicks views and checks both the rows shown
 * and the rows stored. click moves the shadow clock past DoubleUtils' click guard and then calls
 * settle, which drains both executors and idles the main looper, so the assertions see the
 * finished background loads. Detail screens are built from the Intent that MainActivity started,
 * captured by open(), and a test that needs an activity result passes it back to MainActivity
 * itself.
 */
package com.ralrivex.weixiubiji.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.inputmethod.EditorInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ralrivex.weixiubiji.MainActivity;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
import com.ralrivex.weixiubiji.maintain.FaultHandlingFragment;
import com.ralrivex.weixiubiji.maintain.MaintainFragment;
import com.ralrivex.weixiubiji.maintain.RepairDetailsActivity;
import com.ralrivex.weixiubiji.maintain.RepairReportFragment;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.RepairStep;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.model.SparesConsume;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import app.async.ThreadPools;
import app.media.MediaUtils;
import app.spares.ui.ActionDialog;

/**
 * The repair jobs from the app's start: MainActivity's tab "维修" (report, pending, finished) and
 * the repair order screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairJobsTest {
    // DoubleUtils keeps the last click time in a static across tests; the clock only moves on.
    private static long clock = 10_000;
    /**
     * Holds the MainActivity controller from the last repairTab call; tests use it to pause and
     * resume the activity and to read the activities it started.
     */
    private ActivityController<MainActivity> main;
    /**
     * The Intent from the last open() call; deletesAnOrderFromItsScreen needs it to return the
     * detail screen's result to MainActivity.
     */
    private Intent opened;

    /** Other test classes leave their own last click time behind. */
    @Before
    public void forgetLastClick() throws Exception {
        // The field is private and static, so reflection is the only way to reset it.
        // Long.MIN_VALUE / 2 keeps now minus lastClickTime positive: with Long.MIN_VALUE itself,
        // 10_000 − Long.MIN_VALUE would overflow to a negative value and the first click could be
        // swallowed.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    @After
    public void close() throws Exception {
        // Settling first means no background task from the test is still querying when the
        // database closes.
        settle();
        BoxDatabase.closeDatabase();
    }

    @Test
    public void reportsAFaultOfAPickedDevice() throws Exception {
        // Mode −1 makes find skip the mode check, so the first RepairReportFragment in
        // MainActivity's fragment manager is returned.
        db(d -> { d.getDeviceInfoDao().insertDeviceInfos(device("SB-001", "M-1")); return null; });
        RepairReportFragment report = find(repairTab(), RepairReportFragment.class, -1);
        click(report.deviceNoView);
        // Clicking the device number field shows a popup whose content is a RecyclerView of
        // devices; row 0 is the only seeded device, SB-001.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(row((RecyclerView) popup.getContentView(), 0));
        assertEquals("SB-001", report.deviceNoView.getText().toString());
        assertEquals("M-1", report.modelInput.getText().toString());
        // The fault text field has the id timeInput.
        EditText fault = report.getView().findViewById(R.id.timeInput);
        fault.setText("漏油");
        click(report.getView().findViewById(R.id.submitBtn));
        assertEquals("报修成功", ShadowToast.getTextOfLatestToast());
        // A successful report clears the fault text and the model field.
        assertEquals("", fault.getText().toString());
        assertEquals("", report.modelInput.getText().toString());
        List<DeviceFault> stored = db(d -> d.getDeviceFaultDao().getFaultyDevice(0, 20));
        assertEquals(1, stored.size());
        assertEquals("漏油", stored.get(0).fault);
        assertEquals("SB-001", stored.get(0).number);
    }

    @Test
    public void pendingListRefreshesAndLoadsMore() throws Exception {
        // 25 open faults: the first page shows 20, loading more adds the remaining 5, and a
        // refresh goes back to the first page of 20.
        DeviceFault[] faults = new DeviceFault[25];
        for (int i = 0; i < faults.length; i++) faults[i] = fault("SB-" + i, "故障" + i, 1);
        insert(faults);
        FaultHandlingFragment pending = tab(repairTab(), 1);
        assertEquals(20, pending.adapter.getItemCount());
        // Row 0 shows 故障0, the first one inserted, with the label prefix in front of the fault
        // text.
        assertEquals("故障现象：故障0", ((TextView) row(list(pending), 0).findViewById(R.id.faultView)).getText().toString());
        pending.refreshLayout.autoLoadMore();
        settle();
        assertEquals(25, pending.adapter.getItemCount());
        pending.refreshLayout.autoRefresh();
        settle();
        assertEquals(20, pending.adapter.getItemCount());
    }

    @Test
    public void opensAnOrderWithItsSparesAndStepsReadOnlyWhenFinished() throws Exception {
        // The consume and step are tied to order id 1, the id the first fault gets in the test's
        // new table, so they belong to the pending SB-001 order.
        insert(fault("SB-001", "漏油", 1), fault("SB-002", "异响", 2));
        db(d -> {
            d.getSparesConsumeDao().insertSparesConsume(consume(1, "密封圈"));
            d.getRepairStepDao().insertStep(step(1, "拆下油封"));
            return null;
        });
        FragmentActivity activity = repairTab();
        RepairDetailsActivity pending = open(tab(activity, 1), 0);
        // texts concatenates the text of every visible TextView on the screen, and the assertion
        // message includes that text so a failure shows what was there.
        String shown = texts(pending);
        for (String text : new String[]{"SB-001", "待处理", "漏油", "添加备品", "密封圈", "添加步骤", "拆下油封"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        assertEquals(View.VISIBLE, pending.findViewById(R.id.buttonChat).getVisibility());
        RecyclerView rows = pending.findViewById(R.id.recyclerView);
        // row() lays the list out 800 px wide, and every row must fill that width.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) assertEquals(800, row(rows, i).getWidth());

        // The finished tab's first row is SB-002, which must open read-only: no add rows and no
        // buttonChat.
        RepairDetailsActivity finished = open(tab(activity, 2), 0);
        shown = texts(finished);
        assertTrue(shown, shown.contains("异响") && shown.contains("已完成"));
        assertFalse(shown, shown.contains("添加备品") || shown.contains("添加步骤"));
        assertEquals(View.GONE, finished.findViewById(R.id.buttonChat).getVisibility());
    }

    @Test
    public void addsASpareOfTheDevicesModelToAPendingOrder() throws Exception {
        insert(fault("SB-001", "漏油", 1));
        db(d -> { d.getSparesDao().insertSpares(spare("密封圈", "M-1"), spare("皮带", "M-9")); return null; });
        RepairDetailsActivity detail = open(tab(repairTab(), 1), 0);
        // Row 0 is the spares header; a click on its content view opens an ActionDialog.
        click(row(detail, 0).findViewById(R.id.content));
        ActionDialog dialog = (ActionDialog) ShadowDialog.getLatestDialog();
        click(dialog.editView);
        RecyclerView choices = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The device is model M-1, so only 密封圈 is offered and 皮带 of model M-9 is not.
        assertEquals(1, choices.getAdapter().getItemCount());
        click(row(choices, 0));
        assertEquals("密封圈", dialog.editView.getText().toString());
        dialog.numberView.setText("2");
        // The view with the id cancel is the one that saves here: the dialog closes and the
        // consume is stored.
        click(dialog.findViewById(R.id.cancel));
        assertFalse(dialog.isShowing());
        // The row sits under the spares header (0) and its column header (1).
        assertEquals(3, detail.list.get(2).type);
        assertEquals("2", ((TextView) row(detail, 2).findViewById(R.id.itembjcount)).getText().toString());
        assertEquals("密封圈", ((TextView) row(detail, 2).findViewById(R.id.itemName)).getText().toString());
        // The count is stored against the opened order's id, so 2 is read back from the first
        // consume row.
        List<SparesConsume> stored = db(d -> d.getSparesConsumeDao().getMySparesConsume(detail.device.id));
        assertEquals(2, stored.get(0).count);
    }

    @Test
    public void addsARepairStepWithAPhoto() throws Exception {
        insert(fault("SB-001", "漏油", 1));
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front, so tapping the photo icon starts the picture
        // selector instead of asking for permission.
        shadowOf(app).grantPermissions(MediaUtils.getStoragePermissions(app));
        RepairDetailsActivity detail = open(tab(repairTab(), 1), 0);
        int header = 0;
        while (detail.list.get(header).type != 2) header++;
        click(row(detail, header).findViewById(R.id.content));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Saving with empty content only shows a toast and keeps the dialog open.
        click(dialog.findViewById(R.id.cancel));
        assertEquals("请填写维修内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        click(dialog.findViewById(R.id.iv_icon));
        // The selector activity is only checked as started and is never run; its result is
        // delivered below by calling the callback directly.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        File photo = new File(app.getCacheDir(), "step.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 8 × 8 PNG so the picked file decodes to a bitmap.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        // Calls the selector's result callback with one LocalMedia item, as if the user had picked
        // this file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
        ((EditText) dialog.findViewById(R.id.et_name)).setText("更换油封");
        click(dialog.findViewById(R.id.cancel));

        assertFalse(dialog.isShowing());
        int last = detail.list.size() - 1;
        // The new step is added as the last row, of type 4.
        assertEquals(4, detail.list.get(last).type);
        assertEquals("更换油封", ((TextView) row(detail, last).findViewById(R.id.wxbzView)).getText().toString());
        assertNotNull(((ImageView) row(detail, last).findViewById(R.id.wxbzImage)).getDrawable());
        RepairStep stored = db(d -> d.getRepairStepDao().getMyLastRepairStep(detail.device.id));
        // The stored step holds encoded image bytes, and the picked file has been deleted.
        assertTrue(stored.imgbitbz.length > 0);
        assertFalse(photo.exists());

        // a picked file that is no image: the step is stored without a picture, the file still goes
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File broken = new File(app.getCacheDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write(new byte[]{1, 2, 3});
        }
        click(row(detail, header).findViewById(R.id.content));
        Dialog second = ShadowDialog.getLatestDialog();
        click(second.findViewById(R.id.iv_icon));
        media.setPath(broken.getPath());
        media.setCompressPath(broken.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
        ((EditText) second.findViewById(R.id.et_name)).setText("清洗油路");
        click(second.findViewById(R.id.cancel));
        RepairStep plain = db(d -> d.getRepairStepDao().getMyLastRepairStep(detail.device.id));
        assertEquals("清洗油路", plain.content);
        assertNull(plain.imgbitbz);
        assertFalse(broken.exists());

        // a row that showed the photo and is bound again to the step without one shows none
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder holder = rows.getChildViewHolder(row(detail, last));
        // Binding the photo row's holder to the next position, the step without a picture, must
        // clear the old drawable from the reused view.
        rows.getAdapter().bindViewHolder(holder, last + 1);
        assertNull(((ImageView) holder.itemView.findViewById(R.id.wxbzImage)).getDrawable());
    }

    @Test
    public void completedOrderMovesToTheFinishedList() throws Exception {
        insert(fault("SB-001", "漏油", 1));
        FragmentActivity activity = repairTab();
        FaultHandlingFragment pending = tab(activity, 1);
        RepairDetailsActivity detail = open(pending, 0);
        // submitBtn completes the order, shows a toast and finishes the detail screen.
        click(detail.findViewById(R.id.submitBtn));
        assertEquals("成功提交", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // The pause and resume of MainActivity is expected to reload the pending list, which must
        // then be empty while the finished tab shows the order.
        main.pause().resume();
        settle();
        assertEquals(0, pending.adapter.getItemCount());
        FaultHandlingFragment finished = tab(activity, 2);
        assertEquals(1, finished.adapter.getItemCount());
        assertEquals("漏油", finished.list.get(0).fault);
    }

    @Test
    public void deletesAnOrderFromItsScreen() throws Exception {
        insert(fault("SB-001", "漏油", 1), fault("SB-002", "异响", 1));
        db(d -> { d.getSparesConsumeDao().insertSparesConsume(consume(1, "密封圈")); return null; });
        FaultHandlingFragment pending = tab(repairTab(), 1);
        RepairDetailsActivity detail = open(pending, 0);
        // completeView deletes the order on this screen and finishes it.
        click(detail.findViewById(R.id.completeView));
        assertTrue(detail.isFinishing());
        // Returns the detail screen's result code and data to MainActivity for the captured
        // Intent, after which the pending list must drop the deleted order.
        shadowOf(main.get()).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        settle();
        assertEquals(1, pending.adapter.getItemCount());
        assertEquals("异响", pending.list.get(0).fault);
        assertEquals(1, (int) db(d -> d.getDeviceFaultDao().getFaultyDevice(0, 20).size()));
        // The deleted order's spare consumes are removed with it.
        assertTrue(db(d -> d.getSparesConsumeDao().getMySparesConsume(1)).isEmpty());
    }

    @Test
    public void longPressDeletesAnOrderWithoutOpeningIt() throws Exception {
        insert(fault("SB-001", "漏油", 1), fault("SB-002", "异响", 1));
        FaultHandlingFragment pending = tab(repairTab(), 1);
        // A long press opens a confirm dialog; confirming deletes the row and starts no activity.
        assertTrue(row(list(pending), 0).performLongClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除此维修单么？", ((TextView) dialog.findViewById(R.id.maintenance_dialog_title)).getText().toString());
        click(dialog.findViewById(R.id.lookstatus_btn_sure));
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertEquals(1, pending.adapter.getItemCount());
        assertEquals("异响", pending.list.get(0).fault);
        assertEquals("异响", db(d -> d.getDeviceFaultDao().getFaultyDevice(0, 20)).get(0).fault);
        assertEquals(1, (int) db(d -> d.getDeviceFaultDao().getFaultyDevice(0, 20).size()));
    }

    @Test
    public void searchesTheFinishedOrders() throws Exception {
        insert(fault("SB-001", "漏油", 2), fault("SB-002", "异响", 2), fault("SB-003", "漏电", 1));
        FaultHandlingFragment finished = tab(repairTab(), 2);
        assertEquals(2, finished.adapter.getItemCount());
        EditText search = finished.refreshLayout.findViewById(R.id.searchInput);
        search.setText("漏");
        // The IME search action filters to the one finished fault containing 漏.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(1, finished.adapter.getItemCount());
        assertEquals("漏油", finished.list.get(0).fault);
        // the box is empty again, and a pull to refresh lists every finished order
        assertEquals("", search.getText().toString());
        // With the box empty again, the refresh lists both finished orders.
        finished.refreshLayout.autoRefresh();
        settle();
        assertEquals(2, finished.adapter.getItemCount());
    }

    @Test
    public void swipeLeftDeletesAFinishedOrder() throws Exception {
        insert(fault("SB-001", "漏油", 2), fault("SB-002", "异响", 2));
        FaultHandlingFragment finished = tab(repairTab(), 2);
        RecyclerView rows = list(finished);
        View first = row(rows, 0);
        // The list's item decoration 0 is the ItemTouchHelper, and its private callback is called
        // directly with a left swipe instead of a simulated drag; the confirm dialog then deletes
        // the row.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(rows.getItemDecorationAt(0))).onSwiped(rows.getChildViewHolder(first), ItemTouchHelper.LEFT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.lookstatus_btn_sure));
        assertEquals(1, finished.adapter.getItemCount());
        assertEquals(1, (int) db(d -> d.getDeviceFaultDao().getFaultyDeviceFinished(0, 20).size()));
        // The row left on screen must be the same order as the one left in the database.
        assertEquals(finished.list.get(0).fault, db(d -> d.getDeviceFaultDao().getFaultyDeviceFinished(0, 20)).get(0).fault);
    }

    @Test
    public void deviceDetailShowsItsFaultHistory() throws Exception {
        insert(fault("SB-001", "漏油", 2), fault("SB-001", "异响", 1), fault("SB-002", "漏电", 2));
        Application app = RuntimeEnvironment.getApplication();
        // The device is passed as the "device" extra of the Intent that builds the detail screen.
        Intent intent = new Intent(app, DeviceDetailActivity.class).putExtra("device", device("SB-001", "M-1"));
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        settle();
        ((TabLayout) detail.findViewById(R.id.tablayout_jibenxinxi)).getTabAt(2).select();
        settle();
        FaultHandlingFragment history = find(detail, FaultHandlingFragment.class, 3);
        assertEquals(1, history.adapter.getItemCount());
        assertEquals("故障现象：漏油", ((TextView) row(list(history), 0).findViewById(R.id.faultView)).getText().toString());
    }

    @Test
    public void reportNeedsADeviceAndAFault() throws Exception {
        db(d -> { d.getDeviceInfoDao().insertDeviceInfos(device("SB-001", "M-1")); return null; });
        RepairReportFragment report = find(repairTab(), RepairReportFragment.class, -1);
        View submit = report.getView().findViewById(R.id.submitBtn);
        ((EditText) report.getView().findViewById(R.id.timeInput)).setText("漏油");
        click(submit);
        // Submitting with a fault but no chosen device is refused.
        assertEquals("请选择设备", ShadowToast.getTextOfLatestToast());
        click(report.deviceNoView);
        click(row((RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), 0));
        ((EditText) report.getView().findViewById(R.id.timeInput)).setText("  ");
        click(submit);
        assertEquals("请填写故障现象", ShadowToast.getTextOfLatestToast());
        assertTrue(db(d -> d.getDeviceFaultDao().getFaultyDevice(0, 20)).isEmpty());
    }

    @Test
    public void spareNeedsAChoiceAndACount() throws Exception {
        insert(fault("SB-001", "漏油", 1));
        db(d -> { d.getSparesDao().insertSpares(spare("密封圈", "M-1")); return null; });
        RepairDetailsActivity detail = open(tab(repairTab(), 1), 0);
        click(row(detail, 0).findViewById(R.id.content));
        ActionDialog dialog = (ActionDialog) ShadowDialog.getLatestDialog();
        // A count without a chosen spare is refused, then a chosen spare with an empty count is
        // refused and the dialog stays open.
        dialog.numberView.setText("2");
        click(dialog.findViewById(R.id.cancel));
        assertEquals("请选择备品", ShadowToast.getTextOfLatestToast());
        click(dialog.editView);
        click(row((RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), 0));
        dialog.numberView.setText("");
        click(dialog.findViewById(R.id.cancel));
        assertEquals("请填写领用数量", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(db(d -> d.getSparesConsumeDao().getMySparesConsume(detail.device.id)).isEmpty());
    }

    @Test
    public void stepWithoutAPhotoIsStoredWithoutAnImage() throws Exception {
        insert(fault("SB-001", "漏油", 1));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(MediaUtils.getStoragePermissions(app));
        RepairDetailsActivity detail = open(tab(repairTab(), 1), 0);
        // With no spares seeded, the steps header is at row 3.
        click(row(detail, 3).findViewById(R.id.content));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("紧固螺栓");
        click(dialog.findViewById(R.id.cancel));
        assertEquals(4, detail.list.get(detail.list.size() - 1).type);
        RepairStep stored = db(d -> d.getRepairStepDao().getMyLastRepairStep(detail.device.id));
        assertEquals("紧固螺栓", stored.content);
        // With no photo picked, the step is stored with a null image.
        assertNull(stored.imgbitbz);
    }

    @Test
    public void searchIconSearchesAndIgnoresBlankText() throws Exception {
        insert(fault("SB-001", "漏油", 2), fault("SB-002", "异响", 2));
        FaultHandlingFragment finished = tab(repairTab(), 2);
        EditText search = finished.refreshLayout.findViewById(R.id.searchInput);
        View icon = finished.refreshLayout.findViewById(R.id.searchIcon);
        // A search of only a space leaves the list at 2 rows; SB-002 then matches one finished
        // order by its number.
        search.setText(" ");
        click(icon);
        assertEquals(2, finished.adapter.getItemCount());
        search.setText("SB-002");
        click(icon);
        assertEquals(1, finished.adapter.getItemCount());
        assertEquals("异响", finished.list.get(0).fault);
    }

    // ---- helpers ----

    private RepairDetailsActivity open(FaultHandlingFragment fragment, int position) throws Exception {
        // The row click makes MainActivity start the detail screen. Its Intent is kept in opened
        // and used to build the activity, which settle lets finish loading.
        click(row(list(fragment), position));
        opened = shadowOf(main.get()).getNextStartedActivity();
        RepairDetailsActivity detail = Robolectric.buildActivity(RepairDetailsActivity.class, opened).setup().get();
        settle();
        return detail;
    }

    private static View row(RepairDetailsActivity detail, int position) {
        return row((RecyclerView) detail.findViewById(R.id.recyclerView), position);
    }

    private static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Invisible views and their children are skipped, so hidden add rows and buttons do not
        // count toward contains().
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        // row() is called only for its measure and layout, so the RecyclerView has child views for
        // the walk below.
        if (view instanceof RecyclerView) row((RecyclerView) view, 0);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private FragmentActivity repairTab() throws Exception {
        // Each call builds a new MainActivity and replaces main; the menu_xinzengyijian click
        // opens the 维修 tab.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.menu_xinzengyijian).performClick();
        settle();
        return main.get();
    }

    private FaultHandlingFragment tab(FragmentActivity activity, int index) throws Exception {
        // The tab index matches the FaultHandlingFragment's mode: 1 for pending, 2 for finished.
        TabLayout tabs = find(activity, MaintainFragment.class, -1).getView().findViewById(R.id.tabLayout);
        tabs.getTabAt(index).select();
        settle();
        return find(activity, FaultHandlingFragment.class, index);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type, int mode) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A mode of 0 or more casts to FaultHandlingFragment, so callers pass −1 for every
            // other fragment type.
            if (type.isInstance(f) && (mode < 0 || ((FaultHandlingFragment) f).mode == mode)) return type.cast(f);
        }
        // No fragment of the type and mode is attached; the message names both.
        throw new AssertionError("no " + type.getSimpleName() + " " + mode);
    }

    private static RecyclerView list(FaultHandlingFragment fragment) {
        return fragment.refreshLayout.findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out 800 × 4000 px creates the row views that fit; a position beyond
        // that height has no holder and fails with a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A click past DoubleUtils' 600 ms guard, then the work it starts. */
    private static void click(View view) throws Exception {
        // clock is always at least now, so each click moves the shadow clock by at least 1000 ms,
        // past the 600 ms guard. For example, at now 10_000 with clock 10_000 it becomes 11_000
        // and the clock moves 1000 ms; at now 11_500 it becomes 12_500.
        long now = SystemClock.elapsedRealtime();
        clock = Math.max(clock, now) + 1000;
        ShadowSystemClock.advanceBy(Duration.ofMillis(clock - now));
        view.performClick();
        settle();
    }

    /** Waits for both executors and the main looper until all the posted work is done. */
    private static void settle() throws Exception {
        // Five rounds, because work finished on one executor can post to the looper, which can
        // post back to an executor.
        for (int i = 0; i < 5; i++) {
            // The executor is serial, so when this empty task has run, every task submitted before
            // it has finished.
            ThreadPools.serialExecutor.submit(() -> { }).get();
            // the parallel pool runs up to five at once: wait until it is idle
            for (int j = 0; j < 4000 && (ThreadPools.executor.getActiveCount() > 0 || !ThreadPools.executor.getQueue().isEmpty()); j++) Thread.sleep(5);
            // Runs the main looper's tasks due within the next 500 ms of shadow time, moving the
            // clock forward by that much.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Room refuses the main thread: the work runs on the app's serial executor. */
    private static <T> T db(Function<BoxDatabase, T> work) throws Exception {
        // Using the app's serial executor queues the test's reads and writes behind the app's own
        // database work.
        return ThreadPools.serialExecutor.submit(() -> work.apply(BoxDatabase.getInstance(RuntimeEnvironment.getApplication()))).get();
    }

    private static void insert(DeviceFault... faults) throws Exception {
        db(d -> { d.getDeviceFaultDao().insertDeviceFault(faults); return null; });
    }

    private static DeviceInfo device(String number, String model) {
        DeviceInfo device = new DeviceInfo();
        device.number = number;
        device.name = "空压机";
        device.model = model;
        return device;
    }

    private static SparesConsume consume(long order, String name) {
        SparesConsume consume = new SparesConsume();
        consume.deviceId = order;
        consume.name = name;
        consume.count = 1;
        return consume;
    }

    private static RepairStep step(long order, String text) {
        RepairStep step = new RepairStep();
        step.deviceId = order;
        step.content = text;
        return step;
    }

    private static Spares spare(String name, String deviceModel) {
        Spares spares = new Spares();
        spares.name = name;
        spares.deviceModel = deviceModel;
        return spares;
    }

    /**
     * Every fault uses model M-1, matching the seeded devices and spares. Finished faults (status
     * 2) get a finish date, and open ones an empty string.
     */
    private static DeviceFault fault(String number, String text, int status) {
        DeviceFault fault = new DeviceFault();
        fault.number = number;
        fault.model = "M-1";
        fault.fault = text;
        fault.repairDate = "2024-05-01";
        fault.finishDate = status == 2 ? "2024-05-02" : "";
        fault.faultyStatus = status;
        return fault;
    }
}
