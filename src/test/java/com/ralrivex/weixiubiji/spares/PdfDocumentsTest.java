/*
 * Robolectric tests that drive the documents tab of the device detail screen (the Pdfyuedu
 * fragment) and the PDF reader YueduqiPage against the app's real BoxDatabase. Each test seeds
 * rows on the app's serial worker, opens DeviceDetailActivity with a DeviceInfo extra, selects the
 * documents tab and acts on its views. After each action it calls settle(), which takes turns
 * running the main looper and waiting for both ThreadPools pools, because the fragment loads and
 * stores on those workers and posts results back to the main thread. Test PDFs are written with
 * OpenPDF, one page per string, so their page count and the page where each word sits are known in
 * advance. setUp resets the DoubleUtils click clock and takes the database instance, and tearDown
 * closes it, so no test sees another's rows or click time.
 */
package com.ralrivex.weixiubiji.spares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.ralrivex.weixiubiji.PDFyuedu.Pdfyuedu;
import com.ralrivex.weixiubiji.PDFyuedu.YueduqiPage;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.Pdfwendang;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import app.async.ThreadPools;
import app.media.MediaUtils;
import app.spares.ui.PermissionRationaleDialog;

/** PDF documents of a device model: the documents tab of the device detail screen and the reader. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PdfDocumentsTest {
    private Application app;
    /**
     * Singleton from BoxDatabase.getInstance, fetched fresh in setUp and closed in tearDown; tests
     * only touch it through run() and get().
     */
    private BoxDatabase db;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        db = BoxDatabase.getInstance(app);
        // DoubleUtils keeps the last click time of an earlier test; the clock starts again for each.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE lies far in the past, yet subtracting it from the current time
        // still leaves headroom before the long wraps around.
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    @After
    public void tearDown() {
        BoxDatabase.closeDatabase();
    }

    @Test
    public void documentsOfModel() throws Exception {
        run(() -> {
            // Twenty-five documents for M-7 and one for M-9; the tab should list only M-7 and page
            // through them.
            for (int i = 1; i <= 25; i++) db.getPdfwendangDao().insert(pdf("M-7", "手册" + i, "/none"));
            db.getPdfwendangDao().insert(pdf("M-9", "别的型号", "/none"));
        });
        Pdfyuedu docs = documentsTab(detail("M-7"));
        // The first load stops at 20 rows; loading more adds the last 5, so the size goes 20 → 25.
        assertEquals(20, docs.items.size());
        docs.refreshLayout.autoLoadMore();
        settle();
        assertEquals(25, docs.items.size());
        // Rows keep insertion order here: 手册25, inserted last, ends up at index 24.
        assertEquals("手册25", docs.items.get(24).name1);
        docs.refreshLayout.autoRefresh();
        settle();
        // A refresh reloads from the start, so the list drops back to the first 20.
        assertEquals(20, docs.items.size());
    }

    @Test
    public void addPdf() throws Exception {
        ActivityController<DeviceDetailActivity> controller = detailController("M-7");
        Pdfyuedu docs = documentsTab(controller.get());
        View add = docs.requireView().findViewById(R.id.fab2);
        // without storage permission: the rationale dialog, whose OK asks for it
        add.performClick();
        PermissionRationaleDialog rationale = (PermissionRationaleDialog) ShadowDialog.getLatestDialog();
        rationale.positiveButton.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        // The rationale's OK asks for the storage permissions under request code 100.
        assertEquals(100, asked.requestCode);
        assertEquals(Arrays.asList(MediaUtils.getStoragePermissions(app)), Arrays.asList(asked.requestedPermissions));

        // With the permission granted, the next tap on the add button goes straight to the file
        // picker.
        shadowOf(app).grantPermissions(MediaUtils.getStoragePermissions(app));
        File picked = writePdf(new File(app.getCacheDir(), "manual.pdf"), "alpha");
        pick(controller, docs, Uri.fromFile(picked));
        assertTrue(ShadowToast.showedToast("文档添加成功,长按可以删除！"));
        File copy = new File(app.getFilesDir(), "manual.pdf");
        // The copy in the files folder has the picked file's byte count, so the whole file was
        // copied.
        assertEquals(picked.length(), copy.length());
        assertEquals(1, docs.items.size());
        assertEquals("manual.pdf", docs.items.get(0).name1);
        // The stored path is the copy's absolute path, not the picked URI.
        assertEquals(copy.getAbsolutePath(), docs.items.get(0).pate1);

        // a name with a parent-directory part is copied into the files folder under its last part
        File outside = writePdf(new File(app.getCacheDir().getParentFile(), "other.pdf"), "beta");
        long size = outside.length();
        // The encoded slash keeps "../other.pdf" inside the last path segment, so this URI
        // resolves to the file just written next to the cache folder.
        pick(controller, docs, Uri.parse(Uri.fromFile(app.getCacheDir()) + "/..%2Fother.pdf"));
        // The picked file keeps its size, while a copy of the same size appears in the files
        // folder under the bare name.
        assertEquals(size, outside.length());
        assertEquals(size, new File(app.getFilesDir(), "other.pdf").length());
        assertEquals("other.pdf", docs.items.get(1).name1);
    }

    @Test
    public void openDocument() throws Exception {
        YueduqiPage reader = openReader();
        // book.pdf was written with three texts, so the reader has three pages.
        assertEquals(3, reader.pdfView.getPageCount());
        assertEquals(View.VISIBLE, reader.pdfView.getVisibility());
        // jumpTo counts from zero, so 2 is the third page.
        reader.pdfView.jumpTo(2);
        settle();
        assertEquals(2, reader.pdfView.getCurrentPage());
        reader.pdfView.jumpTo(1);
        settle();
        assertEquals(1, reader.pdfView.getCurrentPage());
    }

    @Test
    public void searchWord() throws Exception {
        YueduqiPage reader = openReader();
        search(reader, "alpha");
        // pageList counts pages from 1: "alpha" is on pages 1 and 3. The view counts from 0, so
        // the first hit shows index 0.
        assertEquals(Arrays.asList(1, 3), reader.pageList);
        assertEquals(0, reader.pdfView.getCurrentPage());
        reader.nextButton.performClick();
        settle();
        // Next goes to page 3 of the list, which is view index 2; previous comes back to index 0.
        assertEquals(2, reader.pdfView.getCurrentPage());
        reader.previousButton.performClick();
        settle();
        assertEquals(0, reader.pdfView.getCurrentPage());

        search(reader, "beta");
        assertEquals(Arrays.asList(2), reader.pageList);
        // "beta" is only on page 2, so the view jumps to index 1.
        assertEquals(1, reader.pdfView.getCurrentPage());

        search(reader, "gamma");
        assertTrue(reader.pageList.isEmpty());
        assertTrue(ShadowToast.showedToast("未找到搜索结果"));
    }

    @Test
    public void deleteDocument() throws Exception {
        run(() -> {
            db.getPdfwendangDao().insert(pdf("M-7", "手册1", "/none"));
            db.getPdfwendangDao().insert(pdf("M-7", "手册2", "/none"));
        });
        Pdfyuedu docs = documentsTab(detail("M-7"));
        // Long press on 手册1, the first row, opens the delete confirmation.
        row(docs.requireView().findViewById(R.id.rvkong), 0).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, docs.items.size());
        assertEquals("手册2", docs.items.get(0).name1);
        // The database now holds only one document for M-7, matching the list.
        assertEquals(1, (int) get(() -> db.getPdfwendangDao().getPdfwendangByModel("M-7", 0, 20).size()));
    }

    @Test
    public void importAndReaderErrors() throws Exception {
        // a device without a model: the file is copied but no document is stored
        shadowOf(app).grantPermissions(MediaUtils.getStoragePermissions(app));
        // An empty model string stands for a device with no model.
        ActivityController<DeviceDetailActivity> controller = detailController("");
        Pdfyuedu docs = documentsTab(controller.get());
        pick(controller, docs, Uri.fromFile(writePdf(new File(app.getCacheDir(), "manual.pdf"), "alpha")));
        assertTrue(ShadowToast.showedToast("未识别到设备型号"));
        // No row was stored under the empty model.
        assertEquals(0, (int) get(() -> db.getPdfwendangDao().getPdfwendangByModel("", 0, 20).size()));

        // the reader without a path goes back; with a missing file it says so, and so does a search
        YueduqiPage noPath = Robolectric.buildActivity(YueduqiPage.class).setup().get();
        assertTrue(ShadowToast.showedToast("未接收到文件路径"));
        assertTrue(noPath.isFinishing());
        // The "param" extra points at a file that was never written.
        Intent gone = new Intent(app, YueduqiPage.class).putExtra("param", new File(app.getFilesDir(), "gone.pdf").getPath());
        YueduqiPage reader = Robolectric.buildActivity(YueduqiPage.class, gone).setup().get();
        assertTrue(ShadowToast.showedToast("未找到PDF文件"));
        reader.searchInput.setText("alpha");
        reader.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ShadowToast.showedToast("文件不存在，请先下载"));
        // A search on the missing file stops before any loading dialog is made, so search() below
        // could not be used here: it reads loadingDialog.
        assertNull(reader.loadingDialog);
    }

    // ---- driving the app ----

    /** The add button with permission: the file picker, which hands back the file (the page pauses meanwhile). */
    private static void pick(ActivityController<DeviceDetailActivity> controller, Pdfyuedu docs, Uri file) throws Exception {
        docs.requireView().findViewById(R.id.fab2).performClick();
        // The add button starts the picker for a result, filtered to application/pdf.
        Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals("application/pdf", picker.getType());
        // The detail screen is stopped while the picker is in front and gets the result before it
        // starts again, matching the real lifecycle order.
        controller.pause().stop();
        shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        controller.start().resume();
        settle();
    }

    private YueduqiPage openReader() throws Exception {
        // "alpha" is on pages 1 and 3 and "beta" on page 2, which searchWord relies on.
        File file = writePdf(new File(app.getFilesDir(), "book.pdf"), "alpha one", "beta two", "alpha three");
        run(() -> db.getPdfwendangDao().insert(pdf("M-7", "book.pdf", file.getAbsolutePath())));
        Pdfyuedu docs = documentsTab(detail("M-7"));
        // Tapping the only row starts the reader; its intent is taken from the shadow and used to
        // build the reader.
        row(docs.requireView().findViewById(R.id.rvkong), 0).performClick();
        Intent open = shadowOf(docs.requireActivity()).getNextStartedActivity();
        YueduqiPage reader = Robolectric.buildActivity(YueduqiPage.class, open).setup().get();
        // The PDF opens off the main thread. This polls up to 200 times, sleeping 20 ms of real
        // time and moving the looper 50 ms, until a page count appears.
        for (int i = 0; i < 200 && reader.pdfView.getPageCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        settle();
        return reader;
    }

    private static void search(YueduqiPage reader, String word) throws Exception {
        reader.searchInput.setText(word);
        reader.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits up to 500 rounds of 10 ms while the search's loading dialog shows. It expects the
        // dialog to exist, which holds only for a file that opened.
        for (int i = 0; i < 500 && reader.loadingDialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
    }

    private DeviceDetailActivity detail(String model) {
        return detailController(model).get();
    }

    private ActivityController<DeviceDetailActivity> detailController(String model) {
        DeviceInfo device = new DeviceInfo();
        device.number = "D-01";
        device.model = model;
        // setup() takes the screen through create, start and resume with this device as the
        // "device" extra.
        Intent intent = new Intent(app, DeviceDetailActivity.class).putExtra("device", device);
        return Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup();
    }

    private static Pdfyuedu documentsTab(FragmentActivity detail) throws Exception {
        ((TabLayout) detail.findViewById(R.id.tablayout_jibenxinxi)).getTabAt(1).select();
        settle();
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof Pdfyuedu) return (Pdfyuedu) f;
        }
        // Reached only when no Pdfyuedu is attached after the tab switch.
        throw new AssertionError("no documents page");
    }

    private static View row(RecyclerView rv, int position) {
        // Robolectric does not lay out views by itself. A fixed 480×1600 measure and layout makes
        // the rows exist, and a position that doesn't fit has no holder, which ends in a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** One page per text, written with OpenPDF. */
    private static File writePdf(File file, String... pages) throws Exception {
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int i = 0; i < pages.length; i++) {
            // A new page before every text but the first, so n texts give n pages.
            if (i > 0) document.newPage();
            document.add(new Paragraph(pages[i]));
        }
        // Closing the document also finishes the file stream, so the file is complete on return.
        document.close();
        return file;
    }

    private static Pdfwendang pdf(String model, String name, String path) {
        Pdfwendang pdf = new Pdfwendang();
        pdf.model = model;
        pdf.name1 = name;
        // pate1 is what the reader opens; "/none" in the seed rows means those rows are never
        // opened.
        pdf.pate1 = path;
        return pdf;
    }

    /** Runs the main looper (animations included) until both worker pools are idle. */
    private static void settle() throws InterruptedException {
        // Six rounds, each moving the main clock 500 ms (3 s in all) and then waiting for both
        // pools, because work posted back to the main thread can start more worker tasks.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            drain(ThreadPools.serialExecutor);
            drain(ThreadPools.executor);
        }
        // A last idle runs whatever the final drain let the workers post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room refuses the main thread: the test's own reads and writes run on the app's serial worker. */
    private static <T> T get(Callable<T> work) throws Exception {
        // Blocks until the task finishes; a failure inside comes out as an ExecutionException.
        return ThreadPools.serialExecutor.submit(work).get();
    }

    private static void run(Runnable work) throws Exception {
        ThreadPools.serialExecutor.submit(work).get();
    }

    private static void drain(ThreadPoolExecutor pool) throws InterruptedException {
        // Gives up after 500 × 10 ms = 5 s of real time without failing, leaving the following
        // assertions to catch work still running.
        for (int i = 0; i < 500 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) Thread.sleep(10);
    }
}
