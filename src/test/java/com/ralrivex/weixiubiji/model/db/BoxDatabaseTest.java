/*
 * Runs each test's database work through onWorker, which opens the app's singleton database on a
 * new single-thread executor and blocks until the work ends. The @After hook closes that
 * singleton, so no test reuses an instance another test opened. The tests insert rows through the
 * DAOs, read them back through the paged queries, which take an offset and then a page size, and
 * check deletes, reinserts of edited rows and the opening of a version 3 file through migration.
 */
package com.ralrivex.weixiubiji.model.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.ralrivex.weixiubiji.model.Brand;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.MaintenanceItems;
import com.ralrivex.weixiubiji.model.Model;
import com.ralrivex.weixiubiji.model.Name;
import com.ralrivex.weixiubiji.model.Pdfwendang;
import com.ralrivex.weixiubiji.model.Producer;
import com.ralrivex.weixiubiji.model.Type;
import com.ralrivex.weixiubiji.model.Voltage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The database as the app opens it (BoxDatabase.getInstance), and the device and base data DAOs
 * through the queries the app calls.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxDatabaseTest {
    /**
     * The work can throw any exception, so a lambda can call DAO methods and JUnit assertions
     * without wrapping checked exceptions.
     */
    interface Work {
        void run(BoxDatabase db) throws Exception;
    }

    /** Room refuses queries on the main thread, so the work runs on a worker as in the app. */
    static void onWorker(Work work) throws Exception {
        // A new executor is made on each call and shut down in the finally block, so no worker
        // thread outlives the call, even when the work fails.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // The Callable form, which returns null, lets the work throw checked exceptions, and
            // get() blocks the test thread until the work is done.
            worker.submit(() -> {
                work.run(BoxDatabase.getInstance(RuntimeEnvironment.getApplication()));
                return null;
            }).get();
        } catch (ExecutionException e) {
            // JUnit assertion failures are AssertionErrors, so rethrowing an Error unwrapped lets
            // the test fail with the assertion's own message instead of an ExecutionException; any
            // other cause is an Exception thrown by the Callable.
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw (Exception) e.getCause();
        } finally {
            worker.shutdown();
        }
    }

    @After
    public void close() {
        // Each test starts from a closed singleton, so its first getInstance call builds a new
        // instance.
        BoxDatabase.closeDatabase();
    }

    @Test
    public void reopensWhatItStored() throws Exception {
        onWorker(db -> db.getBrandDao().insertBrands(new Brand("西门子")));
        // Closing between the write and the read makes the second getInstance open the file again,
        // so the read checks what was written to disk and not the state of the live instance.
        BoxDatabase.closeDatabase();
        onWorker(db -> assertEquals("西门子", db.getBrandDao().getLastBrand().name));
    }

    @Test
    public void migratesAVersion3File() throws Exception {
        // Builds the file at the path the app uses before anything opens it, with only the Brand
        // table and one row, so getInstance has to upgrade an old file.
        File file = BoxDatabase.getDatabaseFile(RuntimeEnvironment.getApplication());
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `Brand` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        old.execSQL("INSERT INTO Brand (name) VALUES ('ABB')");
        // setVersion writes SQLite's user_version, which Room compares with its own schema version
        // to pick the migrations it runs.
        old.setVersion(3);
        old.close();
        onWorker(db -> {
            // The old row must survive the upgrade, and countDevice returning 0 shows that the
            // DeviceInfo table exists and is empty after migration.
            assertEquals("ABB", db.getBrandDao().getBrands(0, 20).get(0).name);
            assertEquals(0, db.getDeviceInfoDao().countDevice());
        });
    }

    @Test
    public void baseDataPagesAndDeletes() throws Exception {
        onWorker(db -> {
            TypeDao types = db.getTypeDao();
            types.insertTypes(new Type("电机"), new Type("水泵"));
            // Offset 1 skips the first inserted row, so the single row left on that page is the
            // second one, 水泵.
            assertEquals("水泵", types.getTypes(1, 20).get(0).name);
            // getLastType gives the newest row (水泵), so after it is deleted the last type is 电机
            // again; the other base tables below follow the same pattern.
            types.deleteTypes(types.getLastType());
            assertEquals("电机", types.getLastType().name);

            NameDao names = db.getNameDao();
            names.insertNames(new Name("空压机"), new Name("冷干机"));
            assertEquals("冷干机", names.getNames(1, 20).get(0).name);
            names.deleteNames(names.getLastName());
            assertEquals("空压机", names.getLastName().name);

            ModelDao models = db.getModelDao();
            models.insertModels(new Model("GA-30"), new Model("GA-55"));
            assertEquals("GA-55", models.getModels(1, 20).get(0).name);
            models.deleteModels(models.getLastModel());
            assertEquals("GA-30", models.getLastModel().name);

            ProducerDao producers = db.getProducerDao();
            producers.insertProducers(new Producer("上海厂"), new Producer("无锡厂"));
            assertEquals("无锡厂", producers.getProducers(1, 20).get(0).name);
            producers.deleteProducers(producers.getLastProducer());
            assertEquals("上海厂", producers.getLastProducer().name);

            VoltageDao voltages = db.getVoltageDao();
            voltages.insertVoltages(new Voltage("220V"), new Voltage("380V"));
            assertEquals("380V", voltages.getVoltages(1, 20).get(0).name);
            voltages.deleteVoltages(voltages.getLastVoltage());
            // Voltages are checked through the unpaged getVoltages, which must hold only the
            // remaining 220V row.
            assertEquals(1, voltages.getVoltages().size());
        });
    }

    @Test
    public void devicesSearchEditImageAndDelete() throws Exception {
        onWorker(db -> {
            DeviceInfoDao dao = db.getDeviceInfoDao();
            dao.insertDeviceInfos(device("SB-001", "空压机", "GA-30"), device("SB-002", "水泵", "CR-10"));
            // hasDeviceInfo returns a count used as a flag: 1 for a stored number, 0 for an
            // unknown one.
            assertEquals(1, dao.hasDeviceInfo("SB-001"));
            assertEquals(0, dao.hasDeviceInfo("SB-999"));
            // An empty keyword matches every device, and 水泵 matches through the name field, so
            // only SB-002 comes back.
            assertEquals(2, dao.getDeviceInfos("", 0, 20).size());
            assertEquals("SB-002", dao.getDeviceInfos("水泵", 0, 20).get(0).number);
            assertEquals("SB-002", dao.getDeviceInfos(1, 20).get(0).number);

            DeviceInfo edited = dao.getDeviceInfos().get(0);
            edited.position = "二车间";
            // Inserting the edited row again must replace it and not add a third row; the new
            // position 二车间 then becomes searchable.
            dao.insertDeviceInfos(edited);
            assertEquals(2, dao.countDevice());
            assertEquals("SB-001", dao.getDeviceInfos("二车间", 0, 20).get(0).number);

            // The image is set by model, so only the CR-10 device gets the bytes and the GA-30
            // device keeps a null image.
            dao.updateImgBitByModel(new byte[]{1, 2}, "CR-10");
            List<DeviceInfo> pumps = dao.getDeviceInfos("CR-10", 0, 20);
            assertArrayEquals(new byte[]{1, 2}, pumps.get(0).getImgBit());
            assertNull(dao.getDeviceInfos("GA-30", 0, 20).get(0).getImgBit());

            // The delete is by device number, after which hasDeviceInfo drops to 0 and one device
            // is left.
            dao.deleDeviceInfo("SB-001");
            assertEquals(0, dao.hasDeviceInfo("SB-001"));
            assertEquals(1, dao.countDevice());
        });
    }

    @Test
    public void pdfDocumentsListPerModelAndDelete() throws Exception {
        onWorker(db -> {
            PdfwendangDao dao = db.getPdfwendangDao();
            // Two documents belong to GA-30 and one to CR-10, so the per-model list holds 2, and
            // offset 1 gives the second GA-30 document.
            dao.insert(pdf("GA-30", "说明书.pdf"), pdf("GA-30", "图纸.pdf"), pdf("CR-10", "手册.pdf"));
            List<Pdfwendang> docs = dao.getPdfwendangByModel("GA-30", 0, 20);
            assertEquals(2, docs.size());
            assertEquals("图纸.pdf", dao.getPdfwendangByModel("GA-30", 1, 20).get(0).name1);
            // The delete is by the row id read back from the list, which leaves one GA-30
            // document.
            dao.deleteById(docs.get(0).id);
            assertEquals(1, dao.getPdfwendangByModel("GA-30", 0, 20).size());
        });
    }

    @Test
    public void maintenanceItemsKeepTheirListPerModel() throws Exception {
        onWorker(db -> {
            MaintenanceItemsDao dao = db.getMaintenanceItemsDao();
            MaintenanceItems items = new MaintenanceItems();
            items.model = "GA-30";
            // The item list is stored with its MaintenanceItems row, and each item's type and
            // content must come back in list order.
            items.items.add(new MaintenanceItems.Items(1, "更换机油"));
            items.items.add(new MaintenanceItems.Items(2, "清洗滤芯"));
            dao.insertMaintenance(items);
            MaintenanceItems read = dao.getMaintenance("GA-30");
            assertEquals(2, read.items.size());
            assertEquals(2, read.items.get(1).type);
            assertEquals("清洗滤芯", read.items.get(1).content);

            items.items.remove(0);
            // Storing the same object after removing its first item must replace the stored list,
            // so 清洗滤芯 becomes item 0; a model with no row reads as null.
            dao.insertMaintenance(items);
            assertEquals("清洗滤芯", dao.getMaintenance("GA-30").items.get(0).content);
            assertNull(dao.getMaintenance("CR-10"));
        });
    }

    /**
     * Sets only the number, name and model that the device queries search and read; every other
     * field keeps DeviceInfo's default.
     */
    private static DeviceInfo device(String number, String name, String model) {
        DeviceInfo info = new DeviceInfo();
        info.number = number;
        info.name = name;
        info.model = model;
        return info;
    }

    private static Pdfwendang pdf(String model, String name) {
        Pdfwendang doc = new Pdfwendang();
        doc.model = model;
        doc.name1 = name;
        return doc;
    }
}
