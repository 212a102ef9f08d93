/*
 * Turns a change of the checked period button into a chart load. Each of the four known button ids
 * submits a new StatsLoader in the matching mode to ThreadPools.serialExecutor, so the database
 * work does not run on the thread that delivers the callback.
 */
package app.overview;

import android.widget.RadioGroup;

import app.async.ThreadPools;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.overview.OverviewFragment;

public final class PeriodSwitchListener implements RadioGroup.OnCheckedChangeListener {
    public final OverviewFragment fragment;

    public PeriodSwitchListener(final OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // Ids are checked in turn; any other id, including the -1 a group reports when its check
        // is cleared, starts no load.
        if (checkedId == R.id.weekStatsButton) {
            ThreadPools.serialExecutor.execute(new StatsLoader(fragment, StatsLoader.LOAD_WEEK_STATS));
        } else if (checkedId == R.id.monthStatsButton) {
            ThreadPools.serialExecutor.execute(new StatsLoader(fragment, StatsLoader.LOAD_MONTH_STATS));
        } else if (checkedId == R.id.two_monthStatsButton) {
            ThreadPools.serialExecutor.execute(new StatsLoader(fragment, StatsLoader.LOAD_TWO_MONTH_STATS));
        } else if (checkedId == R.id.two_yearsStatsButton) {
            ThreadPools.serialExecutor.execute(new StatsLoader(fragment, StatsLoader.LOAD_TWO_YEAR_STATS));
        }
    }
}
