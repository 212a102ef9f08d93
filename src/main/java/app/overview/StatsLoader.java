/*
 * Gathers overview statistics on a worker thread and hands the results to the main thread. The
 * mode picks one of two passes. The summary pass collects nine counts and posts them as a
 * StatsTextUpdater. The chart pass builds one column per time bucket, each holding a
 * finished-fault count and a maintenance-record count, and posts the labels, the columns and the
 * largest value as a DeviceInfoLoadTask. Chart buckets are seven days, four Monday-based weeks,
 * six calendar months or three calendar years, oldest first. run() queries the database directly,
 * and PeriodSwitchListener submits instances to ThreadPools.serialExecutor.
 */
package app.overview;

import app.async.ThreadPools;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.SubcolumnValue;

import app.maintenance.ui.DeviceInfoLoadTask;

import adinit.DateFormats;

import android.os.Handler;
import android.os.Looper;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;
import com.ralrivex.weixiubiji.overview.OverviewFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StatsLoader implements Runnable {
    /**
     * Mode values: LOAD_STATS_AT_ONCE selects the summary pass, 1 to 4 select chart periods, and
     * any other value falls to the default branch of run().
     */
    public static final int LOAD_STATS_AT_ONCE = 0;    // 一次性加载总体量数据
    public static final int LOAD_WEEK_STATS = 1;
    public static final int LOAD_MONTH_STATS = 2;
    public static final int LOAD_TWO_MONTH_STATS = 3;
    public static final int LOAD_TWO_YEAR_STATS = 4;
    /**
     * Row count of the single device page read for the model count, so distinct models are counted
     * among at most 1000 rows.
     */
    private static final int PAGE_SIZE = 1000;
    public final int mode;
    public final OverviewFragment fragment;

    public StatsLoader(final OverviewFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public void run() {
        // Each branch ends by posting one Runnable to the main looper, except default, which
        // queues a week load instead.
        switch (mode) {
            case LOAD_STATS_AT_ONCE:
                // The whole summary pass holds OverviewFragment.lock, including the counter and
                // pendingList reset below, so it cannot interleave with other code synchronized on
                // that lock. The posted updater runs later on the main thread, outside the lock.
                synchronized (OverviewFragment.lock) {
                    // Each count starts null and stays null when its query throws, because every
                    // query has its own try that swallows the exception. StatsTextUpdater then
                    // leaves that view's text alone, so one failing DAO does not block the other
                    // counts.
                    Long modelCount = null, unfinishedWorkOrderCount = null, finishedWorkOrderCount = null,
                            finishedFaultyDeviceCount = null, faultyDeviceCount = null, sparesTotal = null,
                            deviceCount = null, consumeCount = null, sparesCount = null;

                    // 1. 设备总数
                    try {
                        deviceCount = BoxDatabase.getInstance(BoxApp.context).getDeviceInfoDao().countDevice();
                    } catch (final Exception ignore) {
                    }

                    // 2. 备件种类
                    try {
                        sparesCount = BoxDatabase.getInstance(BoxApp.context).getSparesDao().countSpares();
                    } catch (final Exception ignore) {
                    }

                    // 3. 完成故障设备数
                    try {
                        finishedFaultyDeviceCount = BoxDatabase.getInstance(BoxApp.context).getDeviceFaultDao().countFaultyDeviceFinished();
                    } catch (final Exception ignore) {
                    }

                    // 4. 完成工单数量
                    try {
                        finishedWorkOrderCount = BoxDatabase.getInstance(BoxApp.context).getWeixiudanDao().countFinishedWeixiudan();
                    } catch (final Exception ignore) {
                    }

                    // 5. 备件消耗
                    try {
                        consumeCount = BoxDatabase.getInstance(BoxApp.context).getSparesConsumeDao().countConsume();
                    } catch (final Exception ignore) {
                    }

                    // 6. 故障设备总数
                    try {
                        faultyDeviceCount = BoxDatabase.getInstance(BoxApp.context).getDeviceFaultDao().countFaultyDevice();
                    } catch (final Exception ignore) {
                    }

                    // 7. 未完成工单数量
                    try {
                        // Unlike the other counts, this query takes the current time in
                        // milliseconds as an argument, so its result depends on the moment of the
                        // load.
                        unfinishedWorkOrderCount = BoxDatabase.getInstance(BoxApp.context).getWeixiudanDao().countUnfinishedWeixiudan(System.currentTimeMillis());
                    } catch (final Exception ignore) {
                    }

                    // 8. 备件总数
                    try {
                        sparesTotal = BoxDatabase.getInstance(BoxApp.context).getSparesConsumeDao().sumSpares();
                    } catch (final Exception ignore) {
                    }

                    // 9. 读取设备列表
                    try {
                        // Resetting the counter to 0 and clearing pendingList before the read
                        // makes getAndAdd(1) return 0. The page offset is then 0 * 1000 = 0, and
                        // the counter is left at 1.
                        fragment.counter.set(0);
                        fragment.pendingList.clear();
                        final List<DeviceInfo> deviceInfoList = BoxDatabase.getInstance(BoxApp.context).getDeviceInfoDao().getDeviceInfos("", fragment.counter.getAndAdd(1) * PAGE_SIZE, PAGE_SIZE);

                        final Set<String> models = new HashSet<>();
                        // The set drops repeats and null models are skipped, e.g. models A, B, A
                        // and null give a count of 2.
                        for (final DeviceInfo device : deviceInfoList) {
                            if (device.model != null) {
                                models.add(device.model);
                            }
                        }
                        // 9.1 型号数量
                        modelCount = (long) models.size();
                    } catch (final Exception ignore) {
                    }
                    // Posted even when every count is null; the Handler on the main looper moves
                    // the view updates onto the UI thread.
                    new Handler(Looper.getMainLooper()).post(new StatsTextUpdater(this, deviceCount, modelCount, sparesCount,
                            finishedFaultyDeviceCount, faultyDeviceCount, finishedWorkOrderCount, consumeCount,
                            unfinishedWorkOrderCount, sparesTotal));
                }
                break;
            case LOAD_WEEK_STATS:
                // Read once, so all seven day buckets are offsets from the same instant.
                final long currentTime = System.currentTimeMillis();

                List<SubcolumnValue> tuples_today;
                final List<AxisValue> dayLabels;

                final List<Column> dayColumns;

                dayColumns = new ArrayList<>(7);
                dayLabels = new ArrayList<>(7);
                // Running maximum of both series across all buckets, used as the chart scale. A
                // one-element array carries it to DeviceInfoLoadTask; with no data it stays 0.
                final long[] dayMax = new long[]{0L};// 存储最大值

                // 七天数据
                int count = 6;
                // count runs from 6 down to 0 while i runs from 0 up to 6, so column 0 is six days
                // ago and column 6 is today.
                for (int i = 0; i < 7; ++i) {
                    // Steps back whole days of 86,400,000 ms, e.g. count 6 gives currentTime -
                    // 518,400,000. The same formatted time is passed as both ends of each range
                    // query.
                    final long time = currentTime - ((long) count) * 24L * 60L * 60L * 1000L;

                    tuples_today = new ArrayList<>(14);

                    // 已完成故障设备数
                    final long faultCount = BoxDatabase.getInstance(BoxApp.context).getDeviceFaultDao().countFinishedRange(DateFormats.formatTime(time), DateFormats.formatTime(time));
                    // 维修记录数
                    final long recordCount = BoxDatabase.getInstance(BoxApp.context).getWeixiudanDao().countMaintenanceRecordsRange(DateFormats.formatTime(time), DateFormats.formatTime(time));

                    // Keeps the largest of the running max, faultCount and recordCount, e.g. max 3, faultCount
                    // 5, recordCount 4 gives 5.
                    long totalCount = dayMax[0];
                    // dayMax is written after each of the two comparisons, so after the loop it
                    // holds the largest value of either series over all seven days.
                    if (totalCount <= (faultCount)) {
                        totalCount = faultCount;
                    }
                    dayMax[0] = totalCount;

                    if (totalCount <= (recordCount)) {
                        totalCount = recordCount;
                    }
                    dayMax[0] = totalCount;

                    // Subcolumn order is fixed: index 0 is the blue finished-fault count and index
                    // 1 is the orange record count, and every period keeps this order.
                    tuples_today.add(new SubcolumnValue(faultCount, fragment.blueColor));
                    tuples_today.add(new SubcolumnValue(recordCount, fragment.orangeColor));

                    // The axis value uses the loop index as its position, which matches the
                    // column's index in dayColumns, and its label shows the bucket's month and
                    // day.
                    final AxisValue label = new AxisValue(i);
                    label.setLabel(DateFormats.monthDayFormat.format(new Date(time)));
                    dayLabels.add(label);

                    final Column tempDataSet = new Column(tuples_today);
                    tempDataSet.setHasLabels(true);
                    dayColumns.add(tempDataSet);

                    --count;
                }
                // The lists are passed as raw ArrayList together with the period mode. All
                // building happens here on the worker thread, and only DeviceInfoLoadTask runs on
                // the main thread.
                new Handler(Looper.getMainLooper()).post(new DeviceInfoLoadTask(this, (ArrayList) dayLabels, (ArrayList) dayColumns, dayMax, LOAD_WEEK_STATS));
                break;
            case LOAD_MONTH_STATS:
                final Calendar weekStart = Calendar.getInstance();
                weekStart.setTime(new Date());
                final Calendar weekEnd = Calendar.getInstance();
                weekEnd.setTime(new Date());
                // With Monday as the first day of the week, setting DAY_OF_WEEK to SUNDAY below
                // moves to the end of the same week, not to the Sunday before it. Each bucket
                // therefore runs from Monday 00:00:00 to Sunday 23:59:59.
                weekStart.setFirstDayOfWeek(Calendar.MONDAY);
                weekEnd.setFirstDayOfWeek(Calendar.MONDAY);
                List<SubcolumnValue> tuples_month;
                final List<AxisValue> weekLabels;

                final List<Column> weekColumns;

                weekColumns = new ArrayList<>(4);
                weekLabels = new ArrayList<>(4);
                final long[] weekMax = new long[]{0L};// 存储最大值

                // Both calendars start four weeks back, and the loop adds one week before each
                // bucket, so the buckets are three weeks ago, two weeks ago, last week and the
                // current week.
                weekStart.add(Calendar.WEEK_OF_YEAR, -4);
                weekEnd.add(Calendar.WEEK_OF_YEAR, -4);
                for (int i = 0; i < 4; ++i) {
                    weekStart.add(Calendar.WEEK_OF_YEAR, 1);
                    // Setting DAY_OF_WEEK after the add snaps to that week's Monday, whatever
                    // weekday today is.
                    weekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                    weekStart.set(Calendar.HOUR_OF_DAY, 0);
                    weekStart.set(Calendar.MINUTE, 0);
                    weekStart.set(Calendar.SECOND, 0);

                    weekEnd.add(Calendar.WEEK_OF_YEAR, 1);
                    weekEnd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                    weekEnd.set(Calendar.HOUR_OF_DAY, 23);
                    weekEnd.set(Calendar.MINUTE, 59);
                    weekEnd.set(Calendar.SECOND, 59);

                    // Bucket bounds in epoch milliseconds, formatted by DateFormats.formatTime for
                    // the two range queries.
                    final long bucketStart = weekStart.getTime().getTime();
                    final long bucketEnd = weekEnd.getTime().getTime();

                    tuples_month = new ArrayList<>(2);

                    // 已完成故障设备数
                    final long faultCount = BoxDatabase.getInstance(BoxApp.context).getDeviceFaultDao().countFinishedRange(DateFormats.formatTime(bucketStart), DateFormats.formatTime(bucketEnd));
                    // 维修记录数
                    final long recordCount = BoxDatabase.getInstance(BoxApp.context).getWeixiudanDao().countMaintenanceRecordsRange(DateFormats.formatTime(bucketStart), DateFormats.formatTime(bucketEnd));

                    // Same running maximum as the day chart, carried in weekMax.
                    long totalCount = weekMax[0];
                    if (totalCount <= (faultCount)) {
                        totalCount = faultCount;
                    }
                    weekMax[0] = totalCount;

                    if (totalCount <= (recordCount)) {
                        totalCount = recordCount;
                    }
                    weekMax[0] = totalCount;

                    tuples_month.add(new SubcolumnValue(faultCount, fragment.blueColor));
                    tuples_month.add(new SubcolumnValue(recordCount, fragment.orangeColor));

                    final AxisValue label = new AxisValue(i);
                    // Labelled with the week-of-year number of the bucket start, e.g. "WK23"; the
                    // numbering follows the calendar's week rules with Monday first.
                    label.setLabel("WK" + weekStart.get(Calendar.WEEK_OF_YEAR));
                    weekLabels.add(label);

                    final Column tempDataSet = new Column(tuples_month);
                    tempDataSet.setHasLabels(true);
                    weekColumns.add(tempDataSet);

                }
                new Handler(Looper.getMainLooper()).post(new DeviceInfoLoadTask(this, (ArrayList) weekLabels, (ArrayList) weekColumns, weekMax, LOAD_MONTH_STATS));
                break;
            case LOAD_TWO_MONTH_STATS:
                // Builds six monthly buckets, from five months back through the current month.
                final Calendar monthStart = Calendar.getInstance();
                monthStart.setTime(new Date());
                final Calendar monthEnd = Calendar.getInstance();
                monthEnd.setTime(new Date());
                List<SubcolumnValue> tuples_2month;
                final List<AxisValue> monthLabels;

                final List<Column> monthColumns;

                monthColumns = new ArrayList<>(6);
                monthLabels = new ArrayList<>(6);
                final long[] monthMax = new long[]{0L};// 存储最大值

                // Moved back six months; the loop adds one month before each bucket, so i = 0 is
                // five months ago and i = 5 is the current month.
                monthStart.add(Calendar.MONTH, -6);
                monthEnd.add(Calendar.MONTH, -6);
                for (int i = 0; i < 6; ++i) {
                    monthStart.add(Calendar.MONTH, 1);
                    // Each bucket starts on the 1st at 00:00:00.
                    monthStart.set(Calendar.DAY_OF_MONTH, 1);
                    monthStart.set(Calendar.HOUR_OF_DAY, 0);
                    monthStart.set(Calendar.MINUTE, 0);
                    monthStart.set(Calendar.SECOND, 0);

                    monthEnd.add(Calendar.MONTH, 1);
                    // getActualMaximum is read after the month step, so the end falls on that
                    // month's last day, e.g. 28 for February in a non-leap year or 30 for April.
                    monthEnd.set(Calendar.DAY_OF_MONTH, monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
                    monthEnd.set(Calendar.HOUR_OF_DAY, 23);
                    monthEnd.set(Calendar.MINUTE, 59);
                    monthEnd.set(Calendar.SECOND, 59);

                    final long bucketStart = monthStart.getTime().getTime();
                    final long bucketEnd = monthEnd.getTime().getTime();

                    tuples_2month = new ArrayList<>(2);

                    // 已完成故障设备数
                    final long faultCount = BoxDatabase.getInstance(BoxApp.context).getDeviceFaultDao().countFinishedRange(DateFormats.formatTime(bucketStart), DateFormats.formatTime(bucketEnd));
                    // 维修记录数
                    final long recordCount = BoxDatabase.getInstance(BoxApp.context).getWeixiudanDao().countMaintenanceRecordsRange(DateFormats.formatTime(bucketStart), DateFormats.formatTime(bucketEnd));

                    long totalCount = monthMax[0];
                    if (totalCount <= (faultCount)) {
                        totalCount = faultCount;
                    }
                    monthMax[0] = totalCount;

                    if (totalCount <= (recordCount)) {
                        totalCount = recordCount;
                    }
                    monthMax[0] = totalCount;

                    tuples_2month.add(new SubcolumnValue(faultCount, fragment.blueColor));
                    tuples_2month.add(new SubcolumnValue(recordCount, fragment.orangeColor));

                    final AxisValue label = new AxisValue(i);
                    // The label comes from the bucket end, which lies in the same month as the
                    // start.
                    label.setLabel(DateFormats.monthFormat.format(new Date(bucketEnd)));
                    monthLabels.add(label);

                    final Column tempDataSet = new Column(tuples_2month);
                    tempDataSet.setHasLabels(true);
                    monthColumns.add(tempDataSet);

                }
                new Handler(Looper.getMainLooper()).post(new DeviceInfoLoadTask(this, (ArrayList) monthLabels, (ArrayList) monthColumns, monthMax, LOAD_TWO_MONTH_STATS));
                break;
            case LOAD_TWO_YEAR_STATS:
                final Calendar yearStart = Calendar.getInstance();
                yearStart.setTime(new Date());
                final Calendar yearEnd = Calendar.getInstance();
                yearEnd.setTime(new Date());
                List<SubcolumnValue> tuples_year;
                final List<AxisValue> yearLabels;

                final List<Column> yearColumns;

                yearColumns = new ArrayList<>(3);
                yearLabels = new ArrayList<>(3);
                final long[] yearMax = new long[]{0L};// 存储最大值

                // Three yearly buckets: two years ago, last year and this year.
                yearStart.add(Calendar.YEAR, -3);
                yearEnd.add(Calendar.YEAR, -3);
                for (int i = 0; i < 3; ++i) {
                    yearStart.add(Calendar.YEAR, 1);
                    // The month is set before the day of month, so every bucket start lands on
                    // January 1 whatever today's date is.
                    yearStart.set(Calendar.MONTH, Calendar.JANUARY);
                    yearStart.set(Calendar.DAY_OF_MONTH, 1);
                    yearStart.set(Calendar.HOUR_OF_DAY, 0);
                    yearStart.set(Calendar.MINUTE, 0);
                    yearStart.set(Calendar.SECOND, 0);

                    yearEnd.add(Calendar.YEAR, 1);
                    // December is set first, so getActualMaximum returns 31 and the bucket ends on
                    // December 31 at 23:59:59.
                    yearEnd.set(Calendar.MONTH, Calendar.DECEMBER);
                    yearEnd.set(Calendar.DAY_OF_MONTH, yearEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
                    yearEnd.set(Calendar.HOUR_OF_DAY, 23);
                    yearEnd.set(Calendar.MINUTE, 59);
                    yearEnd.set(Calendar.SECOND, 59);

                    final long bucketStart = yearStart.getTime().getTime();
                    final long bucketEnd = yearEnd.getTime().getTime();

                    tuples_year = new ArrayList<>(2);

                    // 已完成故障设备数
                    final long faultCount = BoxDatabase.getInstance(BoxApp.context).getDeviceFaultDao().countFinishedRange(DateFormats.formatTime(bucketStart), DateFormats.formatTime(bucketEnd));
                    // 维修记录数
                    final long recordCount = BoxDatabase.getInstance(BoxApp.context).getWeixiudanDao().countMaintenanceRecordsRange(DateFormats.formatTime(bucketStart), DateFormats.formatTime(bucketEnd));

                    long totalCount = yearMax[0];
                    if (totalCount <= (faultCount)) {
                        totalCount = faultCount;
                    }
                    yearMax[0] = totalCount;

                    if (totalCount <= (recordCount)) {
                        totalCount = recordCount;
                    }
                    yearMax[0] = totalCount;

                    tuples_year.add(new SubcolumnValue(faultCount, fragment.blueColor));
                    tuples_year.add(new SubcolumnValue(recordCount, fragment.orangeColor));

                    final AxisValue label = new AxisValue(i);
                    // Labelled with the year of the bucket end.
                    label.setLabel(DateFormats.yearFormat.format(new Date(bucketEnd)));
                    yearLabels.add(label);

                    final Column tempDataSet = new Column(tuples_year);
                    tempDataSet.setHasLabels(true);
                    yearColumns.add(tempDataSet);

                }
                new Handler(Looper.getMainLooper()).post(new DeviceInfoLoadTask(this, (ArrayList) yearLabels, (ArrayList) yearColumns, yearMax, LOAD_TWO_YEAR_STATS));
                break;
            default:
                // An unknown mode does not fail; it submits a fresh week loader, e.g. mode 7 ends
                // up drawing the seven-day chart.
                ThreadPools.serialExecutor.execute(new StatsLoader(fragment, LOAD_WEEK_STATS));
                break;
        }
    }

}
