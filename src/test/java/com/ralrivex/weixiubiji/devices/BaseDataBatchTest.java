/*
 * Tests the base-data screen and the batch screen under Robolectric, both reached from the device
 * tab. Each test gets its screen through choose, which reuses DeviceListTest's helpers to open the
 * device tab, tap the add button and build the activity from the intent the chooser started. Data
 * is seeded and read back on the app's serial executor through db, and settle waits for background
 * work before each check. Outgoing files are caught by registering streams for numbered MediaStore
 * Downloads inserts. Incoming files are written with POI and handed back through the screen's
 * document picker.
 */
package com.ralrivex.weixiubiji.devices;

import static com.ralrivex.weixiubiji.devices.DeviceListTest.db;
import static com.ralrivex.weixiubiji.devices.DeviceListTest.device;
import static com.ralrivex.weixiubiji.devices.DeviceListTest.grantStorage;
import static com.ralrivex.weixiubiji.devices.DeviceListTest.insert;
import static com.ralrivex.weixiubiji.devices.DeviceListTest.nextClick;
import static com.ralrivex.weixiubiji.devices.DeviceListTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.info.BaseInfoFragment;
import com.ralrivex.weixiubiji.info.BaseInfoPreserveActivity;
import com.ralrivex.weixiubiji.info.ImportNewDeviceActivity2;
import com.ralrivex.weixiubiji.info.InfoFragment;
import com.ralrivex.weixiubiji.model.Brand;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.Model;
import com.ralrivex.weixiubiji.model.Name;
import com.ralrivex.weixiubiji.model.Producer;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.model.Type;
import com.ralrivex.weixiubiji.model.Voltage;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import app.spares.ui.PermissionRationaleDialog;

