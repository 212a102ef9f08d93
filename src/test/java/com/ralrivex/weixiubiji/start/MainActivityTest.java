/*
 * Exercises MainActivity and its overview page under Robolectric. It covers the five bottom boxes
 * that move a ViewPager2 and keep exactly one ticked, and a pause counter in SharedPreferences
 * that sends the app back to GuideActivity. It also checks the nine totals and the column chart
 * built from database rows, and the info menu dialog. seed() writes rows on
 * ThreadPools.serialExecutor, and settle() waits in turn for that executor, the parallel
 * ThreadPools.executor and the main looper, so UI checks see finished loads. tearDown settles,
 * closes BoxDatabase and clears the process-wide default uncaught exception handler.
 */
package com.ralrivex.weixiubiji.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrivex.weixiubiji.GuideActivity;
import com.ralrivex.weixiubiji.MainActivity;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.info.BanbenActivity;
import com.ralrivex.weixiubiji.info.InfoFragment;
import com.ralrivex.weixiubiji.info.ShiyongfangfaActivity;
import com.ralrivex.weixiubiji.info.WomenActivity;
import com.ralrivex.weixiubiji.info.YinsixieyiActivity;
import com.ralrivex.weixiubiji.maintain.MaintainFragment;
import com.ralrivex.weixiubiji.maintenance.MaintenanceFragment;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.model.SparesConsume;
import com.ralrivex.weixiubiji.model.Weixiudan;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;
import com.ralrivex.weixiubiji.overview.OverviewFragment;
import com.ralrivex.weixiubiji.spares.SparesFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.async.ThreadPools;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Viewport;

