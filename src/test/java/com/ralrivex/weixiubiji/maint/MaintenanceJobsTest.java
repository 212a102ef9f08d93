/*
 * Robolectric tests that drive the maintenance screens with real clicks, typed text and tab
 * selections, then check both what the lists bind and what the database holds. Each test seeds
 * rows through WeixiudanDao on a worker thread. It then opens MainActivity with openMaintenance,
 * or builds DeviceDetailActivity directly. After every action it calls settle, so that work queued
 * on ThreadPools.serialExecutor and on the main looper has finished before anything is asserted.
 * Lists are read with numbers, which binds every adapter position, and tapped with click, which
 * lays the RecyclerView out first. The DoubleUtils click time is reset before each test and the
 * database is closed after it.
 */
package com.ralrivex.weixiubiji.maint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ralrivex.weixiubiji.MainActivity;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
import com.ralrivex.weixiubiji.maintenance.MaintenanceRecordFragment;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.Weixiudan;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;
import com.ralrivex.weixiubiji.model.db.WeixiudanDao;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanchuliFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanjiluFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.async.ThreadPools;

/**
 * Issue 8, maintenance orders (保养): the plan, due and record lists of MainActivity's tab "保养"
 * and a device's records in DeviceDetailActivity, driven by clicks and typed text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h720dp-hdpi")
public class MaintenanceJobsTest {
    /**
     * One day in milliseconds, used to place xiaciDate values relative to now and to convert them
     * back in daysAhead.
     */
    private static final long DAY = 86400000L;
    /**
     * Static so that a test can drive the lifecycle of the activity that openMaintenance built, as
     * dueWithinThirtyDaysWithSearch does with pause, stop and destroy; each openMaintenance call
     * replaces it.
     */
    private static ActivityController<MainActivity> controller;
    /**
     * Computed once when the class loads, in the same yyyy-MM-dd form that the test expects in
     * finishDate1 after a maintenance is carried out.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** PictureSelector's click guard keeps the last click time across tests while the clock restarts. */
    @Before
    public void forgetLastClick() throws Exception {
        // The field is static, so reflection with a null target resets it for the whole process;
        // setting it to 0 makes the first click of a test count as a fresh click.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @After
    public void close() {
        // Runs after every test and closes the database that the helpers reached through
        // BoxDatabase.getInstance.
        BoxDatabase.closeDatabase();
    }

    @Test
    public void plansListSearchRefreshAndLoadMore() throws Exception {
        // Seeds 24 open A rows plus an open B9 and a finished B8 (status 1), 26 rows in all, of
        // which 25 belong to the plan list.
        List<Weixiudan> rows = new ArrayList<>();
        for (int i = 0; i < 24; i++) rows.add(order("A" + i, 40, 0));
        rows.add(order("B9", 40, 0));
        rows.add(order("B8", 40, 1));
        seed(rows.toArray(new Weixiudan[0]));
        weixiudanFragment plans = find(openMaintenance(0), weixiudanFragment.class);
        RecyclerView list = plans.getView().findViewById(R.id.recyclerView);
        // The first page holds 20 of the 25 open plans; the expected first row A0 shows that rows
        // come in seeded order.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("设备编号：A0", numbers(list).get(0));

        // Loading more brings in the remaining 5 open plans (20 + 5 = 25), and B8 stays out
        // because it is finished; a refresh then drops back to a single first page of 20.
        plans.refreshLayout.autoLoadMore();
        settle();
        assertEquals(25, list.getAdapter().getItemCount());
        plans.refreshLayout.autoRefresh();
        settle();
        assertEquals(20, list.getAdapter().getItemCount());

        EditText keyword = plans.getView().findViewById(R.id.keyword);
        keyword.setText("B");
        // The search action on the keyboard and the search icon are both expected to run the
        // query; "B" matches only B9, because B8 is a finished record.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(Arrays.asList("设备编号：B9"), numbers(list));
        // The padded keyword is expected to be trimmed: "A2" matches A2 and A20 to A23, five rows,
        // while the padded text would match none.
        keyword.setText(" A2 ");
        plans.getView().findViewById(R.id.search_icon).performClick();
        settle();
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void newPlanFromTheAddButton() throws Exception {
        seedDevice(7, "D1", "X1");
        weixiudanFragment plans = find(openMaintenance(0), weixiudanFragment.class);
        plans.getView().findViewById(R.id.fab_add).performClick();
        settle();
        // The add dialog is a plain Dialog, so it is fetched from ShadowDialog rather than
        // ShadowAlertDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView device = dialog.findViewById(R.id.add_device);

        // Saving with no device picked must stop at the device check and show its toast, before
        // any other field is checked.
        dialog.findViewById(R.id.add_save).performClick();
        assertTrue(ShadowToast.showedToast("请选择设备"));
        // Moves the fake clock on by a second so the next click is not taken as a repeat of the
        // previous one by the click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        device.performClick();
        settle();
        // The device picker opens as a PopupWindow, whose list is reached through the application
        // shadow; picking row 0 closes it and fills both the number and the model from the seeded
        // device.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView devices = popup.getContentView().findViewById(R.id.data_list);
        click(devices, 0);
        assertFalse(popup.isShowing());
        assertEquals("D1", device.getText().toString());
        assertEquals("X1", ((TextView) dialog.findViewById(R.id.add_model)).getText().toString());
        ((Spinner) dialog.findViewById(R.id.add_period)).setSelection(1);
        // With a device and a period chosen but no content, the save must stop at the content
        // check.
        settle();
        dialog.findViewById(R.id.add_save).performClick();
        assertTrue(ShadowToast.showedToast("请填写保养内容"));

        ((EditText) dialog.findViewById(R.id.add_content)).setText("换滤芯");
        // a failed insert is reported and the dialog keeps what was entered
        String refuse = "CREATE TRIGGER refuse BEFORE INSERT ON Weixiudan BEGIN SELECT RAISE(ABORT, 'full'); END";
        // The trigger aborts every insert into Weixiudan, so the next save fails inside the
        // database; it runs on a worker because Room refuses the main thread.
        onWorker(() -> { BoxDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(refuse); return null; });
        dialog.findViewById(R.id.add_save).performClick();
        settle();
        // The failure is expected to surface as a toast while the dialog stays open with the typed
        // content intact, so the user can retry.
        assertEquals("保养计划创建失败", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("换滤芯", ((EditText) dialog.findViewById(R.id.add_content)).getText().toString());
        // Dropping the trigger lets the same dialog save on the next click, and the one-second
        // idle clears the click guard again.
        onWorker(() -> { BoxDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL("DROP TRIGGER refuse"); return null; });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Taken before the click so the saved xiaciDate can be bounded on both sides by 90 days,
        // which is the period at spinner index 1.
        long before = System.currentTimeMillis();
        dialog.findViewById(R.id.add_save).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("保养计划创建成功"));
        assertFalse(dialog.isShowing());
        Weixiudan saved = dao(d -> d.getJihuaWeixiudanByDeviceNo("D1", 0, 20)).get(0);
        // The saved plan carries the picked device's id 7, the period text and the typed content.
        assertEquals(7, saved.deviceId1);
        assertEquals("季保养", saved.baoyangzhouqi1);
        assertEquals("换滤芯", saved.baoyangneirong1);
        assertTrue(saved.xiaciDate >= before + 90 * DAY && saved.xiaciDate <= System.currentTimeMillis() + 90 * DAY);
        RecyclerView list = plans.getView().findViewById(R.id.recyclerView);
        // After saving, the plan list is expected to reload and show only the new D1 plan.
        assertEquals(Arrays.asList("设备编号：D1"), numbers(list));
    }

    @Test
    public void deletePlanByTapAndConfirm() throws Exception {
        // Two open plans; tapping row 0 (A1) opens a confirmation, and the positive button deletes
        // it.
        seed(order("A1", 40, 0), order("A2", 40, 0));
        weixiudanFragment plans = find(openMaintenance(0), weixiudanFragment.class);
        RecyclerView list = plans.getView().findViewById(R.id.recyclerView);
        click(list, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除此项保养计划不影响该设备其他保养！", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("您已删除A1"));
        assertEquals(Arrays.asList("设备编号：A2"), numbers(list));
        // An empty device number is used to count every remaining open plan, which should be A2
        // alone.
        assertEquals(1, dao(d -> d.getJihuaWeixiudanByDeviceNo("", 0, 20)).size());
    }

    @Test
    public void dueWithinThirtyDaysWithSearch() throws Exception {
        // Due in 10 days (C1), 40 (C2), 2 days overdue (C3), a finished C4 and 20 days (E5); only
        // C1, C3 and E5 are expected in the due list, so overdue rows count and rows more than 30
        // days out or finished do not.
        seed(order("C1", 10, 0), order("C2", 40, 0), order("C3", -2, 0), order("C4", 5, 1), order("E5", 20, 0));
        FragmentActivity main = openMaintenance(1);
        weixiudanchuliFragment due = find(main, weixiudanchuliFragment.class);
        RecyclerView list = due.getView().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("设备编号：C1", "设备编号：C3", "设备编号：E5"), numbers(list));

        EditText keyword = due.getView().findViewById(R.id.keyword);
        keyword.setText("C");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // "C" narrows the due list to C1 and C3, and the icon search with "E" then replaces that
        // result with E5 alone.
        assertEquals(Arrays.asList("设备编号：C1", "设备编号：C3"), numbers(list));
        keyword.setText("E");
        due.getView().findViewById(R.id.search_icon).performClick();
        settle();
        assertEquals(Arrays.asList("设备编号：E5"), numbers(list));

        // leaving the screen tears the plan and due lists down without a crash
        main.finish();
        // The controller drives the rest of the lifecycle, after which the fragment must have
        // released its view.
        controller.pause().stop().destroy();
        assertNull(due.getView());
    }

    @Test
    public void carryOutDueMaintenanceRenewsIt() throws Exception {
        // C1 is due in 5 days, so it shows in the due list, with device 9 and a half-year period
        // so the renewed date can be checked against 180 days.
        Weixiudan c1 = order("C1", 5, 0);
        c1.deviceId1 = 9;
        c1.baoyangzhouqi1 = "半年保养";
        // C2 gets a period text that the renewal does not recognise.
        Weixiudan odd = order("C2", 6, 0);
        odd.baoyangzhouqi1 = "周保养";
        seed(c1, odd);
        weixiudanchuliFragment due = find(openMaintenance(1), weixiudanchuliFragment.class);
        RecyclerView list = due.getView().findViewById(R.id.recyclerView);
        click(list, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("若您已执行完此项保养任务，请点击确认！", shadowOf(confirm).getMessage().toString());
        // Taken before the confirmation so the renewed plan's date can be bounded by 180 days from
        // both ends.
        long before = System.currentTimeMillis();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("您已完成C1保养任务！"));
        assertTrue(ShadowToast.showedToast("保养计划自动续期成功"));
        // The renewed C1 plan falls 180 days out, beyond the due window, so only C2 remains
        // listed.
        assertEquals(Arrays.asList("设备编号：C2"), numbers(list));
        // The finished copy is looked up by device id 9 and carries today's date as its finish
        // date.
        Weixiudan done = dao(d -> d.getFinishedWeixiudanByDeviceNo(9L, 0, 20)).get(0);
        assertEquals(TODAY, done.finishDate1);
        // Exactly one open C1 plan remains, the renewal, keeping the device id and period of the
        // one carried out.
        List<Weixiudan> open = dao(d -> d.getJihuaWeixiudanByDeviceNo("C1", 0, 20));
        assertEquals(1, open.size());
        assertEquals(9, open.get(0).deviceId1);
        assertEquals("半年保养", open.get(0).baoyangzhouqi1);
        assertTrue(open.get(0).xiaciDate >= before + 180 * DAY && open.get(0).xiaciDate <= System.currentTimeMillis() + 180 * DAY);

        // a period that is none of the four: said so, and the follow-up still comes, with no date
        click(list, 0);
        // Row 0 is now C2; confirming it is expected to toast that the period was not recognised.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("保养周期未识别"));
        List<Weixiudan> renewed = dao(d -> d.getJihuaWeixiudanByDeviceNo("C2", 0, 20));
        assertEquals(1, renewed.size());
        // The follow-up plan still exists, but its xiaciDate stays 0.
        assertEquals(0L, (long) renewed.get(0).xiaciDate);
    }

    @Test
    public void recordsListWithSearchAndPaging() throws Exception {
        List<Weixiudan> rows = new ArrayList<>();
        // 22 finished R rows plus one open R5, which must stay out of the records list.
        for (int i = 0; i < 22; i++) rows.add(order("R" + i, 0, 1));
        rows.add(order("R5", 10, 0));
        seed(rows.toArray(new Weixiudan[0]));
        weixiudanjiluFragment records = find(openMaintenance(2), weixiudanjiluFragment.class);
        RecyclerView list = records.getView().findViewById(R.id.recyclerView);
        // The first page holds 20 records and loading more adds the last 2, giving 22.
        assertEquals(20, list.getAdapter().getItemCount());
        records.refreshLayout.autoLoadMore();
        settle();
        assertEquals(22, list.getAdapter().getItemCount());

        EditText keyword = records.getView().findViewById(R.id.keyword);
        keyword.setText("R5");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // R5 matches only the finished R5, not the open plan of the same number.
        assertEquals(Arrays.asList("设备编号：R5"), numbers(list));
        keyword.setText("R2");
        records.getView().findViewById(R.id.search_icon).performClick();
        settle();
        // "R2" matches R2, R20 and R21, three rows.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void deleteRecordByTapAndConfirm() throws Exception {
        seed(order("R1", 0, 1), order("R2", 0, 1));
        weixiudanjiluFragment records = find(openMaintenance(2), weixiudanjiluFragment.class);
        RecyclerView list = records.getView().findViewById(R.id.recyclerView);
        // The order is captured before deleting so the test does not depend on how records are
        // sorted: removing the tapped row 0 must leave the former row 1.
        List<String> before = numbers(list);
        click(list, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("此项保养计划已执行,您确定要删除此项记录吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(before.subList(1, 2), numbers(list));
        // An empty keyword counts every remaining finished record, which should be one.
        assertEquals(1, dao(d -> d.searchByKeysAndStatus1("", 0, 20)).size());
    }

    @Test
    public void deviceDetailShowsItsMaintenanceRecords() throws Exception {
        // Device 7 has one finished record and one open plan, and device 8 has a finished record;
        // only device 7's finished D1 should appear on the detail page.
        Weixiudan mine = order("D1", 0, 1);
        mine.deviceId1 = 7;
        Weixiudan open = order("D1", 10, 0);
        open.deviceId1 = 7;
        Weixiudan other = order("D2", 0, 1);
        other.deviceId1 = 8;
        seed(mine, open, other);
        DeviceInfo device = new DeviceInfo();
        device.id = 7;
        device.number = "D1";
        device.model = "X1";
        // The device travels to DeviceDetailActivity in the "device" extra; tab 3 holds the
        // maintenance records page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class).putExtra("device", device);
        FragmentActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        ((TabLayout) detail.findViewById(R.id.tablayout_jibenxinxi)).getTabAt(3).select();
        settle();
        MaintenanceRecordFragment page = find(detail, MaintenanceRecordFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.data_list);
        assertEquals(Arrays.asList("设备编号：D1"), numbers(list));
        click(list, 0);
        // Tapping a record on this page is expected to do nothing: no dialog and no new activity.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void everyCycleSetsTheNextDateOnCreateAndRenewal() throws Exception {
        // Spinner index i maps to cycles[i] and to days[i] days ahead.
        String[] cycles = {"月保养", "季保养", "半年保养", "年保养"};
        int[] days = {30, 90, 180, 360};
        for (int i = 0; i < 4; i++) {
            // Each Z plan is one day overdue, so all four show in the due list for the renewal
            // half of the test.
            Weixiudan due = order("Z" + i, -1, 0);
            due.baoyangzhouqi1 = cycles[i];
            seed(due);
        }
        seedDevice(7, "D1", "X1");
        FragmentActivity main = openMaintenance(0);
        weixiudanFragment plans = find(main, weixiudanFragment.class);
        for (int i = 0; i < 4; i++) {
            plans.getView().findViewById(R.id.fab_add).performClick();
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Advances the clock before each cycle's device click so the click guard does not
            // swallow it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            dialog.findViewById(R.id.add_device).performClick();
            settle();
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.data_list), 0);
            ((Spinner) dialog.findViewById(R.id.add_period)).setSelection(i);
            settle();
            ((EditText) dialog.findViewById(R.id.add_content)).setText(cycles[i]);
            dialog.findViewById(R.id.add_save).performClick();
            settle();
        }
        // The content was set to the cycle's own text, so equal content and period show that each
        // of the four plans saved with the period it was created with.
        for (Weixiudan plan : dao(d -> d.getJihuaWeixiudanByDeviceNo("D1", 0, 20))) {
            assertEquals(plan.baoyangneirong1, plan.baoyangzhouqi1);
            // The expected day count is found from the plan's period, so the check holds whatever
            // order the query returns.
            assertEquals(plan.baoyangzhouqi1, days[Arrays.asList(cycles).indexOf(plan.baoyangzhouqi1)], daysAhead(plan));
        }

        ((TabLayout) main.findViewById(R.id.tl_tabs)).getTabAt(1).select();
        settle();
        RecyclerView list = find(main, weixiudanchuliFragment.class).getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 4; i++) {
            // The row is found by number, since each renewal changes the list.
            click(list, numbers(list).indexOf("设备编号：Z" + i));
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
            // The test takes the last Z plan returned as the newest renewal and expects it to be
            // days[i] ahead.
            List<Weixiudan> renewed = dao(d -> d.getJihuaWeixiudanByDeviceNo("Z", 0, 20));
            assertEquals(cycles[i], days[i], daysAhead(renewed.get(renewed.size() - 1)));
        }
    }

    @Test
    public void blankSearchIsIgnoredAndCancelKeepsThePlan() throws Exception {
        // Two open plans, used to show that a blank search keeps the current filter and that
        // cancelling a deletion changes nothing.
        seed(order("A1", 40, 0), order("A2", 40, 0));
        weixiudanFragment plans = find(openMaintenance(0), weixiudanFragment.class);
        RecyclerView list = plans.getView().findViewById(R.id.recyclerView);
        EditText keyword = plans.getView().findViewById(R.id.keyword);
        keyword.setText("A2");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // A search with only spaces, by the keyboard or the icon, is expected to be ignored,
        // leaving the A2 filter in place.
        keyword.setText("  ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        plans.getView().findViewById(R.id.search_icon).performClick();
        settle();
        assertEquals(Arrays.asList("设备编号：A2"), numbers(list));

        click(list, 0);
        // The negative button dismisses the confirmation and deletes nothing, so both plans stay
        // in the database.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(Arrays.asList("设备编号：A2"), numbers(list));
        assertEquals(2, dao(d -> d.getJihuaWeixiudanByDeviceNo("", 0, 20)).size());
    }

    /**
     * Rounds to the nearest whole day, because a few milliseconds pass between saving and
     * checking; for example, 90 days minus 5 ms gives 89.99994, which rounds to 90.
     */
    private static long daysAhead(Weixiudan order) {
        return Math.round((order.xiaciDate - System.currentTimeMillis()) / (double) DAY);
    }

    /** A maintenance order due in the given number of days; status 1 is a finished record. */
    private static Weixiudan order(String number, int dueInDays, int status) {
        // Device id 1, a monthly period and fixed content are defaults that the tests override
        // where they matter.
        Weixiudan w = new Weixiudan();
        w.deviceId1 = 1;
        w.number = number;
        w.model = "M-" + number;
        w.baoyangzhouqi1 = "月保养";
        w.baoyangneirong1 = "换油";
        w.xiaciDate = System.currentTimeMillis() + dueInDays * DAY;
        // Only finished rows get a finish date; open rows keep an empty string.
        w.finishDate1 = status == 1 ? "2024-01-01" : "";
        w.baoyangStatus = status;
        return w;
    }

    /**
     * All rows go in through a single insertWeixiudan call on a worker thread.
     */
    private static void seed(Weixiudan... rows) throws Exception {
        dao(d -> { d.insertWeixiudan(rows); return null; });
    }

    /**
     * Puts a device into the database so that the add dialog's device picker has row 0 to pick.
     */
    private static void seedDevice(long id, String number, String model) throws Exception {
        DeviceInfo device = new DeviceInfo();
        device.id = id;
        device.number = number;
        device.model = model;
        onWorker(() -> { BoxDatabase.getInstance(RuntimeEnvironment.getApplication()).getDeviceInfoDao().insertDeviceInfos(device); return null; });
    }

    /**
     * A DAO call passed as a lambda, so dao can run it off the main thread and hand its result
     * back.
     */
    interface Query<T> {
        T run(WeixiudanDao dao);
    }

    /**
     * Each call fetches the DAO from BoxDatabase.getInstance on the worker thread, so both seeding
     * and checks go through the app's own database.
     */
    private static <T> T dao(Query<T> query) throws Exception {
        return onWorker(() -> query.run(BoxDatabase.getInstance(RuntimeEnvironment.getApplication()).getWeixiudanDao()));
    }

    /** Room refuses the main thread. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        // A new single thread for each call, shut down in the finally block; get waits at most 10
        // seconds and rethrows any failure of the work.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(work).get(10, TimeUnit.SECONDS);
        } finally {
            worker.shutdown();
        }
    }

    /** MainActivity, bottom tab "保养", then the given tab of MaintenanceFragment. */
    private static FragmentActivity openMaintenance(int tab) throws Exception {
        // Each call builds a new MainActivity and stores its controller in the static field.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentActivity main = controller.get();
        // menu_icoinfo is the bottom item that opens the maintenance page; its tabs are 0 plans, 1
        // due, 2 records.
        main.findViewById(R.id.menu_icoinfo).performClick();
        settle();
        ((TabLayout) main.findViewById(R.id.tl_tabs)).getTabAt(tab).select();
        settle();
        return main;
    }

    /** Waits for the serial executor's queued work and runs the main looper (animations included). */
    private static void settle() throws Exception {
        // Because serialExecutor runs one task at a time, waiting on an empty task waits for all
        // work queued before it; the looper then runs 100 ms of main-thread tasks and animations.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 40; i++) {
            ThreadPools.serialExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
            looper.idleFor(Duration.ofMillis(100));
            // It stops once neither the looper nor the executor has anything pending, or after 40
            // rounds, at most 4 seconds of fake time.
            if (looper.getNextScheduledTaskTime().isZero() && ThreadPools.serialExecutor.getQueue().isEmpty()) return;
        }
    }

    /**
     * Fragments without a view are skipped, so only one that has created its layout is returned;
     * if none has, the test fails with an AssertionError.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The device number of every row, as the list's adapter binds it. */
    private static List<String> numbers(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for every position, so rows outside the laid-out
            // area are read as well.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            shown.add(((TextView) holder.itemView.findViewById(R.id.bsnumber)).getText().toString());
        }
        return shown;
    }

    private static void click(RecyclerView list, int position) {
        // Measuring and laying out at 400 by 1000 pixels creates the holders, since
        // findViewHolderForAdapterPosition only finds rows that have been laid out; a position
        // outside that area yields null.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the tasks posted by the click, such as showing a dialog, before the caller inspects
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
