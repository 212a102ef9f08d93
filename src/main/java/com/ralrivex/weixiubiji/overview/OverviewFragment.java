/*
 * Builds the overview screen: it binds summary text views, a column chart, a period selector and a
 * menu button from the layout into public fields. Helper objects built with `this`
 * (`TaskRunnable`, `StatsLoader`, `PeriodSwitchListener`, `FragmentHolder`) reach the screen
 * through those fields. Data loads are queued on a serial executor when the view is created and
 * again on every resume. Creating the view also installs a process-wide default uncaught-exception
 * handler.
 */
package com.ralrivex.weixiubiji.overview;

import app.async.ThreadPools;

import app.util.FragmentHolder;

import app.maintenance.ui.TaskRunnable;

import app.overview.PeriodSwitchListener;
import app.overview.StatsLoader;
import app.overview.CrashHandler;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import lecho.lib.hellocharts.view.ColumnChartView;

public class OverviewFragment extends BoxFragment {

    public static final Object lock = new Object();
    public ColumnChartView chart;
    public ImageView menuButton;
    public TextView deviceCountView, modelCountView, sparesCountView, finishedFaultyDeviceCountView, finishedWorkOrderCountView, consumeCountView, faultyDeviceCountView, unfinishedWorkOrderCountView, sparesTotalView;
    public final int blueColor = Color.parseColor("#4472c4");
    public final int orangeColor = Color.parseColor("#ED7D31");
    public final ArrayList pendingList = new ArrayList();
    public final AtomicInteger counter = new AtomicInteger();

    /**
     * A new latch with count 1 is created on each call and handed only to the first task, so
     * separate calls never share one.
     */
    public final void loadData() {
        // The serial executor keeps the order: the totals that the first task queues still load
        // before the week chart that the second one queues, and the main thread doesn't wait.
        CountDownLatch latch = new CountDownLatch(1);
        ThreadPools.serialExecutor.execute(new TaskRunnable(this, latch, 6));
        ThreadPools.serialExecutor.execute(new StatsLoader(this, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching to `container`, because the fragment manager adds
        // the returned root itself.
        View rootView = inflater.inflate(R.layout.fragment_overview, container, false);

        getActivity();
        TextView titleView = rootView.findViewById(R.id.titleView);
        // The title and action views are null-checked because the layout lookup may return null
        // for them.
        if (titleView != null) {
            titleView.setText(R.string.tab_menu_0_text);
        }

        menuButton = rootView.findViewById(R.id.actionImage);
        if (menuButton != null) {
            menuButton.setVisibility(View.VISIBLE);
        }
        deviceCountView = rootView.findViewById(R.id.summary_a);
        modelCountView = rootView.findViewById(R.id.summary_b);
        sparesCountView = rootView.findViewById(R.id.summary_c);
        finishedFaultyDeviceCountView = rootView.findViewById(R.id.summary_item_a);
        finishedWorkOrderCountView = rootView.findViewById(R.id.summary_item_b);
        consumeCountView = rootView.findViewById(R.id.summary_item_c);
        faultyDeviceCountView = rootView.findViewById(R.id.summary_item_d);
        unfinishedWorkOrderCountView = rootView.findViewById(R.id.summary_item_e);
        sparesTotalView = rootView.findViewById(R.id.summary_item_f);
        chart = rootView.findViewById(R.id.chart);
        ((RadioGroup) rootView.findViewById(R.id.period)).setOnCheckedChangeListener(new PeriodSwitchListener(this));
        if (menuButton != null) {
            menuButton.setOnClickListener(new FragmentHolder(this, 16));
        }
        // `onResume` follows view creation, so on first display a load is queued here and again
        // there.
        loadData();
        // This replaces the default handler for every thread in the process, and it is set anew
        // each time the view is recreated.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(0));

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the fragment queues a fresh load, so the totals pick up changes made on
        // other screens.
        loadData();
    }
}