/** Jobs J7–J13: base data (list, add, delete) and the batch screen (template, imports, exports). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h720dp-hdpi")
public class BaseDataBatchTest {
    /**
     * Runs after every test so the database opened through getInstance does not stay open into the
     * next test.
     */
    @After
    public void close() {
        BoxDatabase.closeDatabase();
    }

    /**
     * Database of the test application; DAO calls on it are wrapped in db so they run on the
     * serial executor.
     */
    static BoxDatabase base() {
        return BoxDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Device tab → add button → the chooser's choice; returns the activity it starts. */
    static <T extends Activity> T choose(int choice, Class<T> type) throws Exception {
        InfoFragment fragment = DeviceListTest.openDeviceTab();
        fragment.getView().findViewById(R.id.iv_add_device).performClick();
        // The chooser is the latest dialog, and choice is the id of the option to tap, e.g.
        // R.id.tv_base_info or R.id.tv_add_batch.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        // Fails with a clear message when the option starts another screen than the one the caller
        // expects to get back.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets the new screen's first loads finish before the caller inspects it.
        settle();
        return activity;
    }

    /**
     * Selects the tab and returns its page. The lookup relies on the pager tagging each page "f"
     * plus its position; a page that is not created yet gives null.
     */
    static BaseInfoFragment tab(BaseInfoPreserveActivity activity, int position) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tablayout_jibenxinxi)).getTabAt(position).select();
        settle();
        // Reads the page from the activity's fragment manager after settle, so the selected page
        // has been created.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return (BaseInfoFragment) f;
    }

    static RecyclerView list(BaseInfoFragment fragment) {
        // A forced measure and layout at 1000 by 8000 px makes the RecyclerView bind rows even
        // though no real window pass runs.
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        return list;
    }

    static String rowText(BaseInfoFragment fragment, int position) {
        // Scrolls first, then calls list again so the new layout applies the scroll before the
        // holder is looked up. A position that still is not laid out gives a NullPointerException.
        list(fragment).scrollToPosition(position);
        return ((TextView) list(fragment).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_guanli_xmf)).getText().toString();
    }

    static void seedBaseData() throws Exception {
        db(() -> {
            // 25 types, five more than a first page of 20, so load more has something to add.
            // Every other kind gets one entry, which the expected row texts below follow.
            for (int i = 1; i <= 25; i++) base().getTypeDao().insertTypes(new Type("类型" + i));
            base().getNameDao().insertNames(new Name("车床"));
            base().getBrandDao().insertBrands(new Brand("沈阳"));
            base().getModelDao().insertModels(new Model("CA6140"));
            base().getProducerDao().insertProducers(new Producer("辽宁"));
            base().getVoltageDao().insertVoltages(new Voltage("380V"));
            return null;
        });
    }

    @Test
    public void baseDataTabsListWithPaging() throws Exception {
        seedBaseData();
        BaseInfoPreserveActivity activity = choose(R.id.tv_base_info, BaseInfoPreserveActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tablayout_jibenxinxi);
        // Tab titles in order: type, name, brand, model, origin, voltage. first holds the text of
        // row 0 on each tab, numbered from 1.
        String[] titles = {"设备类型", "设备名称", "设备品牌", "设备型号", "设备产地", "设备电压"};
        String[] first = {"1.  类型1", "1.  车床", "1.  沈阳", "1.  CA6140", "1.  辽宁", "1.  380V"};
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            BaseInfoFragment fragment = tab(activity, i);
            assertEquals(first[i], rowText(fragment, 0));
            // The first page holds 20 rows, so the type tab shows 20 of its 25 while every other
            // tab shows its single entry.
            assertEquals(i == 0 ? 20 : 1, list(fragment).getAdapter().getItemCount());
        }
        BaseInfoFragment types = tab(activity, 0);
        // Load more appends the remaining 5 types: 20 + 5 = 25, and the last row, at position 24,
        // is numbered 25.
        types.refreshLayout.autoLoadMore();
        settle();
        assertEquals(25, list(types).getAdapter().getItemCount());
        assertEquals("25.  类型25", rowText(types, 24));
        // The back button finishes the screen.
        activity.findViewById(R.id.bt_back_update_info).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addBaseDataEntryThroughDialog() throws Exception {
        seedBaseData();
        BaseInfoPreserveActivity activity = choose(R.id.tv_base_info, BaseInfoPreserveActivity.class);
        BaseInfoFragment voltages = tab(activity, 5);
        voltages.getView().findViewById(R.id.fab_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新增设备电压", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Confirming with an empty input only shows a toast, and the dialog stays open.
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.input)).setText(" 220V ");
        // The input was set with surrounding spaces, so the row and the database both show "220V"
        // trimmed.
        dialog.findViewById(R.id.confirm).performClick();
        settle();
        assertTrue(!dialog.isShowing());
        // 1 seeded voltage + 1 added = 2 rows, with the new one at position 1.
        assertEquals(2, list(voltages).getAdapter().getItemCount());
        assertEquals("2.  220V", rowText(voltages, 1));
        // getLastVoltage reads the newest entry straight from the database.
        assertEquals("220V", db(() -> base().getVoltageDao().getLastVoltage().name));
    }

    @Test
    public void deleteBaseDataEntryByTapAndConfirm() throws Exception {
        seedBaseData();
        BaseInfoPreserveActivity activity = choose(R.id.tv_base_info, BaseInfoPreserveActivity.class);
        BaseInfoFragment brands = tab(activity, 2);
        // A tap on the row, not a swipe, asks to delete here.
        list(brands).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除这个选项吗？", ((TextView) confirm.findViewById(R.id.maintenance_dialog_title)).getText().toString());
        // Moves the clock forward so the click guard does not take the confirm tap as a repeat of
        // the row tap.
        nextClick();
        confirm.findViewById(R.id.lookstatus_btn_sure).performClick();
        settle();
        assertEquals(0, list(brands).getAdapter().getItemCount());
        // Both the list and the table are empty afterwards, since only one brand was seeded.
        assertEquals(0, (int) db(() -> base().getBrandDao().getBrands().size()));
    }

    /** Catches what the n-th MediaStore insert of this test writes (the resolver numbers them from 1). */
    static ByteArrayOutputStream download(int n) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Has to be registered before the screen writes, because the shadow resolver hands this
        // stream to whatever opens that Uri for output; e.g. n = 2 catches the second file of an
        // export.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/" + n), out);
        return out;
    }

    static ContentValues inserted(int n) {
        // Returns the values of the n-th insert, counting from 1 like download, after checking it
        // went to Downloads; with fewer inserts get throws IndexOutOfBoundsException.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, inserts.get(n - 1).getUri());
        return inserts.get(n - 1).getContentValues();
    }

    static List<String> row(ByteArrayOutputStream xlsx, int index) throws Exception {
        try (Workbook workbook = new XSSFWorkbook(new ByteArrayInputStream(xlsx.toByteArray()))) {
            List<String> cells = new ArrayList<>();
            // Iterates only the cells that exist in the row; a numeric cell would make
            // getStringCellValue throw, and a missing row gives a NullPointerException.
            for (org.apache.poi.ss.usermodel.Cell cell : workbook.getSheetAt(0).getRow(index)) cells.add(cell.getStringCellValue());
            return cells;
        }
    }

    @Test
    public void templateIsWrittenToDownloads() throws Exception {
        grantStorage();
        // from Android 13 on the legacy write permission is never granted; Downloads needs none
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImportNewDeviceActivity2 batch = choose(R.id.tv_add_batch, ImportNewDeviceActivity2.class);
        // The template is this test's first insert, so stream 1 receives its bytes.
        ByteArrayOutputStream template = download(1);
        batch.findViewById(R.id.tv_source_title).performClick();
        assertEquals("模板生成成功", ShadowToast.getTextOfLatestToast());
        ContentValues values = inserted(1);
        // The name ends in eight digits, matched as a pattern so the check does not depend on the
        // day it runs.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("设备信息导入模板_\\d{8}\\.xlsx"));
        assertEquals("Download", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The header row lists the thirteen device columns, in the order the device import reads
        // them.
        assertEquals(List.of("设备编号", "设备名称", "品牌", "型号", "出厂日期", "出厂编号", "产地", "类型", "电压", "位置",
                "设备状态", "采购日期", "保养状态"), row(template, 0));
    }

    /** Picks the file through the screen's picker (the OPEN_DOCUMENT result comes back as a file Uri). */
    static void pick(ImportNewDeviceActivity2 batch, int pickerView, File file) {
        batch.findViewById(pickerView).performClick();
        Intent picker = shadowOf(batch).getNextStartedActivityForResult().intent;
        // Checks the screen asks the system document picker, then answers as if the user picked
        // the file.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(batch).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A null row stays empty; a Date is written as a date cell. */
    static File xlsx(String name, Object[]... rows) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (Workbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Sheet sheet = workbook.createSheet();
            CellStyle date = workbook.createCellStyle();
            // One style is shared by all Date cells so they are stored as dates; the format is
            // given as a raw built-in code.
            date.setDataFormat((short) 14);
            for (int r = 0; r < rows.length; r++) {
                // The row is skipped but its index still counts, leaving an empty row in the
                // sheet, e.g. index 2 in the device file below.
                if (rows[r] == null) continue;
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    if (rows[r][c] instanceof Date) {
                        row.createCell(c).setCellValue((Date) rows[r][c]);
                        row.getCell(c).setCellStyle(date);
                    } else {
                        // Every other value is cast to String, so only String and Date values are
                        // allowed.
                        row.createCell(c).setCellValue((String) rows[r][c]);
                    }
                }
            }
            workbook.write(out);
        }
        return file;
    }

    @Test
    public void importDevicesStopsAtExistingNumber() throws Exception {
        grantStorage();
        // G3 exists before the import so the file's G3 clashes with it.
        insert(device("G3", "已有", "K"));
        ImportNewDeviceActivity2 batch = choose(R.id.tv_add_batch, ImportNewDeviceActivity2.class);
        // Opening before a file is picked only shows a toast and reads nothing.
        batch.findViewById(R.id.tv_source_open).performClick();
        assertEquals("请先选择文件上传", ShadowToast.getTextOfLatestToast());
        String[] header = {"设备编号", "设备名称", "品牌", "型号", "出厂日期", "出厂编号", "产地", "类型", "电压", "位置", "设备状态", "采购日期", "保养状态"};
        // Rows: header, a full G1 with a real date cell, an empty row, a short G2, a G3 that
        // already exists, and G4 after it.
        File file = xlsx("devices.xlsx", header,
                new Object[]{"G1", "车床", "沈阳", "CA6140", new GregorianCalendar(2020, 0, 15).getTime(), "F001", "辽宁", "机床", "380V", "一车间", "正常", "2021-03", "已保养"},
                null,
                new String[]{"G2", "铣床", "北京", "X5032"},
                new String[]{"G3", "重复", "x", "y"},
                new String[]{"G4", "钻床", "z", "Z3040"});
        pick(batch, R.id.tv_source_file, file);
        // The picker text view shows the picked file's name.
        assertEquals("devices.xlsx", ((TextView) batch.findViewById(R.id.tv_source_file)).getText().toString());
        batch.findViewById(R.id.tv_source_open).performClick();
        // 4 read = G1, G2, G3, G4; the header and the empty row are not counted.
        assertEquals("成功读取 4 条设备信息", ShadowToast.getTextOfLatestToast());
        settle();
        // The import stops at the clash: G1 and G2 are saved, G4 is not, and the screen stays
        // open.
        assertEquals("设备编号已存在", ShadowToast.getTextOfLatestToast());
        assertTrue(!batch.isFinishing());
        List<DeviceInfo> devices = db(() -> base().getDeviceInfoDao().getDeviceInfos());
        // 3 = the existing G3 + G1 + G2; G1 is at index 1 because the existing device comes first
        // in the returned order.
        assertEquals(3, devices.size());
        DeviceInfo g1 = devices.get(1);
        // The date cell comes back as yyyy-MM-dd text, while the text cell "2021-03" is kept as
        // written; short rows such as G2 simply leave later fields unset.
        assertEquals(List.of("G1", "车床", "沈阳", "CA6140", "2020-01-15", "F001", "辽宁", "机床", "380V", "一车间", "正常", "2021-03", "已保养"),
                List.of(g1.number, g1.name, g1.brand, g1.model, g1.factoryDate, g1.factoryNo, g1.producer, g1.type, g1.voltage,
                        g1.position, g1.status, g1.buyDate, g1.upkeepStatus));
        assertEquals("G2", devices.get(2).number);

        // A second file with a new number goes through and finishes the screen, so the stopped
        // import left the screen usable.
        pick(batch, R.id.tv_source_file, xlsx("more.xlsx", header, new String[]{"G5", "磨床", "m", "M7130"}));
        batch.findViewById(R.id.tv_source_open).performClick();
        settle();
        assertEquals("批量设备添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(batch.isFinishing());
    }

    @Test
    public void importSparesFromPickedFile() throws Exception {
        grantStorage();
        ImportNewDeviceActivity2 batch = choose(R.id.tv_add_batch, ImportNewDeviceActivity2.class);
        File file = xlsx("spares.xlsx", new String[]{"设备型号", "备品名称", "备品品牌", "备品型号", "公司料号", "备品功能"},
                new String[]{"CA6140", "轴承", "SKF", "6204", "P-01", "主轴"},
                null,
                new String[]{"CA6140", "皮带", "三角", "A50", "P-02", "传动"});
        // Spares have their own picker and open button on the same screen.
        pick(batch, R.id.tv_target_dir, file);
        assertEquals("spares.xlsx", ((TextView) batch.findViewById(R.id.tv_target_dir)).getText().toString());
        batch.findViewById(R.id.tv_target_open).performClick();
        // 2 rows read; the empty row between them is skipped.
        assertEquals("成功读取 2 条设备信息", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals("批量备品添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(batch.isFinishing());
        List<Spares> spares = db(() -> base().getSparesDao().getSpares());
        assertEquals(2, spares.size());
        // Columns map in order to deviceModel, name, brand, model, partNo and purpose.
        Spares first = spares.get(0);
        assertEquals(List.of("CA6140", "轴承", "SKF", "6204", "P-01", "主轴"),
                List.of(first.deviceModel, first.name, first.brand, first.model, first.partNo, first.purpose));
    }

    @Test
    public void exportDevicesSparesAndFinishedOrders() throws Exception {
        grantStorage();
        insert(device("H1", "车床", "CA6140"));
        db(() -> {
            Spares spare = new Spares();
            spare.deviceModel = "CA6140";
            spare.name = "轴承";
            base().getSparesDao().insertSpares(spare);
            DeviceFault done = new DeviceFault();
            done.number = "H1";
            done.fault = "异响";
            // Only the fault given faultyStatus 2 is expected in the order export; the other keeps
            // its default status and must be left out.
            done.faultyStatus = 2;
            DeviceFault open = new DeviceFault();
            open.number = "H1";
            open.fault = "漏油";
            base().getDeviceFaultDao().insertDeviceFault(done, open);
            return null;
        });
        ImportNewDeviceActivity2 batch = choose(R.id.tv_add_batch, ImportNewDeviceActivity2.class);
        // Streams 1 to 3 are registered in the order the export is expected to insert: devices,
        // spares, then orders.
        ByteArrayOutputStream devices = download(1), spares = download(2), orders = download(3);
        batch.findViewById(R.id.tv_choose_target).performClick();
        batch.findViewById(R.id.tv_choose_source).performClick();
        batch.findViewById(R.id.tv_import_template).performClick();
        // The toast and all three files are checked only after the third tap.
        assertEquals("本地数据下载成功", ShadowToast.getTextOfLatestToast());
        String[] names = {"本机设备资料数据库_", "本机备品资料数据库_", "本机维修单数据_"};
        for (int n = 1; n <= 3; n++) {
            assertTrue(inserted(n).getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(names[n - 1] + "\\d{8}\\.xlsx"));
        }
        assertEquals("H1", row(devices, 1).get(0));
        assertEquals("CA6140", row(devices, 1).get(3));
        // Fields left unset on the spare come out as empty strings in each of its columns.
        assertEquals(List.of("CA6140", "轴承", "", "", "", ""), row(spares, 1));
        assertEquals(List.of("设备编号", "设备名称", "设备品牌", "设备型号", "故障现象", "报修日期", "完成日期"), row(orders, 0));
        assertEquals("异响", row(orders, 1).get(4));
        // Header plus one finished order gives 2 rows.
        assertEquals(2, workbookRows(orders));
    }

    @Test
    public void batchAsksPermissionAndRefusesUnreadableFile() throws Exception {
        ImportNewDeviceActivity2 batch = choose(R.id.tv_add_batch, ImportNewDeviceActivity2.class);
        // Without storage permission the template tap shows the rationale dialog and inserts
        // nothing into Downloads.
        batch.findViewById(R.id.tv_source_title).performClick();
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale instanceof PermissionRationaleDialog);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().isEmpty());
        ((PermissionRationaleDialog) rationale).positiveButton.performClick();
        // The positive button requests permission with code 100; the test answers that request
        // directly with a refused grant.
        assertTrue(shadowOf(batch).getLastRequestedPermission().requestCode == 100);
        batch.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{-1});
        assertEquals("外部存储权限未授予，将无法使用批量上传及备份功能", ShadowToast.getTextOfLatestToast());

        grantStorage();
        // tv_submit is expected only to show a not-available toast.
        batch.findViewById(R.id.tv_submit).performClick();
        assertEquals("本功能暂未开放", ShadowToast.getTextOfLatestToast());
        // A plain text file with an .xlsx name; opening it is expected to show the read-failure
        // toast and keep the screen open.
        File notXlsx = new File(batch.getCacheDir(), "list.xlsx");
        try (FileOutputStream out = new FileOutputStream(notXlsx)) {
            out.write("编号,名称".getBytes());
        }
        pick(batch, R.id.tv_source_file, notXlsx);
        batch.findViewById(R.id.tv_source_open).performClick();
        assertEquals("读取文件失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!batch.isFinishing());
    }

    static int workbookRows(ByteArrayOutputStream xlsx) throws Exception {
        try (Workbook workbook = new XSSFWorkbook(new ByteArrayInputStream(xlsx.toByteArray()))) {
            // Counts the rows that exist in the first sheet; rows never created are not counted.
            return workbook.getSheetAt(0).getPhysicalNumberOfRows();
        }
    }
}
