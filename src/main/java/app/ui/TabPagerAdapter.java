/*
 * Supplies the pages of a ViewPager2 for one of four screens, chosen by pageType. Type 0 gives six
 * BaseInfoFragment pages, one per position. Type 1 gives a repair report page followed by
 * fault-handling pages, and type 2 gives the three weixiudan pages. Any other value gives the
 * three spares pages. getItemCount and createFragment must agree, since ViewPager2 requests
 * fragments only below the count.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralrivex.weixiubiji.info.BaseInfoFragment;
import com.ralrivex.weixiubiji.maintain.FaultHandlingFragment;
import com.ralrivex.weixiubiji.maintain.RepairReportFragment;
import com.ralrivex.weixiubiji.spares.SparesConsumeFragment;
import com.ralrivex.weixiubiji.spares.SparesMaterialFragment;
import com.ralrivex.weixiubiji.spares.SparesQueryFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanchuliFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanjiluFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int pageType;

    public TabPagerAdapter(FragmentActivity fragmentActivity, int pageType) {
        super(fragmentActivity);
        this.pageType = pageType;
    }

    @Override
    public final int getItemCount() {
        // pageType is fixed at construction, so the count never changes for an adapter. Every type
        // except 0 has three pages.
        switch (pageType) {
            case 0:
                return 6;
            case 1:
                return 3;
            case 2:
                return 3;
            default:
                return 3;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (pageType) {
            case 0:
                return new BaseInfoFragment(position);
            case 1:
                // Position 0 is the repair report. Positions 1 and 2 each build a
                // FaultHandlingFragment that receives its own position, so it sees 1 or 2.
                return position != 0 ? new FaultHandlingFragment(position) : new RepairReportFragment();
            case 2:
                return position == 0 ? new weixiudanFragment() : position == 1 ? new weixiudanchuliFragment() : new weixiudanjiluFragment();
            default:
                // Position 0 is the material page. The consume and query pages start from zero,
                // passed as 0L and as the string "0".
                return position == 0 ? new SparesMaterialFragment() : position == 1 ? new SparesConsumeFragment(0L) : new SparesQueryFragment(String.valueOf(0L));
        }
    }
}
