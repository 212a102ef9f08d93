/*
 * Supplies ViewPager2 pages for two screens, chosen by kind, which each constructor fixes. Kind 0,
 * used by MainActivity, has five tabs. Kind 1, used by DeviceDetailActivity, has six pages, and
 * each of them is fed from the one DeviceInfo held in source. createFragment builds a new fragment
 * for each position it is asked for, and getItemCount limits which positions the pager will
 * request.
 */
package app.async;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralrivex.weixiubiji.MainActivity;
import com.ralrivex.weixiubiji.PDFyuedu.Pdfyuedu;
import com.ralrivex.weixiubiji.info.DeviceDataFragment;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
import com.ralrivex.weixiubiji.info.InfoFragment;
import com.ralrivex.weixiubiji.maintain.FaultHandlingFragment;
import com.ralrivex.weixiubiji.maintain.MaintainFragment;
import com.ralrivex.weixiubiji.maintenance.MaintenanceFragment;
import com.ralrivex.weixiubiji.maintenance.MaintenanceRecordFragment;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.overview.OverviewFragment;
import com.ralrivex.weixiubiji.spares.SparesConsumeFragment;
import com.ralrivex.weixiubiji.spares.SparesFragment;
import com.ralrivex.weixiubiji.spares.SparesQueryFragment;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *主页面与设备详情页的适配器管理
 */
public final class MainPagerAdapter extends FragmentStateAdapter {

    /**
     * 0 for the main screen and 1 for device detail, set only by the constructors. Both switches
     * send every value other than 0 down the device path.
     */
    public final int kind;

    /**
     * The MainActivity for kind 0, which createFragment never reads, or the DeviceInfo for kind 1,
     * which createFragment casts back.
     */
    public final Object source;

    /**
     * The second activity hosts the fragments through super, and the first is only kept as source.
     */
    public MainPagerAdapter(MainActivity activity, MainActivity fragmentActivity) {
        super(fragmentActivity);
        this.kind = 0;
        this.source = activity;
    }

    public MainPagerAdapter(DeviceDetailActivity activity,  DeviceInfo deviceInfo) {
        super(activity);
        this.kind = 1;
        this.source = deviceInfo;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment=null;
        // In kind 0, positions outside 0 to 4 leave fragment null. getItemCount returns 5, so the
        // pager only asks for positions 0 to 4.
        switch (this.kind) {
            case 0:
                if (position == 0) {
                    fragment = new OverviewFragment();
                } else if (position == 1) {

                    fragment = new InfoFragment();
                } else if (position == 2) {
                    fragment = new MaintainFragment();
                } else if (position == 3) {
                    fragment = new MaintenanceFragment();
                } else if (position == 4) {
                    fragment = new SparesFragment();
                }
                break;
            default:
                // Only the DeviceDetailActivity constructor sets a non-zero kind, so source is a
                // DeviceInfo whenever this cast runs.
                DeviceInfo deviceInfo = (DeviceInfo) this.source;
                if (position == 0) {
                    // 设备参数页
                    DeviceDataFragment deviceDataFragment = new DeviceDataFragment();
                    deviceDataFragment.deviceInfo = deviceInfo;
                    fragment = deviceDataFragment;
                } else if (position == 1) {
                    // 文档页
                    Pdfyuedu pdfyuedu = new Pdfyuedu();
                    // Pdfyuedu gets a fresh empty list, a counter starting at 0 and the device
                    // model through its public fields rather than through arguments.
                    pdfyuedu.items = new ArrayList<>();
                    pdfyuedu.pageCounter = new AtomicInteger();
                    pdfyuedu.deviceModel = deviceInfo.model;
                    fragment = pdfyuedu;
                } else if (position == 2) {
                    // 故障报修页
                    FaultHandlingFragment faultHandlingFragment = new FaultHandlingFragment(3);
                    // The device number goes in as a fragment argument under "deviceNo". The
                    // framework keeps arguments when it recreates a fragment, which it does not do
                    // for the plain fields set on the other pages.
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceNo",deviceInfo.number);
                    faultHandlingFragment.setArguments(bundle);
                    fragment = faultHandlingFragment;
                } else if (position == 3) {
                    // 维修记录页
                    MaintenanceRecordFragment maintenanceRecordFragment = new MaintenanceRecordFragment();
                    maintenanceRecordFragment.records = new ArrayList<>();
                    maintenanceRecordFragment.pageIndex = new AtomicInteger();
                    maintenanceRecordFragment.selectedId = deviceInfo.id;
                    fragment = maintenanceRecordFragment;
                }else if (position == 4) {
                    // Position 4 returns at once with the device id. Position 5 falls to the final
                    // else.
                    long id = deviceInfo.id;
                    return new SparesConsumeFragment(id);

                }else {
                    // Only position 5 reaches this branch, because getItemCount returns 6 for this
                    // kind.
                    return new SparesQueryFragment(deviceInfo.model);
                }
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Must match the positions createFragment handles: 0 to 4 for kind 0 and 0 to 5 otherwise.
        switch (this.kind) {
            case 0:
                return 5;
            default:
                return 6;
        }
    }
}
