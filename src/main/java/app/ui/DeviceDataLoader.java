/*
 * Loads one page of up to 1000 rows from the database and posts the list to the main looper inside
 * a PdfTask that carries a result code. taskId 0 reads device info and gives code 20. taskId 1
 * reads spares, gives code 21, and then queues a taskId 2 loader on ThreadPools.executor. Any
 * other taskId reads rows from getFaultyDeviceFinished and gives code 22. The page counters live
 * on the activity, and each read uses offset page*1000.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.info.ImportNewDeviceActivity2;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;
import com.ralrivex.weixiubiji.model.db.DeviceFaultDao;

import java.util.List;

import app.async.ThreadPools;
import app.pdf.PdfTask;

public final class DeviceDataLoader implements Runnable {
    public final int taskId;
    public final ImportNewDeviceActivity2 activity;

    public DeviceDataLoader(ImportNewDeviceActivity2 activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }


    @Override
    public final void run() {
        ImportNewDeviceActivity2 activity = this.activity;
        // Arrow-form cases do not fall through, so exactly one branch runs on each call.
        switch (taskId) {
            case 0 -> {
                // getAndAdd(1) returns the old page number and advances the counter. For example,
                // with devicePage at 2 this reads offset 2000 with limit 1000 and leaves the
                // counter at 3. devicePage is never reset here, so repeated runs move forward page
                // by page.
                List<DeviceInfo> deviceList = BoxDatabase.getInstance(BoxApp.appContext).getDeviceInfoDao()
                        .getDeviceInfos("", activity.devicePage.getAndAdd(1) * 1000, 1000);
                Handler handler = new Handler(Looper.getMainLooper());
                PdfTask resultTask = new PdfTask(this, deviceList, 20);
                handler.post(resultTask);
            }

            case 1 -> {
                // sparesPage is zeroed first, so this always reads from offset 0. The second reset
                // leaves it at 0 again.
                activity.sparesPage.set(0);
                List<Spares> sparesList = BoxDatabase.getInstance(BoxApp.appContext).getSparesDao()
                        .getSpares("", activity.sparesPage.getAndAdd(1) * 1000, 1000);
                Handler handler = new Handler(Looper.getMainLooper());
                PdfTask resultTask = new PdfTask(this, sparesList, 21);
                handler.post(resultTask);
                activity.sparesPage.set(0);
                // Because of this chain, one taskId 1 run produces two posted results: the spares
                // list first, then the fault list from the queued loader.
                DeviceDataLoader repairOrderLoader = new DeviceDataLoader(activity, 2);
                ThreadPools.executor.execute(repairOrderLoader);
            }

            default -> {
                // Like sparesPage in taskId 1, repairOrderPage is zeroed before and after the
                // read, so this branch always reads the first 1000 rows.
                activity.repairOrderPage.set(0);
                DeviceFaultDao deviceFaultDao = BoxDatabase.getInstance(BoxApp.appContext).getDeviceFaultDao();
                List<DeviceFault> faultList = deviceFaultDao.getFaultyDeviceFinished(activity.repairOrderPage.getAndAdd(1) * 1000, 1000);
                Handler handler = new Handler(Looper.getMainLooper());
                PdfTask resultTask = new PdfTask(this, faultList, 22);
                handler.post(resultTask);
                activity.repairOrderPage.set(0);
            }
        }
    }
}