/** The main screen: its bottom bar, the pause counter, and the overview tab (totals, chart, info menu). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Listed in ViewPager2 order: the box at index i must bring up page i, as the first test
     * checks against its list of fragment classes.
     */
    private static final int[] TABS = {R.id.menu_daohang, R.id.menu_xinzengbiji, R.id.menu_xinzengyijian, R.id.menu_icoinfo, R.id.menu_wode};

    @After
    public void tearDown() throws Exception {
        // Queued work is drained first so that nothing still running touches the database after it
        // is closed.
        settle();
        BoxDatabase.closeDatabase();
        // OverviewFragment installs a handler that ends the process on any uncaught exception.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void eachBottomBoxShowsItsPageAndOnlyItStaysTicked() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Class<? extends Fragment>> pages = Arrays.asList(OverviewFragment.class, InfoFragment.class,
                MaintainFragment.class, MaintenanceFragment.class, SparesFragment.class);
        // Walking from the last box down to the first makes every click a change of page, since
        // the test reads page 0 as the one showing after setup.
        for (int i = TABS.length - 1; i >= 0; i--) {
            main.findViewById(TABS[i]).performClick();
            settle();
            assertEquals(i, ((ViewPager2) main.findViewById(R.id.viewPage)).getCurrentItem());
            // The test relies on the tag "f" + i naming the fragment at position i, so "f2" is the
            // third page.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            // isShown also requires every parent to be visible, so a page that exists but is not
            // on screen fails here.
            assertTrue(pages.get(i).isInstance(page) && page.isResumed() && page.getView().isShown());
            for (int j = 0; j < TABS.length; j++) {
                assertEquals(i == j, ((CheckBox) main.findViewById(TABS[j])).isChecked());
            }
        }
        main.findViewById(TABS[0]).performClick(); // the ticked box again: it stays ticked
        assertTrue(((CheckBox) main.findViewById(TABS[0])).isChecked());
    }

    @Test
    public void theHundredthPauseGoesBackThroughTheStartScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Mode 0 is MODE_PRIVATE; the counter is written to this file and key so the activity
        // picks it up on its next pause.
        SharedPreferences prefs = controller.get().getSharedPreferences("MyPrefsFile", 0);
        // Starting at 98, the first pause brings the count to 99 and starts nothing; the second
        // reaches 100, which must start GuideActivity, finish MainActivity and reset the count to
        // 0.
        prefs.edit().putInt("pauseCounter", 98).commit();
        controller.pause().resume();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.pause().resume();
        assertEquals(GuideActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
        assertEquals(0, prefs.getInt("pauseCounter", -1));
        // Work queued by the finishing activity is drained before tearDown closes the database.
        settle();
    }

    @Test
    public void overviewShowsTheNineTotalsFromTheDatabase() throws Exception {
        seed();
        OverviewFragment overview = openOverview();
        int[] ids = {R.id.summary_a, R.id.summary_b, R.id.summary_c, R.id.summary_item_a, R.id.summary_item_b,
                R.id.summary_item_c, R.id.summary_item_d, R.id.summary_item_e, R.id.summary_item_f};
        // Each string matches a count set up by seed(); the last, 9, is the consumed quantity 4 +
        // 5 of the two consumption rows.
        String[] expected = {"3", "2", "1", "1", "3", "2", "2", "1", "9"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals("view " + i, expected[i], ((TextView) overview.getView().findViewById(ids[i])).getText().toString());
        }

        // a busy serial worker doesn't hold up the main thread: loading only queues the work
        CountDownLatch busy = new CountDownLatch(1);
        // This task holds the single serial worker for up to 5 s; if loadData blocked on that
        // worker, waited would come close to 5 s and fail the 2 s bound.
        ThreadPools.serialExecutor.execute(() -> {
            try {
                busy.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        });
        long start = System.nanoTime();
        overview.loadData();
        long waited = System.nanoTime() - start;
        // Releasing the worker lets the queued load run, and lets tearDown's settle finish without
        // waiting out the 5 s.
        busy.countDown();
        assertTrue(waited < TimeUnit.SECONDS.toNanos(2));
    }

    @Test
    public void theParallelPoolRunsTasksSideBySide() throws Exception {
        CountDownLatch both = new CountDownLatch(2);
        // Each task counts down once and then waits for the other; run one at a time, the first
        // would time out after 5 s and return false, so two true results show both ran at once.
        Callable<Boolean> meet = () -> {
            both.countDown();
            return both.await(5, TimeUnit.SECONDS);
        };
        Future<Boolean> first = ThreadPools.executor.submit(meet);
        Future<Boolean> second = ThreadPools.executor.submit(meet);
        assertTrue(first.get() && second.get());
    }

    @Test
    public void overviewChartHasTwoBarsPerBucketForEachPeriod() throws Exception {
        seed();
        OverviewFragment overview = openOverview();
        int[] buttons = {R.id.weekStatsButton, R.id.monthStatsButton, R.id.two_monthStatsButton, R.id.two_yearsStatsButton};
        // The expected number of x-axis buckets for each period button, in the same order as
        // buttons.
        int[] buckets = {7, 4, 6, 3};
        for (int p = buttons.length - 1; p >= 0; p--) {
            overview.getView().findViewById(buttons[p]).performClick();
            settle();
            // chart is read straight from the fragment after settle, so it holds the data built
            // for the period just clicked.
            ColumnChartData data = overview.chart.getColumnChartData();
            List<Column> columns = data.getColumns();
            assertEquals(buckets[p], columns.size());
            assertEquals(buckets[p], data.getAxisXBottom().getValues().size());
            for (int i = 0; i < columns.size(); i++) {
                // today's finished fault (blue) and three maintenance orders (orange) fall in the last bucket
                boolean last = i == columns.size() - 1;
                // Every bucket carries exactly two values, index 0 for faults and index 1 for
                // maintenance orders, even when both are 0.
                assertEquals(2, columns.get(i).getValues().size());
                assertEquals(last ? 1f : 0f, columns.get(i).getValues().get(0).getValue(), 0f);
                assertEquals(last ? 3f : 0f, columns.get(i).getValues().get(1).getValue(), 0f);
            }
            // With the tallest bar at 3, the top must be 3 + 3 = 6; for the week's 7 buckets, the
            // view must reach at least from -0.5 to 6.5 so that no bar is cut off.
            Viewport shown = overview.chart.getCurrentViewport();
            // every bucket spans its index ± 0.5; the top leaves 3 above the tallest bar
            assertTrue(shown.toString(), shown.left <= -0.5f && shown.right >= buckets[p] - 0.5f && shown.top == 6f);
        }
    }

    @Test
    public void infoMenuOpensTheFourPagesAndEachBackCloses() throws Exception {
        OverviewFragment overview = openOverview();
        int[] entries = {R.id.menu_privacy, R.id.menu_usage, R.id.menu_version, R.id.menu_about};
        List<Class<? extends Activity>> pages = Arrays.asList(YinsixieyiActivity.class, ShiyongfangfaActivity.class,
                BanbenActivity.class, WomenActivity.class);
        // BanbenActivity closes through its own button; the other three pages share iv_left.
        int[] backs = {R.id.iv_left, R.id.iv_left, R.id.bt_back_update_info, R.id.iv_left};
        for (int i = 0; i < entries.length; i++) {
            // The menu is opened again each round because choosing an entry dismisses it.
            overview.getView().findViewById(R.id.actionImage).performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            menu.findViewById(entries[i]).performClick();
            assertTrue(!menu.isShowing());
            Intent intent = shadowOf(overview.requireActivity()).getNextStartedActivity();
            assertEquals(pages.get(i).getName(), intent.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(pages.get(i), intent).setup().get();
            page.findViewById(backs[i]).performClick();
            assertTrue(page.isFinishing());
        }
    }

    /**
     * Builds a fresh MainActivity and waits for its first load, so the totals and chart are
     * filled; position 0 holds the overview page.
     */
    private static OverviewFragment openOverview() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return (OverviewFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** Waits for the background work queued so far and for what it posts to the main thread. */
    private static void settle() throws Exception {
        // Three rounds cover a chain in which main-thread code queues more background work that
        // posts back again; a single round would leave the later hops undone.
        for (int i = 0; i < 3; i++) {
            // The serial executor runs tasks in order, so once this empty task finishes,
            // everything queued before it has finished too.
            ThreadPools.serialExecutor.submit(() -> { }).get(20, TimeUnit.SECONDS);
            // the parallel pool runs up to five at once: wait until it is idle
            for (int j = 0; j < 4000 && (ThreadPools.executor.getActiveCount() > 0 || !ThreadPools.executor.getQueue().isEmpty()); j++) Thread.sleep(5);
            // Runs whatever the background work posted to the main thread, so views show its
            // results.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** 3 devices of 2 models, 1 spare kind, 1 finished and 2 open faults, 3 finished and 2 open maintenance orders, 2 consumptions of 4 + 5. */
    private static void seed() throws Exception {
        // Today's date in the yyyy-MM-dd form used by the finish dates, so the finished rows fall
        // in the chart's last bucket.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // One day is 24 × 60 × 60 × 1000 = 86,400,000 ms, used to set the open orders' next dates
        // 10 and 60 days ahead.
        long now = System.currentTimeMillis(), day = 86_400_000L;
        // Inserts run on the serial executor and get waits for them, so the rows exist before any
        // screen is built.
        ThreadPools.serialExecutor.submit(() -> {
            BoxDatabase db = BoxDatabase.getInstance(RuntimeEnvironment.getApplication());
            db.getDeviceInfoDao().insertDeviceInfos(device("SB-001", "GA-30"), device("SB-002", "GA-30"), device("SB-003", "CR-10"));
            db.getSparesDao().insertSpares(new Spares());
            // Fault status 2 with a finish date is the finished fault; the two rows with status 1
            // and no date are the open ones.
            db.getDeviceFaultDao().insertDeviceFault(fault(2, today), fault(1, null), fault(1, null));
            // Order status 1 with today's finish date marks the three finished orders; the status
            // 0 rows are open, each with a next date in epoch milliseconds.
            db.getWeixiudanDao().insertWeixiudan(order(1, today, null), order(1, today, null), order(1, today, null),
                    order(0, null, now + 10 * day), order(0, null, now + 60 * day));
            db.getSparesConsumeDao().insertSparesConsume(consume(4), consume(5));
            return null;
        }).get(20, TimeUnit.SECONDS);
    }

    /**
     * Sets only number and model; every other field keeps its default.
     */
    private static DeviceInfo device(String number, String model) {
        DeviceInfo d = new DeviceInfo();
        d.number = number;
        d.model = model;
        return d;
    }

    private static DeviceFault fault(int status, String finishDate) {
        DeviceFault f = new DeviceFault();
        f.faultyStatus = status;
        f.finishDate = finishDate;
        return f;
    }

    private static Weixiudan order(int status, String finishDate, Long next) {
        Weixiudan w = new Weixiudan();
        w.baoyangStatus = status;
        w.finishDate1 = finishDate;
        w.xiaciDate = next;
        return w;
    }

    /**
     * count is the quantity that the consumption total adds up, 4 + 5 = 9 for the two seeded rows.
     */
    private static SparesConsume consume(long count) {
        SparesConsume c = new SparesConsume();
        c.count = count;
        return c;
    }
}
