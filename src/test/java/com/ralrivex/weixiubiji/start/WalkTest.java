/*
 * Starts each activity of the app under Robolectric, with the extras its callers pass, and checks
 * three things: that the screen stays open, that it shows its data and, for pager screens, that
 * every tab's fragment is resumed and visible. Background work runs on the app's ThreadPools. So
 * walkTabs and settle drain the serial executor, wait for the parallel pool to go idle and then
 * run the main looper, repeating so that work handed from one side to the other also finishes.
 * tearDown settles again before closing the database, so no queued task outlives its test.
 */
package com.ralrivex.weixiubiji.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.github.barteksc.pdfviewer.PDFView;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.ralrivex.weixiubiji.GuideActivity;
import com.ralrivex.weixiubiji.PDFyuedu.YueduqiPage;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.info.BanbenActivity;
import com.ralrivex.weixiubiji.info.BaseInfoPreserveActivity;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
import com.ralrivex.weixiubiji.info.FuwuxieyiActivity;
import com.ralrivex.weixiubiji.info.ImportNewDeviceActivity;
import com.ralrivex.weixiubiji.info.ImportNewDeviceActivity2;
import com.ralrivex.weixiubiji.info.ShiyongfangfaActivity;
import com.ralrivex.weixiubiji.info.WomenActivity;
import com.ralrivex.weixiubiji.info.YinsixieyiActivity;
import com.ralrivex.weixiubiji.maintain.RepairDetailsActivity;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;
import com.ralrivex.weixiubiji.overview.PrivacyPolicyActivity;
import com.ralrivex.weixiubiji.overview.ServiceAgreementActivity;
import com.ralrivex.weixiubiji.spares.Beipinxiugai;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.async.ThreadPools;

