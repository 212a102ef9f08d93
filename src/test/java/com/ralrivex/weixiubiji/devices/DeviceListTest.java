/*
 * Tests the device tab of MainActivity: paged listing, search, the detail screen, adding through
 * the form, editing with a picked and cropped photo, and swipe delete. Its static helpers are
 * shared with BaseDataBatchTest. db runs DAO work on the app's serial executor, settle drains both
 * thread pools and the main looper, and nextClick moves the system clock. openDeviceTab keeps the
 * built MainActivity in main so a later step can pause and resume it. Screen size and SDK come
 * from the class config, and the database singleton is closed after each test.
 */
package com.ralrivex.weixiubiji.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrivex.weixiubiji.MainActivity;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
import com.ralrivex.weixiubiji.info.ImportNewDeviceActivity;
import com.ralrivex.weixiubiji.info.InfoFragment;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;
import com.ralrivex.weixiubiji.model.db.DeviceInfoDao;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.async.ThreadPools;
import app.spares.ui.PermissionRationaleDialog;

/** Jobs J1–J6 of the device tab: list, search, detail, add, edit with photo, swipe delete. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h720dp-hdpi")
public class DeviceListTest {
    /**
     * Starts high and only grows, so each nextClick sets a time later than any click recorded
     * before, even one left from an earlier test in the same JVM.
     */
    private static long clock = 1_000_000;
    /**
     * Set by openDeviceTab; the add test pauses and resumes it to make the list load again.
     */
    static ActivityController<MainActivity> main;

    @After
    public void close() {
        BoxDatabase.closeDatabase();
    }

    /** Waits for both pools and the main looper until nothing is left to run. */
    static void settle() throws Exception {
        // Six rounds, because finishing one kind of work can queue another, e.g. a load on a pool
        // posts to the main looper, which may then submit the next load.
        for (int i = 0; i < 6; i++) {
            // Waits until the executor reaches this empty task; on a serial executor every task
            // queued before it has run by then.
            ThreadPools.serialExecutor.submit(() -> { }).get();
            // the parallel pool runs up to five at once: wait until it is idle
            for (int j = 0; j < 4000 && (ThreadPools.executor.getActiveCount() > 0 || !ThreadPools.executor.getQueue().isEmpty()); j++) Thread.sleep(5);
            // Also runs messages posted with a delay of up to 2 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    /** Idles the main looper until the condition holds (work on plain threads or Glide's pools). */
    static void await(Callable<Boolean> condition) throws Exception {
        // Up to 200 tries, each with about 20 ms of real sleep and 100 ms of looper time: roughly
        // 4 s real and 20 s of looper time before it fails.
        for (int i = 0; i < 200; i++) {
            if (condition.call()) return;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("timed out");
    }

    /** Past PictureSelector's 600 ms double-click guard, whose last time outlives a test. */
    static void nextClick() {
        // Each call moves the clock 10 s; the first call gives 1,010,000 ms.
        clock += 10_000;
        SystemClock.setCurrentTimeMillis(clock);
    }

    static <T> T db(Callable<T> work) throws Exception {
        // Runs on the same serial executor as the app and blocks for the result, so reads come
        // after writes the app queued earlier, and a failure is rethrown as ExecutionException.
        return ThreadPools.serialExecutor.submit(work).get();
    }

    static DeviceInfoDao dao() {
        return BoxDatabase.getInstance(RuntimeEnvironment.getApplication()).getDeviceInfoDao();
    }

    static void insert(DeviceInfo... devices) throws Exception {
        db(() -> { dao().insertDeviceInfos(devices); return null; });
    }

    static DeviceInfo device(String number, String name, String model) {
        DeviceInfo d = new DeviceInfo();
        d.number = number;
        d.name = name;
        // Brand and position are built from the number, e.g. "B7" gives 品牌B7 and 车间B7, which the
        // list and detail checks expect.
        d.brand = "品牌" + number;
        d.model = model;
        d.position = "车间" + number;
        return d;
    }

    /** MainActivity → the device tab; returns its InfoFragment once the first page is shown. */
    static InfoFragment openDeviceTab() throws Exception {
        // setup takes the activity through create, start, resume and visible; the controller is
        // kept for later lifecycle calls.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The device tab is found below by the type of its fragment, not by the menu id.
        main.get().findViewById(R.id.menu_xinzengbiji).performClick();
        settle();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof InfoFragment) return (InfoFragment) f;
        }
        throw new AssertionError("no device tab");
    }

    static RecyclerView list(InfoFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // Exact 1000 by 8000 px measure and layout so rows are bound without a real window pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        return list;
    }

    static View row(InfoFragment fragment, int position) {
        // A position that is not laid out has no holder, and this fails with a
        // NullPointerException.
        return list(fragment).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the row and starts the detail screen with the intent the list launched. */
    static DeviceDetailActivity openDetail(InfoFragment fragment, int position) {
        row(fragment, position).performClick();
        // The tap only records the intent; the detail screen is built from it so it gets the same
        // extras.
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), intent.getComponent().getClassName());
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        // Runs what the detail screen posted during setup before the caller reads its header.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void listShowsRowsPagesAndRefreshes() throws Exception {
        DeviceInfo[] many = new DeviceInfo[25];
        for (int i = 0; i < 25; i++) many[i] = device(String.format("D%02d", i), "设备" + i, "M" + i);
        // Only device 1 gets an image, so row 0 shows the default icon and row 1 a bitmap.
        many[1].setImgBit(png());
        insert(many);
        InfoFragment fragment = openDeviceTab();
        // The first page holds 20 of the 25 devices.
        assertEquals(20, fragment.deviceList.size());
        View first = row(fragment, 0);
        assertEquals("编号：D00", text(first, R.id.tv_number));
        assertEquals("名称：设备0", text(first, R.id.tv_name));
        assertEquals("型号：M0", text(first, R.id.tv_version));
        assertEquals("位置：车间D00", text(first, R.id.tv_position));
        ImageView icon = first.findViewById(R.id.iv_device_icon);
        assertEquals(R.mipmap.shebei, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(((ImageView) row(fragment, 1).findViewById(R.id.iv_device_icon)).getDrawable() instanceof BitmapDrawable);

        fragment.refreshLayout.autoLoadMore();
        settle();
        // 20 + 5 after load more; a refresh goes back to the first page of 20.
        assertEquals(25, fragment.deviceList.size());
        fragment.refreshLayout.autoRefresh();
        settle();
        assertEquals(20, fragment.deviceList.size());
    }

    @Test
    public void searchAndClear() throws Exception {
        insert(device("A1", "车床", "C6140"), device("A2", "铣床", "X5032"), device("A3", "钻床", "Z3040"));
        InfoFragment fragment = openDeviceTab();
        EditText search = fragment.getView().findViewById(R.id.et_search);
        search.setText("铣床");
        // The editor action submits the search the way the keyboard's action key does.
        search.onEditorAction(3);
        settle();
        assertEquals(1, fragment.deviceList.size());
        assertEquals("A2", ((DeviceInfo) fragment.deviceList.get(0)).number);
        // the box is empty again, and a pull to refresh lists every device
        assertEquals("", search.getText().toString());
        fragment.refreshLayout.autoRefresh();
        settle();
        assertEquals(3, fragment.deviceList.size());

        search.setText("铣床");
        search.onEditorAction(3);
        settle();
        assertEquals(1, fragment.deviceList.size());
        // The clear button restores the full list at once, without a pull to refresh.
        fragment.getView().findViewById(R.id.iv_clear_all).performClick();
        settle();
        assertEquals(3, fragment.deviceList.size());
        assertEquals("", search.getText().toString());
    }

    @Test
    public void tapOpensDetailWithHeaderAndSixTabs() throws Exception {
        insert(device("B7", "空压机", "GA37"));
        DeviceDetailActivity detail = openDetail(openDeviceTab(), 0);
        assertEquals("编号：B7", text(detail.getWindow().getDecorView(), R.id.tv_shebeibianhao));
        assertEquals("名称：空压机", text(detail.getWindow().getDecorView(), R.id.tv_shebeimingcheng));
        assertEquals("品牌：品牌B7", text(detail.getWindow().getDecorView(), R.id.tv_pinpai));
        assertEquals("型号：GA37", text(detail.getWindow().getDecorView(), R.id.tv_xinghao));
        TabLayout tabs = detail.findViewById(R.id.tablayout_jibenxinxi);
        String[] titles = {"设备信息", "设备资料", "维修记录", "保养记录", "备品消耗", "备品清单"};
        assertEquals(6, tabs.getTabCount());
        ViewPager2 pager = detail.findViewById(R.id.viewpager_jibenxinxi_list);
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            settle();
            assertEquals(i, pager.getCurrentItem());
            // Each page must have a view, so all six fragments are created without error.
            assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("f" + i).getView());
        }
        // The back button on the detail screen finishes it.
        detail.findViewById(R.id.bt_back_update_info).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void addDeviceThroughChooserAndForm() throws Exception {
        insert(device("C1", "旧设备", "K1"));
        InfoFragment fragment = openDeviceTab();
        fragment.getView().findViewById(R.id.iv_add_device).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.tv_add_single).performClick();
        assertTrue(!chooser.isShowing());
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        ImportNewDeviceActivity form = Robolectric.buildActivity(ImportNewDeviceActivity.class, intent).setup().get();
        View save = form.findViewById(R.id.to_slect_form);
        // Each step fills one more field and expects the toast for the next missing one: number,
        // then name, brand and model.
        String[][] steps = {
                {"et_xinzengshebei_bianhao", "C1", "请填写设备名称"},
                {"et_xinzengshebei_mingcheng", "新车床", "请填写设备品牌"},
                {"click_to_add_pinpai", "沈阳", "请填写设备型号"}};
        // Saving with nothing filled reports the number first.
        save.performClick();
        assertEquals("请填写设备编号", ShadowToast.getTextOfLatestToast());
        for (String[] step : steps) {
            ((EditText) form.findViewById(id(step[0]))).setText(step[1]);
            save.performClick();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        ((EditText) form.findViewById(R.id.et_xinzengshebei_xinghao)).setText("CA6150");
        ((EditText) form.findViewById(R.id.click_to_add_diliweizhi)).setText("一车间");
        ((EditText) form.findViewById(R.id.click_to_add_xitongyingjian)).setText(" 西门子828D ");
        // The system text was set with spaces to check it is saved trimmed; C1 already exists, so
        // this save is refused and the form stays open.
        save.performClick();
        settle();
        assertEquals("设备编号已存在", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
        ((EditText) form.findViewById(R.id.et_xinzengshebei_bianhao)).setText("C2");
        save.performClick();
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // Pausing and resuming MainActivity makes the tab reload, showing C2 after C1 as row 1.
        main.pause().resume();
        settle();
        assertEquals(2, fragment.deviceList.size());
        View added = row(fragment, 1);
        assertEquals("编号：C2", text(added, R.id.tv_number));
        assertEquals("型号：CA6150", text(added, R.id.tv_version));
        assertEquals("位置：一车间", text(added, R.id.tv_position));
        assertEquals("西门子828D", ((DeviceInfo) fragment.deviceList.get(1)).xitong);
    }

    @Test
    public void editDeviceFieldsAndPhoto() throws Exception {
        insert(device("E1", "冲床", "J23"));
        grantStorage();
        DeviceDetailActivity detail = openDetail(openDeviceTab(), 0);
        // Moves past any click guard time left by earlier taps before tapping edit.
        nextClick();
        detail.findViewById(R.id.ib_chanpinwgai_not).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("冲床", ((EditText) dialog.findViewById(R.id.edit_name)).getText().toString());
        // Ids are looked up by name so one loop fills all twelve fields; values below lists the
        // DeviceInfo fields in the same order.
        String[] ids = {"edit_name", "edit_brand", "edit_model", "edit_type", "edit_xitong", "edit_factory_date",
                "edit_factory_no", "edit_producer", "edit_voltage", "edit_position", "edit_status", "edit_buy_date"};
        for (String name : ids) ((EditText) dialog.findViewById(id(name))).setText("v_" + name);

        File picture = new File(detail.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A real 300 by 200 PNG lets the crop succeed and return RESULT_OK.
        assertEquals(Activity.RESULT_OK, pickAndCrop(detail, dialog, picture));
        // The cropped bytes arrive on another thread, so await polls until the dialog holds them.
        await(() -> detail.editDialog.photoBytes != null);
        assertNotNull(detail.editDialog.photoView.getDrawable());
        // The toast shows the crop's temporary file was deleted after it was read.
        await(() -> "裁剪后的文件已删除".equals(ShadowToast.getTextOfLatestToast()));

        dialog.findViewById(R.id.edit_confirm).performClick();
        settle();
        assertTrue(!dialog.isShowing());
        DeviceInfo saved = db(() -> dao().getDeviceInfos().get(0));
        assertEquals("E1", saved.number);
        String[] values = {saved.name, saved.brand, saved.model, saved.type, saved.xitong, saved.factoryDate,
                saved.factoryNo, saved.producer, saved.voltage, saved.position, saved.status, saved.buyDate};
        for (int i = 0; i < ids.length; i++) assertEquals("v_" + ids[i], values[i]);
        assertNotNull(saved.getImgBit());
        // Still one row, so saving updated E1 rather than adding a copy.
        assertEquals(1, db(() -> dao().getDeviceInfos()).size());
    }

    @Test
    public void editAsksPermissionFirstAndCancelOrCropErrorKeepDevice() throws Exception {
        insert(device("E2", "折弯机", "WC67"));
        DeviceDetailActivity detail = openDetail(openDeviceTab(), 0);
        nextClick();
        detail.findViewById(R.id.ib_chanpinwgai_not).performClick();
        // Without storage permission the edit tap shows the rationale dialog, and no edit dialog
        // is built.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionRationaleDialog);
        assertNull(detail.editDialog);
        grantStorage();
        nextClick();
        detail.findViewById(R.id.ib_chanpinwgai_not).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("改名");
        // The file is never written, so the crop ends with its error code.
        File gone = new File(detail.getCacheDir(), "gone.png");
        assertEquals(CropImageActivity.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, pickAndCrop(detail, dialog, gone));
        assertEquals("图片裁剪失败", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Cancel keeps the stored device: neither the new name nor an image is saved.
        dialog.findViewById(R.id.edit_cancel).performClick();
        settle();
        assertTrue(!dialog.isShowing());
        DeviceInfo kept = db(() -> dao().getDeviceInfos().get(0));
        assertEquals("折弯机", kept.name);
        assertNull(kept.getImgBit());
    }

    @Test
    public void swipeLeftAndConfirmDeletes() throws Exception {
        insert(device("F1", "行车", "QD10"), device("F2", "叉车", "CPD30"));
        InfoFragment fragment = openDeviceTab();
        RecyclerView list = list(fragment);
        // The swipe helper is the list's first item decoration; its callback is read by reflection
        // because ItemTouchHelper does not expose it.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        ItemTouchHelper.Callback callback = ReflectionHelpers.getField(helper, "mCallback");
        // Calling onSwiped directly stands for a finished left swipe without simulated touches.
        callback.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // Cancelling the confirm dialog leaves both devices in the list and in the database.
        ShadowDialog.getLatestDialog().findViewById(R.id.lookstatus_btn_cancal).performClick();
        settle();
        assertEquals(2, fragment.deviceList.size());
        assertEquals(2, db(() -> dao().getDeviceInfos()).size());
        // The list is laid out again so the holder for row 0 is the current one.
        callback.onSwiped(list(fragment).findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除这个设备信息吗？", ((TextView) confirm.findViewById(R.id.maintenance_dialog_title)).getText().toString());
        // Moves the clock so the guard does not drop the confirm tap that follows the swipe.
        nextClick();
        confirm.findViewById(R.id.lookstatus_btn_sure).performClick();
        settle();
        assertEquals(1, fragment.deviceList.size());
        assertEquals("编号：F2", text(row(fragment, 0), R.id.tv_number));
        List<DeviceInfo> left = db(() -> dao().getDeviceInfos());
        assertEquals(1, left.size());
        assertEquals("F2", left.get(0).number);
    }

    /**
     * Taps the dialog's photo (the gallery opens), hands the picked file to the result listener
     * the app registered, runs the crop it starts and returns the crop's result to the page.
     */
    static int pickAndCrop(DeviceDetailActivity detail, Dialog dialog, File picture) throws Exception {
        nextClick();
        dialog.findViewById(R.id.edit_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(detail);
        // The gallery is PictureSelector's own activity, matched by class name; other started
        // intents are skipped.
        assertNotNull(nextForResult(shadow, "com.luck.picture.lib.basic.PictureSelectorSupporterActivity"));
        LocalMedia media = new LocalMedia();
        media.setPath(Uri.fromFile(picture).toString());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the result listener the app registered, with the picked file, in place of the
        // gallery returning.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Intent[] started = new Intent[1];
        // The crop may start after work on another thread, so await polls for its intent; the
        // array lets the lambda hand the intent out.
        await(() -> (started[0] = nextForResult(shadow, CropImageActivity.class.getName())) != null);
        // Only create is run: by then the crop has set its result, whose code and data are passed
        // back to the detail page.
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, started[0]).create().get();
        shadow.receiveResult(started[0], shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        return shadowOf(crop).getResultCode();
    }

    static void grantStorage() {
        // Grants the image permission of newer SDKs and both older storage permissions, so
        // whichever one the app checks is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The next activity started for a result with this class, skipping the others. */
    static Intent nextForResult(ShadowActivity shadow, String className) {
        // Consumes started intents in order until one matches; skipped ones are gone for later
        // calls, and null means none is left.
        for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
            if (className.equals(next.intent.getComponent().getClassName())) return next.intent;
        }
        return null;
    }

    static int id(String name) {
        // Resolves a view id from its resource name; an unknown name gives 0, and findViewById(0)
        // then returns null.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    static byte[] png() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // An 8 by 8 blank PNG, used as a small stored image that the list row can decode.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
