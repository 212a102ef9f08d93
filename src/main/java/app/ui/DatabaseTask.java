/*
 * Runs one database operation picked by opCode, using argument as its key. The operations are a
 * device-info delete keyed by the raw string, id-based deletes, a finish-date update, or creating
 * the next maintenance record from an existing one. Each branch gets its database through
 * BoxDatabase.getInstance with BoxApp.appContext. Only opCode 4 reports back, and it does so by
 * posting a UiMessageTask to the main looper.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.model.Weixiudan;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;
import com.ralrivex.weixiubiji.model.db.DeviceFaultDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.util.UiMessageTask;

/**
 * Both fields are final and set once in the constructor. The constructor takes argument first and
 * opCode second, the reverse of the field order.
 */
public final class DatabaseTask implements Runnable {
    public final int opCode;
    public final String argument;

    public DatabaseTask(String argument, int opCode) {
        this.opCode = opCode;
        this.argument = argument;
    }

    @Override
    public final void run() {

        switch (opCode) {
            // This is the only branch that passes argument through as a string. Every other branch
            // parses it with Long.parseLong, which throws NumberFormatException for text that is
            // not a whole number.
            case 0:
                BoxDatabase db = BoxDatabase.getInstance(BoxApp.appContext);
                db.getDeviceInfoDao().deleDeviceInfo(this.argument);
                break;
            case 1:
                // The same parsed id goes to three deletes in turn: the fault record, then
                // spares-consumption rows, then repair steps.
                DeviceFaultDao faultyDao = BoxDatabase.getInstance(BoxApp.appContext).getDeviceFaultDao();
                faultyDao.deletewxd(Long.parseLong(this.argument));
                BoxDatabase.getInstance(BoxApp.appContext).getSparesConsumeDao().deleteSparesConsume(Long.parseLong(this.argument));
                BoxDatabase.getInstance(BoxApp.appContext).getRepairStepDao().deleteStep(Long.parseLong(this.argument));
                break;
            case 2:
                // This does the same delete as the default branch, so opCode 2 and any unlisted
                // opCode behave alike.
                BoxDatabase.getInstance(BoxApp.appContext).getWeixiudanDao().deleteById(Long.parseLong(this.argument));
                break;
            case 3:
                // The finish date is stored as text in yyyy-MM-dd form, in the device's default
                // time zone: a four-digit year, then a two-digit month and day, joined by hyphens.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date currentDate = new Date(); // 获取当前时间
                String dateStr = sdf.format(currentDate); // 将日期转换为字符串

                BoxDatabase.getInstance(BoxApp.appContext).getWeixiudanDao()
                        .updateStatusAndSetFinishDateById(Long.parseLong(this.argument), dateStr);
                break;
            case 4:
                long nextDate = 0;
                //根据数据库id号查询维修单
                Weixiudan current = new Weixiudan();
                current = BoxDatabase.getInstance(BoxApp.appContext).getWeixiudanDao()
                        .getWeixiudanById(Long.parseLong(this.argument));
                //根据保养周期确定下次保养的日期
                if (Objects.equals(current.baoyangzhouqi1, "月保养")) {
                    // The cast makes the product a long before it can overflow. Thirty days is
                    // 1000*60*60*24*30 = 2,592,000,000 ms, which is above the int limit of
                    // 2,147,483,647. Every period counts a month as 30 days, so a quarter adds 90
                    // days and a year adds 360.
                    nextDate = (System.currentTimeMillis() + (long)1000*60*60*24*30);
                } else if (Objects.equals(current.baoyangzhouqi1, "季保养")) {
                    nextDate = (System.currentTimeMillis() + (long)1000*60*60*24*30*3);
                } else if (Objects.equals(current.baoyangzhouqi1, "半年保养")) {
                    nextDate = (System.currentTimeMillis() + (long)1000*60*60*24*30*6);
                } else if (Objects.equals(current.baoyangzhouqi1, "年保养")) {
                    nextDate = (System.currentTimeMillis() + (long)1000*60*60*24*30*12);
                } else {
                    // An unrecognised period leaves nextDate at 0, and the follow-up record is
                    // still inserted with xiaciDate 0. This runs on a worker thread, so the toast
                    // is posted to the main thread.
                    new Handler(Looper.getMainLooper()).post(new UiMessageTask(6));
                }

                // Builds the next maintenance record. It keeps the device's id in
                // deviceId1 and copies number, model, period and content. It starts open, with an
                // empty finishDate1 and status 0.
                Weixiudan next = new Weixiudan();
                next.deviceId1 = current.deviceId1;
                next.number = current.number;
                next.model = current.model;
                next.baoyangzhouqi1 = current.baoyangzhouqi1;
                next.baoyangneirong1 = current.baoyangneirong1;
                next.xiaciDate = nextDate;
                next.finishDate1 = "";
                next.baoyangStatus = 0;

                // insertWeixiudan takes an array, so the single new record is wrapped in a
                // one-element array.
                Weixiudan[] orders = new Weixiudan[1];
                orders[0] = next;
                // An insert failure is logged and reported instead of the renewal message.
                try {
                    BoxDatabase database = BoxDatabase.getInstance(BoxApp.appContext);
                    database.getWeixiudanDao().insertWeixiudan(orders);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new UiMessageTask(8));
                    // This break leaves the switch, so the renewal message below is not posted
                    // after a failed insert.
                    break;
                }

                Handler handler = new Handler(Looper.getMainLooper());
                UiMessageTask renewedMessage = new UiMessageTask(5);
                handler.post(renewedMessage);
                break;
            default:
                BoxDatabase.getInstance(BoxApp.appContext).getWeixiudanDao().deleteById(Long.parseLong(this.argument));
        }
    }
}