/**
 * Every screen of the manifest opens without an error. The main screen's five tabs are walked by
 * MainActivityTest; here the others, each with its tabs, started with the extras their starters give.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkTest {

    @After
    public void tearDown() throws Exception {
        // Settling first lets tasks queued by the last screen finish before the database they may
        // use is closed.
        settle();
        BoxDatabase.closeDatabase();
        // Clears any default handler the started screens may have installed, so it does not carry
        // into the next test.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void launcherPolicyAndInfoPagesOpen() {
        // These screens need no extras; setup() drives each through create, start, resume and
        // visible, so an exception in any step fails the test, and isFinishing catches a screen
        // that closes itself.
        List<Class<? extends Activity>> pages = Arrays.asList(GuideActivity.class, PrivacyPolicyActivity.class,
                ServiceAgreementActivity.class, YinsixieyiActivity.class, ShiyongfangfaActivity.class,
                BanbenActivity.class, WomenActivity.class, FuwuxieyiActivity.class);
        for (Class<? extends Activity> page : pages) {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            assertFalse(page.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void deviceDetailOpensEachOfItsSixTabs() throws Exception {
        DeviceInfo device = new DeviceInfo();
        device.id = 1;
        device.number = "SB-001";
        device.name = "空压机";
        device.model = "GA-30";
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class,
                new Intent().putExtra("device", device)).setup().get();
        // The number SB-001 must come back as 编号：SB-001, which proves the "device" extra was read
        // and formatted into the header.
        assertEquals("编号：SB-001", ((TextView) detail.findViewById(R.id.tv_shebeibianhao)).getText().toString());
        // Six is the expected tab count of this pager; walkTabs also asserts that each tab's
        // fragment is shown.
        assertEquals(6, walkTabs(detail, R.id.viewpager_jibenxinxi_list));
    }

    @Test
    public void addBatchAndBaseDataScreensOpen() throws Exception {
        assertFalse(Robolectric.buildActivity(ImportNewDeviceActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(ImportNewDeviceActivity2.class).setup().get().isFinishing());
        BaseInfoPreserveActivity base = Robolectric.buildActivity(BaseInfoPreserveActivity.class).setup().get();
        // Only asks for at least one tab, so the check holds whatever number of tabs this pager
        // has.
        assertTrue(walkTabs(base, R.id.viewpager_jibenxinxi_list) > 0);
    }

    @Test
    public void repairOrderScreenOpensAnOpenOrder() throws Exception {
        DeviceFault fault = new DeviceFault();
        fault.id = 1;
        fault.number = "SB-001";
        fault.fault = "漏油";
        fault.faultyStatus = 1;
        // which and position are the extras this screen's starter passes with the fault;
        // faultyStatus 1 is expected to show as 待处理.
        Intent intent = new Intent().putExtra("device", fault).putExtra("which", 1).putExtra("position", 0);
        RepairDetailsActivity repair = Robolectric.buildActivity(RepairDetailsActivity.class, intent).setup().get();
        // Lets any background load and the main-thread posts it makes finish before the views are
        // read.
        settle();
        assertEquals("漏油", ((TextView) repair.findViewById(R.id.faultView)).getText().toString());
        assertEquals("待处理", ((TextView) repair.findViewById(R.id.repairStatusView)).getText().toString());
    }

    @Test
    public void spareEditScreenShowsTheStoredSpare() throws Exception {
        // The row is inserted on the serial executor so it runs in order with the app's serial
        // tasks; the 20 second bound makes a hang fail the test instead of blocking it.
        long id = ThreadPools.serialExecutor.submit(() -> {
            Spares spares = new Spares();
            spares.name = "轴承";
            BoxDatabase db = BoxDatabase.getInstance(RuntimeEnvironment.getApplication());
            db.getSparesDao().insertSpares(spares);
            // The id comes from the row read back and is then passed as the sparesId extra, by
            // which the edit screen loads the spare.
            return db.getSparesDao().getSpares("", 0, 1).get(0).id;
        }).get(20, TimeUnit.SECONDS);
        Beipinxiugai edit = Robolectric.buildActivity(Beipinxiugai.class, new Intent().putExtra("sparesId", id)).setup().get();
        assertEquals("轴承", edit.nameInput.getText().toString());
    }

    @Test
    public void pdfReaderOpensAPdfFile() throws Exception {
        // OpenPDF writes a real two-page file into the app's files dir, so the reader has a
        // document to count.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "manual.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        document.add(new Paragraph("Manual page 1"));
        document.newPage();
        document.add(new Paragraph("Manual page 2"));
        document.close();

        YueduqiPage reader = Robolectric.buildActivity(YueduqiPage.class,
                new Intent().putExtra("param", file.getAbsolutePath())).setup().get();
        PDFView pdfView = reader.findViewById(R.id.yuedu2_pdfView);
        // The viewer loads in the background, so this polls up to 100 times 50 ms, about 5
        // seconds, idling the main looper each time so the load result is delivered.
        for (int i = 0; i < 100 && pdfView.getPageCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two matches the two pages written above.
        assertEquals(2, pdfView.getPageCount());
    }

    /** Shows each page of the screen's pager in turn; returns how many there are. */
    private static int walkTabs(FragmentActivity activity, int pagerId) throws Exception {
        ViewPager2 pager = activity.findViewById(pagerId);
        int count = pager.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            // false turns off the smooth scroll, so the page switches at once and settle only has
            // to wait for the fragment.
            pager.setCurrentItem(i, false);
            settle();
            // "f" plus the index is the tag FragmentStateAdapter gives a fragment when its item id
            // equals its position, as with the default getItemId.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
            // The null check comes first, so a missing fragment fails the assertion with its tab
            // number instead of throwing.
            assertTrue("tab " + i, page != null && page.isResumed() && page.getView().isShown());
        }
        return count;
    }

    private static void settle() throws Exception {
        // Three rounds, because work finished in one pool may post to the main thread, which may
        // queue more background work for the next round.
        for (int i = 0; i < 3; i++) {
            // Waits on an empty task; on a serial executor it completes only after the tasks
            // queued ahead of it.
            ThreadPools.serialExecutor.submit(() -> { }).get(20, TimeUnit.SECONDS);
            // the parallel pool runs up to five at once: wait until it is idle
            for (int j = 0; j < 4000 && (ThreadPools.executor.getActiveCount() > 0 || !ThreadPools.executor.getQueue().isEmpty()); j++) Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
