/*
 * Robolectric tests of the spares feature: the spares section of MainActivity, the Beipinxiugai
 * edit screen, and the spares and consumption tabs of the device detail screen, all against the
 * real BoxDatabase. In the main screen's spares section, tab 0 is the add form
 * (SparesMaterialFragment), tab 1 the consumption records (SparesConsumeFragment) and tab 2 the
 * list (SparesQueryFragment); device detail tabs 4 and 5 show the same record and list fragments
 * filtered to that device. Tests seed rows on the app's serial worker, click through the views,
 * and call settle() so worker results reach the screen before asserting. toast() asserts a message
 * and clears ShadowToast's record, so each later check only sees toasts shown after it. Photos are
 * fed in by calling the picker's result listener directly with a file written in the cache folder.
 */
package com.ralrivex.weixiubiji.spares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ralrivex.weixiubiji.MainActivity;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
import com.ralrivex.weixiubiji.model.DeviceInfo;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import javax.imageio.ImageIO;

import app.async.ThreadPools;
import app.media.MediaUtils;
import app.spares.ui.PermissionRationaleDialog;

/** Spares: the spares tab of the main screen (form, records, list), the edit screen and the spare tabs of a device. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SparesTest {
    private Application app;
    private BoxDatabase db;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        db = BoxDatabase.getInstance(app);
        // DoubleUtils keeps the last click time of an earlier test; the clock starts again for each.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    @After
    public void tearDown() {
        BoxDatabase.closeDatabase();
    }

    @Test
    public void addSpare() throws Exception {
        // One device in the database, so the device popup has a row to choose.
        run(() -> db.getDeviceInfoDao().insertDeviceInfos(device("D-01", "M-7")));
        shadowOf(app).grantPermissions(MediaUtils.getStoragePermissions(app));
        MainActivity main = sparesTab(0);
        SparesMaterialFragment form = find(main, SparesMaterialFragment.class);
        View view = form.requireView();
        chooseDevice(view);
        // Choosing the device fills both its number and its model into the form.
        assertEquals("D-01", form.deviceNoView.getText().toString());
        assertEquals("M-7", form.modelView.getText().toString());

        // the photo: the picker opens; the picked image comes back through its result listener
        view.findViewById(R.id.photoView).performClick();
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        // The picker's first cell starts the camera with an image-capture intent.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cameraCell(gallery).getAction());
        // a picked file that is no image gives no photo
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        pickPhoto(false);
        assertNull(form.photoBytes);
        pickPhoto(true);
        assertNotNull(form.photoBytes);

        // Order of fill(): name, brand, model, company part number, purpose.
        fill(view, "轴承", "SKF", "6204", "P-100", "主轴");
        view.findViewById(R.id.saveBtn).performClick();
        settle();
        toast("添加成功");
        // A successful save clears the form.
        assertEquals("", ((EditText) view.findViewById(R.id.nameInput)).getText().toString());
        fill(view, "皮带", "Gates", "A32", "P-101", "传动");
        view.findViewById(R.id.saveBtn).performClick();
        settle();
        List<Spares> all = get(() -> db.getSparesDao().getSpares());
        assertEquals(2, all.size());
        assertEquals("M-7", all.get(0).deviceModel);
        assertEquals("P-100", all.get(0).partNo);
        assertNotNull(all.get(0).imgbit);
        // The second spare was saved with no photo picked, so it has none: the first photo is not
        // carried over to the next save.
        assertNull(all.get(1).imgbit);
    }

    @Test
    public void addSpareChecks() throws Exception {
        run(() -> db.getDeviceInfoDao().insertDeviceInfos(device("D-01", "M-7")));
        MainActivity main = sparesTab(0);
        SparesMaterialFragment form = find(main, SparesMaterialFragment.class);
        View view = form.requireView();
        // Expected toasts, in order: no device, then each of the five fields empty in turn.
        String[] toasts = {"请选择设备", "请填写备品名称", "请填写备品品牌", "请填写备品型号", "请填写公司料号", "请填写备品功能"};
        String[] values = {"轴承", "SKF", "6204", "P-100", "主轴"};
        for (int step = 0; step < toasts.length; step++) {
            if (step == 1) chooseDevice(view);
            String[] typed = new String[5];
            // Step 0 has no device; from step 1 the first step-1 fields are filled and the rest
            // get a single space. At step 3, for example, name and brand are filled and model is "
            // ", giving "请填写备品型号". So a space counts as empty.
            for (int i = 0; i < 5; i++) typed[i] = i < step - 1 ? values[i] : " ";
            fill(view, typed);
            view.findViewById(R.id.saveBtn).performClick();
            settle();
            toast(toasts[step]);
        }
        // None of the six attempts stored a row.
        assertEquals(0, (long) get(() -> db.getSparesDao().countSpares()));
        // the photo without storage permission: the rationale dialog; declined, a toast
        view.findViewById(R.id.photoView).performClick();
        ((PermissionRationaleDialog) ShadowDialog.getLatestDialog()).negativeButton.performClick();
        toast("存储和照相权限未授予，将无法使用备品图片功能");
        // After declining, no picker was started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void listSearchAndLoadMore() throws Exception {
        // Twenty-five spares; only 件3 has model M-9.
        run(() -> { for (int i = 1; i <= 25; i++) db.getSparesDao().insertSpares(spare("件" + i, i == 3 ? "M-9" : "M-7")); });
        MainActivity main = sparesTab(2);
        SparesQueryFragment list = find(main, SparesQueryFragment.class);
        assertEquals(20, list.items.size());
        // Newest first: 件25 heads the first page of 20.
        assertEquals("件25", list.items.get(0).name);
        list.refreshLayout.autoLoadMore();
        settle();
        assertEquals(25, list.items.size());
        EditText keyword = list.requireView().findViewById(R.id.keyword);
        keyword.setText("件2");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        // 件2 and 件20..件25
        assertEquals(7, list.items.size());
        list.refreshLayout.autoRefresh();
        settle();
        // The keyword is still typed, yet the refresh returns 20 rows where only 7 match, so the
        // refresh reloads without the filter.
        assertEquals(20, list.items.size());

        // a device's detail screen lists the spares of its model
        FragmentActivity detail = deviceTab(device("D-09", "M-9"), 5);
        SparesQueryFragment ofModel = find(detail, SparesQueryFragment.class);
        assertEquals(1, ofModel.items.size());
        assertEquals("件3", ofModel.items.get(0).name);
    }

    @Test
    public void tapEditsSpare() throws Exception {
        run(() -> db.getSparesDao().insertSpares(spare("轴承", "M-7")));
        MainActivity main = sparesTab(2);
        SparesQueryFragment list = find(main, SparesQueryFragment.class);
        row(list.requireView().findViewById(R.id.recyclerView), 0).performClick();
        // Tapping the row starts Beipinxiugai; the edit screen is built from the intent that was
        // captured.
        Beipinxiugai edit = Robolectric.buildActivity(Beipinxiugai.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("轴承", edit.nameInput.getText().toString());
        assertEquals("M-7", edit.deviceModelInput.getText().toString());
        settle();
        edit.nameInput.setText("深沟轴承");
        edit.findViewById(R.id.saveBtn).performClick();
        settle();
        toast("更新成功");
        Spares saved = get(() -> db.getSparesDao().getSparesById(list.items.get(0).id));
        assertEquals("深沟轴承", saved.name);
        // Brand was not edited and keeps its seeded value, so saving writes back the fields it did
        // not change.
        assertEquals("SKF", saved.brand);

        edit.findViewById(R.id.deleteBtn).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // After the delete is confirmed, the edit screen finishes and the row is gone from the
        // database.
        assertTrue(edit.isFinishing());
        assertEquals(0, (long) get(() -> db.getSparesDao().countSpares()));
    }

    @Test
    public void editScreenPhoto() throws Exception {
        run(() -> db.getSparesDao().insertSpares(spare("轴承", "M-7")));
        shadowOf(app).grantPermissions(MediaUtils.getStoragePermissions(app));
        MainActivity main = sparesTab(2);
        SparesQueryFragment list = find(main, SparesQueryFragment.class);
        row(list.requireView().findViewById(R.id.recyclerView), 0).performClick();
        Beipinxiugai edit = Robolectric.buildActivity(Beipinxiugai.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        edit.photoView.performClick();
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cameraCell(gallery).getAction());
        // a picked image becomes the spare's photo when saved
        pickPhoto(true);
        edit.findViewById(R.id.saveBtn).performClick();
        settle();
        // The saved row now carries image bytes; it was seeded without any.
        assertNotNull(get(() -> db.getSparesDao().getSparesById(list.items.get(0).id)).imgbit);
    }

    @Test
    public void deleteFromList() throws Exception {
        run(() -> { for (int i = 1; i <= 3; i++) db.getSparesDao().insertSpares(spare("件" + i, "M-7")); });
        MainActivity main = sparesTab(2);
        SparesQueryFragment list = find(main, SparesQueryFragment.class);
        RecyclerView rv = list.requireView().findViewById(R.id.recyclerView);
        // long press on 件3 (newest first)
        row(rv, 0).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // One row is left out of three after the long-press delete, and 件2 moves to the top.
        assertEquals(2, list.items.size());
        assertEquals("件2", list.items.get(0).name);

        // left swipe on 件1, the second row
        swipeLeft(rv, row(rv, 1));
        settle();
        // The swipe's confirmation is not an AlertDialog with standard buttons, so its "确定" text
        // view is found by walking the dialog's view tree.
        TextView confirmText = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        confirmText.performClick();
        settle();
        assertEquals(1, list.items.size());
        assertEquals("件2", list.items.get(0).name);
        assertEquals(1, (long) get(() -> db.getSparesDao().countSpares()));
        // Only 件2 is left in the database, so the swipe removed 件1, the second row.
        assertEquals("件2", get(() -> db.getSparesDao().getSpares()).get(0).name);

        // a tap on a row on its way out (it has no position any more) opens nothing
        View leaving = row(rv, 0);
        list.items.remove(0);
        rv.getAdapter().notifyItemRemoved(0);
        // One second of looper time lets the removal animation run, so the kept view no longer has
        // an adapter position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        leaving.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void consumptionRecords() throws Exception {
        // Twenty-five records; the first two belong to device id 7 and the rest to id 8.
        run(() -> { for (int i = 1; i <= 25; i++) db.getSparesConsumeDao().insertSparesConsume(consume("件" + i, i <= 2 ? 7 : 8)); });
        MainActivity main = sparesTab(1);
        SparesConsumeFragment records = find(main, SparesConsumeFragment.class);
        assertEquals(20, records.list.size());
        assertEquals("件25", records.list.get(0).name);
        RecyclerView rv = records.requireView().findViewById(R.id.recyclerView);
        // The first row's name view shows the same record as the first list entry.
        assertEquals("件25", ((TextView) row(rv, 0).findViewById(R.id.itemName)).getText().toString());
        records.refreshLayout.autoLoadMore();
        settle();
        assertEquals(25, records.list.size());

        DeviceInfo device = device("D-07", "M-7");
        // The id ties this device to the two records with deviceId1 7.
        device.id = 7;
        FragmentActivity detail = deviceTab(device, 4);
        SparesConsumeFragment own = find(detail, SparesConsumeFragment.class);
        assertEquals(2, own.list.size());
    }

    // ---- driving the app ----

    private MainActivity sparesTab(int page) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu_wode button brings up SparesFragment, whose tabs are selected by index.
        main.findViewById(R.id.menu_wode).performClick();
        settle();
        SparesFragment spares = find(main, SparesFragment.class);
        TabLayout tabs = spares.requireView().findViewById(R.id.tabLayout);
        tabs.getTabAt(page).select();
        settle();
        return main;
    }

    private FragmentActivity deviceTab(DeviceInfo device, int page) throws Exception {
        Intent intent = new Intent(app, DeviceDetailActivity.class).putExtra("device", device);
        FragmentActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        ((TabLayout) detail.findViewById(R.id.tablayout_jibenxinxi)).getTabAt(page).select();
        settle();
        return detail;
    }

    /** The toast was shown (UMeng's own start toast may come in between); the record starts again. */
    private static void toast(String text) {
        assertTrue(text, ShadowToast.showedToast(text));
        // Clearing here means a later toast() fails if the message is shown only before that call.
        ShadowToast.reset();
    }

    private static void fill(View form, String... texts) {
        int[] ids = {R.id.nameInput, R.id.brandInput, R.id.modelInput, R.id.partNoInput, R.id.purposeInput};
        // Needs at least five texts; a shorter array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) ((EditText) form.findViewById(ids[i])).setText(texts[i]);
    }

    private static View row(RecyclerView rv, int position) {
        // Same fixed 480×1600 layout as in the other tests; a position outside it has no holder
        // and ends in a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void swipeLeft(RecyclerView rv, View item) {
        float y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at x 400, then twenty moves from 380 to 0 in 20-pixel steps, then up at 0: a
        // 400-pixel drag to the left across the 480-pixel list.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, y, 0));
        for (int x = 380; x >= 0; x -= 20) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 0, y, 0));
    }

    private static void chooseDevice(View form) throws Exception {
        form.findViewById(R.id.deviceNoView).performClick();
        settle();
        // The popup's content view is cast straight to a RecyclerView, so the popup's root must be
        // the list itself.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row((RecyclerView) popup.getContentView(), 0).performClick();
    }

    /** The picker hands back one image (its compressed copy, which the app deletes after reading). */
    private static void pickPhoto(boolean image) throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        // An 8×8 JPEG for a real image; otherwise three bytes that cannot be decoded.
        if (image) ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        else Files.write(picked.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picked.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Waits up to 100 × 20 ms = 2 s for the app to delete the file before checking for its
        // toast.
        for (int i = 0; i < 100 && picked.exists(); i++) Thread.sleep(20);
        settle();
        toast("临时文件已删除");
    }

    /** Opens the picker and taps its camera cell: the intent it starts. */
    private static Intent cameraCell(Intent gallery) throws Exception {
        // Camera permission is granted first, so tapping the camera cell starts the capture
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PictureSelectorSupporterActivity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, gallery).setup().get();
        settle();
        Fragment grid = picker.getSupportFragmentManager().findFragmentByTag(PictureSelectorFragment.TAG);
        // Position 0 of the picker's grid is the camera cell.
        row(findRecycler(grid.requireView()), 0).performClick();
        settle();
        return shadowOf(picker).getNextStartedActivity();
    }

    private static RecyclerView findRecycler(View view) {
        // Depth-first search that returns the first RecyclerView found, or null.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares the text's characters whatever CharSequence type the view holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a resumed instance counts; one that is attached but not resumed is passed over.
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs the main looper (animations included) until both worker pools are idle. */
    private static void settle() throws InterruptedException {
        // Six rounds of 500 ms on the main looper, each followed by waiting for both pools,
        // because results posted from the workers can queue more work.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            drain(ThreadPools.serialExecutor);
            drain(ThreadPools.executor);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room refuses the main thread: the test's own reads and writes run on the app's serial worker. */
    private static <T> T get(Callable<T> work) throws Exception {
        // Blocks on the future, so the test thread waits for the database work and sees its
        // exceptions.
        return ThreadPools.serialExecutor.submit(work).get();
    }

    private static void run(Runnable work) throws Exception {
        ThreadPools.serialExecutor.submit(work).get();
    }

    private static void drain(ThreadPoolExecutor pool) throws InterruptedException {
        // At most 5 s of real waiting; a pool still busy after that is left to the assertions.
        for (int i = 0; i < 500 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) Thread.sleep(10);
    }

    // ---- rows ----

    private static DeviceInfo device(String number, String model) {
        DeviceInfo device = new DeviceInfo();
        device.number = number;
        // Fixed name and brand; only number and model vary between tests.
        device.name = "车床";
        device.brand = "沈阳";
        device.model = model;
        return device;
    }

    private static Spares spare(String name, String deviceModel) {
        Spares spares = new Spares();
        spares.name = name;
        // Brand "SKF" is checked after an edit to show that unedited fields survive.
        spares.brand = "SKF";
        spares.model = "6204";
        spares.deviceModel = deviceModel;
        spares.partNo = "P-1";
        spares.purpose = "主轴";
        return spares;
    }

    private static SparesConsume consume(String name, long deviceId) {
        SparesConsume consume = new SparesConsume();
        consume.name = name;
        consume.model = "6204";
        consume.count = 2;
        // deviceId1 ties the record to a device's id, which the device detail tab filters on.
        consume.deviceId1 = deviceId;
        return consume;
    }
}
