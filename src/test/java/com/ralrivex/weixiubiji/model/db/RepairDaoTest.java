/*
 * Checks the repair-side DAOs the same way, reusing BoxDatabaseTest.onWorker so every query runs
 * off the main thread, and closing the database after each test. Faults use faultyStatus 1 for an
 * open order and 2 for a finished one, with finishDate given as an ISO date string that the range
 * counts take as bounds. Maintenance orders and plans carry due times in epoch milliseconds,
 * checked against the fixed NOW. Each test seeds its own rows, then checks counts, pages and
 * searches before and after an update or delete.
 */
package com.ralrivex.weixiubiji.model.db;

import static com.ralrivex.weixiubiji.model.db.BoxDatabaseTest.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.MaintenancePlan;
import com.ralrivex.weixiubiji.model.MaintenanceRecord;
import com.ralrivex.weixiubiji.model.RepairStep;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.model.SparesConsume;
import com.ralrivex.weixiubiji.model.Weixiudan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Repair orders, spares, maintenance orders and plans through the queries the app calls. The
 * lists page as (offset, pageSize), so the first page is offset 0.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairDaoTest {
    /**
     * NOW is a fixed epoch-millisecond instant and DAY is 24 × 60 × 60 × 1000 ms, so due times
     * such as NOW + 10 * DAY do not depend on the real clock.
     */
    private static final long NOW = 1_700_000_000_000L, DAY = 86_400_000L;

    @After
    public void close() {
        // Each test starts from a closed singleton, so the next getInstance builds a new instance.
        BoxDatabase.closeDatabase();
    }

    @Test
    public void faultsPageCountSearchFinishAndDelete() throws Exception {
        onWorker(db -> {
            DeviceFaultDao dao = db.getDeviceFaultDao();
            // Two open faults (status 1, no finish date) and two finished ones (status 2, dated in
            // March and April).
            dao.insertDeviceFault(fault("SB-001", "漏油", 1, null), fault("SB-002", "异响", 1, null),
                    fault("SB-001", "过热", 2, "2024-03-05"), fault("SB-002", "跳闸", 2, "2024-04-10"));
            // getFaultyDevice lists only the status 1 rows, and offset 1 gives the second of them,
            // 异响, so the open list is in insertion order.
            assertEquals(2, dao.getFaultyDevice(0, 20).size());
            assertEquals("异响", dao.getFaultyDevice(1, 20).get(0).fault);
            assertEquals(2, dao.countFaultyDevice());
            // The finished list puts 跳闸 first even though 过热 was inserted before it, so its order
            // differs from the open list's.
            assertEquals("跳闸", dao.getFaultyDeviceFinished(0, 20).get(0).fault);
            assertEquals("过热", dao.getFaultyDeviceFinished("SB-001", 0, 20).get(0).fault);
            // The keyword matches part of the fault text, and an empty keyword matches both
            // finished faults.
            assertEquals(1, dao.getFaultyDeviceFinisheds("跳", 0, 20).size());
            assertEquals(2, dao.getFaultyDeviceFinisheds("", 0, 20).size());
            // Only 跳闸, finished on 2024-04-10, falls between the April bounds; 过热 is in March.
            assertEquals(1, dao.countFinishedRange("2024-04-01", "2024-04-30"));

            // The first open fault is 漏油. Marking it finished and inserting it again replaces the
            // stored row, so the open count goes from 2 to 1, the finished count from 2 to 3 and
            // the April count from 1 to 2.
            DeviceFault open = dao.getFaultyDevice(0, 1).get(0);
            open.faultyStatus = 2;
            open.finishDate = "2024-04-20";
            dao.insertDeviceFault(open);
            assertEquals(1, dao.countFaultyDevice());
            assertEquals(3, dao.countFaultyDeviceFinished());
            assertEquals(2, dao.countFinishedRange("2024-04-01", "2024-04-30"));

            // deletewxd removes the fault just finished by id (finished count 3 → 2), and
            // deleteDeviceFault removes the one open fault left, 异响 (open count → 0).
            dao.deletewxd(open.id);
            dao.deleteDeviceFault(dao.getFaultyDevice(0, 20).get(0));
            assertEquals(0, dao.countFaultyDevice());
            assertEquals(2, dao.countFaultyDeviceFinished());
        });
    }

    @Test
    public void sparesPageSearchUpdateAndDelete() throws Exception {
        onWorker(db -> {
            SparesDao dao = db.getSparesDao();
            dao.insertSpares(spare("轴承", "GA-30"), spare("滤芯", "CR-10"));
            // An empty keyword lists both spares, newest first, so 滤芯 is at index 0 and offset 1
            // gives 轴承; the keyword GA-30 matches through deviceModel.
            List<Spares> all = dao.getSpares("", 0, 20);
            assertEquals(2, all.size());
            assertEquals("滤芯", all.get(0).name);
            assertEquals("轴承", dao.getSpares("", 1, 20).get(0).name);
            assertEquals("轴承", dao.getSpares("GA-30", 0, 20).get(0).name);

            long id = all.get(0).id;
            // The update by id rewrites the listed fields of 滤芯. deleteSpares returns the number
            // of rows removed, 1, after which the id reads as null and one spare is left.
            dao.updateSparesById(id, "精密滤芯", "阿特拉斯", "F-1", "CR-10", "P-9", "过滤", new byte[]{3});
            assertEquals("精密滤芯", dao.getSparesById(id).name);
            assertEquals(1, dao.deleteSpares(id));
            assertNull(dao.getSparesById(id));
            assertEquals(1, dao.countSpares());
        });
    }

    @Test
    public void repairOrderConsumesAndStepsListSumAndDelete() throws Exception {
        onWorker(db -> {
            SparesConsumeDao consumes = db.getSparesConsumeDao();
            // Order 7 gets counts 2 and 3 and order 8 gets count 1. The last consume of order 7 is
            // the count 3 row, the unfiltered list puts the newest row (count 1) first, the two
            // rows with deviceId1 100 match the three-argument query, and the sum is 2 + 3 + 1 =
            // 6.
            consumes.insertSparesConsume(consume(7, 100, 2), consume(7, 100, 3), consume(8, 200, 1));
            assertEquals(2, consumes.getMySparesConsume(7).size());
            assertEquals(3, consumes.getLastConsume(7).count);
            assertEquals(1, consumes.getSparesConsume(0, 20).get(0).count);
            assertEquals(2, consumes.getMySparesConsume(100, 0, 20).size());
            assertEquals(3, consumes.countConsume());
            assertEquals(6, consumes.sumSpares());

            RepairStepDao steps = db.getRepairStepDao();
            steps.insertStep(step(7, "拆下电机"));
            steps.insertStep(step(7, "更换轴承"));
            steps.insertStep(step(8, "复位"));
            // Steps are inserted one at a time, so the last step of order 7 is the second one,
            // 更换轴承.
            assertEquals("更换轴承", steps.getMyLastRepairStep(7).content);
            assertEquals(2, steps.getMyRepairStep(7).size());

            // Both deletes are by order id, so the two consumes and two steps of order 7 go, while
            // order 8 keeps its one consume and one step.
            consumes.deleteSparesConsume(7);
            steps.deleteStep(7);
            assertEquals(1, consumes.countConsume());
            assertEquals(0, steps.getMyRepairStep(7).size());
            assertEquals(1, steps.getMyRepairStep(8).size());
        });
    }

    @Test
    public void maintenanceOrdersDueFinishSearchAndDelete() throws Exception {
        onWorker(db -> {
            WeixiudanDao dao = db.getWeixiudanDao();
            // SB-001 falls due in 10 days and SB-002 in 60 days; the due query and the unfinished
            // count take NOW and must include only the 10-day order, while the plan list with an
            // empty keyword shows both.
            dao.insertWeixiudan(order("SB-001", 5, NOW + 10 * DAY), order("SB-002", 6, NOW + 60 * DAY));
            assertEquals(2, dao.getJihuaWeixiudanByDeviceNo("", 0, 20).size());
            List<Weixiudan> due = dao.getdaichuliWeixiudanByDeviceNo("", NOW, 0, 20);
            assertEquals(1, due.size());
            assertEquals(1, dao.countUnfinishedWeixiudan(NOW));

            long id = due.get(0).id;
            // Finishing by id sets baoyangStatus to 1 and stores the date. 2024-05-02 lies in the
            // May range, 001 matches part of SB-001 among the finished orders, deviceId1 5 finds
            // it by device, and the unfinished count drops to 0.
            dao.updateStatusAndSetFinishDateById(id, "2024-05-02");
            assertEquals(1, dao.getWeixiudanById(id).baoyangStatus);
            assertEquals(1, dao.countFinishedWeixiudan());
            assertEquals(1, dao.countMaintenanceRecordsRange("2024-05-01", "2024-05-31"));
            assertEquals("SB-001", dao.searchByKeysAndStatus1("001", 0, 20).get(0).number);
            assertEquals(1, dao.getFinishedWeixiudanByDeviceNo(5L, 0, 20).size());
            assertEquals(0, dao.countUnfinishedWeixiudan(NOW));

            dao.deleteById(id);
            assertNull(dao.getWeixiudanById(id));
        });
    }

    @Test
    public void plansComeDueRenewAndRecordsStore() throws Exception {
        onWorker(db -> {
            MaintenancePlanDao plans = db.getMaintenancePlanDao();
            MaintenancePlan plan = new MaintenancePlan();
            plan.deviceNo = "SB-001";
            plan.deviceModel = "GA-30";
            plan.planTimeMonth = NOW + 10 * DAY;
            // The plan is due 10 days after NOW, so the due query lists it; hasPlan returns 1 for
            // its device number and 0 for any other.
            plans.insertPlans(plan);
            assertEquals(1, plans.hasPlan("SB-001"));
            assertEquals(0, plans.hasPlan("SB-002"));
            assertEquals(1, plans.getMaintenancePlans("GA-30").size());
            assertEquals(1, plans.getMaintenancePlans(NOW, 0, 20).size());
            plan.planTimeMonth = NOW + 40 * DAY;
            // After the due time moves to 40 days the due list is empty, so the second insert
            // replaced the stored plan instead of keeping a 10-day row beside it.
            plans.insertPlans(plan);
            assertEquals(0, plans.getMaintenancePlans(NOW, 0, 20).size());

            MaintenanceRecord record = new MaintenanceRecord();
            record.deviceNo = "SB-001";
            record.finishDate = "2024-05-02";
            // The record carries only a device number and a finish date, and the first row of the
            // first page must be that record.
            db.getMaintenanceRecordDao().insertRecords(record);
            assertEquals("SB-001", db.getMaintenanceRecordDao().getMaintenanceRecords(0, 20).get(0).deviceNo);
        });
    }

    /**
     * Open faults are built with a null finishDate, and finished ones with the date the range
     * counts check.
     */
    private static DeviceFault fault(String number, String fault, int status, String finishDate) {
        DeviceFault f = new DeviceFault();
        f.number = number;
        f.fault = fault;
        f.faultyStatus = status;
        f.finishDate = finishDate;
        return f;
    }

    private static Spares spare(String name, String deviceModel) {
        Spares s = new Spares();
        s.name = name;
        s.deviceModel = deviceModel;
        return s;
    }

    /**
     * The repair order id goes into deviceId, which getMySparesConsume(long) and
     * deleteSparesConsume filter on; the second id goes into deviceId1, which the three-argument
     * getMySparesConsume matches.
     */
    private static SparesConsume consume(long repairId, long deviceId1, long count) {
        SparesConsume c = new SparesConsume();
        c.deviceId = repairId;
        c.deviceId1 = deviceId1;
        c.count = count;
        return c;
    }

    /**
     * deviceId holds the repair order id, as getMyRepairStep(7) and deleteStep(7) show.
     */
    private static RepairStep step(long repairId, String content) {
        RepairStep s = new RepairStep();
        s.deviceId = repairId;
        s.content = content;
        return s;
    }

    /**
     * deviceId1 is what getFinishedWeixiudanByDeviceNo(5L, ...) matches, and xiaciDate is the next
     * due time in epoch milliseconds.
     */
    private static Weixiudan order(String number, long deviceId, long next) {
        Weixiudan w = new Weixiudan();
        w.number = number;
        w.deviceId1 = deviceId;
        w.xiaciDate = next;
        return w;
    }
}
