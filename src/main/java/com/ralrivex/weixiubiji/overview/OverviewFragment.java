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
    public ImageView backButton;
    public TextView summaryA, summaryB, summaryC, valueA, valueB, valueC, valueD, valueE, valueF;
    public final int blueColor = Color.parseColor("#4472c4");
    public final int orangeColor = Color.parseColor("#ED7D31");
    public final ArrayList pendingList = new ArrayList();
    public final AtomicInteger counter = new AtomicInteger();

    public final void loadData() {
        // The serial executor keeps the order: the totals that the first task queues still load
        // before the week chart that the second one queues, and the main thread doesn't wait.
        CountDownLatch latch = new CountDownLatch(1);
        ThreadPools.serialExecutor.execute(new TaskRunnable(this, latch, 6));
        ThreadPools.serialExecutor.execute(new StatsLoader(this, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_overview, container, false);

        getActivity();
        TextView tv0 = rootView.findViewById(R.id.titleView);
        // The title and action views may be absent from this layout, hence the null checks.
        if (tv0 != null) {
            tv0.setText(R.string.tab_menu_0_text);
        }

        backButton = rootView.findViewById(R.id.actionImage);
        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
        }
        summaryA = rootView.findViewById(R.id.summary_a);
        summaryB = rootView.findViewById(R.id.summary_b);
        summaryC = rootView.findViewById(R.id.summary_c);
        valueA = rootView.findViewById(R.id.summary_item_a);
        valueB = rootView.findViewById(R.id.summary_item_b);
        valueC = rootView.findViewById(R.id.summary_item_c);
        valueD = rootView.findViewById(R.id.summary_item_d);
        valueE = rootView.findViewById(R.id.summary_item_e);
        valueF = rootView.findViewById(R.id.summary_item_f);
        chart = rootView.findViewById(R.id.chart);
        ((RadioGroup) rootView.findViewById(R.id.period)).setOnCheckedChangeListener(new PeriodSwitchListener(this));
        if (backButton != null) {
            backButton.setOnClickListener(new FragmentHolder(this, 16));
        }
        // onResume also calls loadData, so the first display loads twice.
        loadData();
        // Replaces the process-wide default handler for every thread, not just this fragment's.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(0));

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadData();
    }
}
