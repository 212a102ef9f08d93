/*
 * Runs one of two jobs, picked by state. With state 0 it reads the next page of 20 device infos
 * from BoxDatabase. It then posts a TaskRunnable to the main looper, carrying the rows and this
 * task, so the result travels with the refresh layout, list and adapter stored here. With any
 * other state it builds ColumnChartData from the stored columns and x-axis values, installs it on
 * the chart of the StatsLoader's OverviewFragment and raises the visible top edge. The chart
 * states touch views, so they need Android's main thread, while state 0 does its database read on
 * whichever thread runs it.
 */
package app.maintenance.ui;

import android.os.Handler;
import android.os.Looper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.info.BaseInfoAdapter;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;
import com.ralrivex.weixiubiji.overview.OverviewFragment;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.model.ColumnChartData;
import app.overview.StatsLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One task type for two jobs, chosen by state, and the fields change meaning with it. For state 0,
 * data is the page counter, extra the RefreshLayout and target the adapter. Otherwise data holds
 * the columns, extra the maxCount array and target a StatsLoader.
 */
public final class DeviceInfoLoadTask implements Runnable {

    /**
     * Fixed at construction and decides which branch run() takes. The second constructor always
     * sets 0, and the first takes the value from its caller.
     */
    public final int state;

    public final Object target;
    /**
     * The chart states use it as the bottom-axis values. In state 0 it holds the list passed in,
     * and run() does not read it; it only reaches the posted TaskRunnable through this.
     */
    public final ArrayList items;

    public final Serializable data;

    /**
     * state must not be 0 here, because state 0 casts data to AtomicInteger. runnable must be a
     * StatsLoader, and maxCount needs at least one element.
     */
    public DeviceInfoLoadTask(Runnable runnable, ArrayList axisValues, ArrayList columns, long[] maxCount, int state) {
        this.state = state;
        this.target = runnable;
        this.items = axisValues;

        this.data = columns;
        this.extra = maxCount;
    }
    /**
     * Page-loading constructor. pageIndex is the counter shared with DeviceInfoRefreshListener, so
     * each run here advances the page for every later load.
     */
    public DeviceInfoLoadTask(AtomicInteger pageIndex, RefreshLayout refreshLayout, ArrayList list, BaseInfoAdapter adapter) {
        this.state = 0;

        this.data = pageIndex;
        this.extra = refreshLayout;
        this.items = list;
        this.target = adapter;
    }

    /**
     * Declared after the constructors but assigned in both, so it is always set before run() can
     * read it.
     */
    public final Object extra;

    // State 0 loads the next page of device infos; every other state renders the column chart.
    @Override
    public final void run() {
        switch (this.state) {
            case 0:
                    AtomicInteger pageIndex = (AtomicInteger) this.data;
                    // getAndAdd returns the old value and adds one atomically. A counter at 2
                    // reads from offset 40, rows 40 to 59, and leaves the counter at 3, and two
                    // runs at the same time still get different pages.
                    List<DeviceInfo> deviceInfos = BoxDatabase.getInstance(BoxApp.instance).getDeviceInfoDao().getDeviceInfos(pageIndex.getAndAdd(1) * 20, 20);
                    // The result is handed to the main looper rather than applied to the adapter
                    // here. This task goes along with it, so TaskRunnable can reach the stored
                    // layout, list and adapter.
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, deviceInfos, 1));
                    return;
            case 1:
                    // data must hold the chart's columns; because the cast is unchecked, a wrong
                    // type fails only when run() reaches this line.
                    ColumnChartData columnChartData = new ColumnChartData((ArrayList) this.data);
                    Axis axisX = new Axis();
                    axisX.setValues(items);
                    axisX.setName("");
                    columnChartData.setAxisXBottom(axisX);
                    Axis axisY = new Axis();
                    axisY.setHasLines(true);
                    axisY.setName("");
                    columnChartData.setAxisYLeft(axisY);
                    // target must be a StatsLoader whose fragment already has its chart, or the
                    // cast or the chart access throws.
                    OverviewFragment overviewFragment = ((StatsLoader) this.target).fragment;
                    overviewFragment.chart.setColumnChartData(columnChartData);
                    // The edited viewport takes effect only through the setCurrentViewport call
                    // that follows.
                    Viewport maximumViewport = overviewFragment.chart.getMaximumViewport();
                    // The top edge sits 3 above the tallest bar, maxCount[0], so 12 gives 15.
                    maximumViewport.top = ((long[]) this.extra)[0] + 3;
                    overviewFragment.chart.setCurrentViewport(maximumViewport);
                    return;
            // Same steps as case 1; states 2, 3 and any value other than 0 all render the chart
            // the same way.
            case 2:
                ColumnChartData columnChartData2 = new ColumnChartData((ArrayList) this.data);
                Axis axisX2 = new Axis();
                axisX2.setValues(items);
                axisX2.setName("");
                columnChartData2.setAxisXBottom(axisX2);
                Axis axisY2 = new Axis();
                axisY2.setHasLines(true);
                axisY2.setName("");
                columnChartData2.setAxisYLeft(axisY2);
                OverviewFragment overviewFragment2 = ((StatsLoader) this.target).fragment;
                overviewFragment2.chart.setColumnChartData(columnChartData2);
                Viewport maximumViewport2 = overviewFragment2.chart.getMaximumViewport();
                maximumViewport2.top = ((long[]) this.extra)[0] + 3;
                overviewFragment2.chart.setCurrentViewport(maximumViewport2);
                return;
            case 3:
                ColumnChartData columnChartData3 = new ColumnChartData((ArrayList) this.data);
                Axis axisX3 = new Axis();
                axisX3.setValues(items);
                axisX3.setName("");
                columnChartData3.setAxisXBottom(axisX3);
                Axis axisY3 = new Axis();
                axisY3.setHasLines(true);
                axisY3.setName("");
                columnChartData3.setAxisYLeft(axisY3);
                OverviewFragment overviewFragment3 = ((StatsLoader) this.target).fragment;
                overviewFragment3.chart.setColumnChartData(columnChartData3);
                Viewport maximumViewport3 = overviewFragment3.chart.getMaximumViewport();
                maximumViewport3.top = ((long[]) this.extra)[0] + 3;
                overviewFragment3.chart.setCurrentViewport(maximumViewport3);
                return;
            default:
                ColumnChartData columnChartData4 = new ColumnChartData((ArrayList) this.data);
                Axis axisX4 = new Axis();
                axisX4.setValues(items);
                axisX4.setName("");
                columnChartData4.setAxisXBottom(axisX4);
                Axis axisY4 = new Axis();
                axisY4.setHasLines(true);
                axisY4.setName("");
                columnChartData4.setAxisYLeft(axisY4);
                OverviewFragment overviewFragment4 = ((StatsLoader) this.target).fragment;
                overviewFragment4.chart.setColumnChartData(columnChartData4);
                Viewport maximumViewport4 = overviewFragment4.chart.getMaximumViewport();
                maximumViewport4.top = ((long[]) this.extra)[0] + 3;
                overviewFragment4.chart.setCurrentViewport(maximumViewport4);
                return;
        }
    }
}
