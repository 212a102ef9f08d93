/*
 * Background half of the fault list's paging. It picks a DAO query by the fragment's mode, fetches
 * one page of 20 rows, and then always posts the result to the main looper as a DispatchTask of
 * kind 0. Mode 1 uses getFaultyDevice. Mode 2 uses getFaultyDeviceFinished, or
 * getFaultyDeviceFinisheds when a keyword is set. Mode 3 uses the overload that takes
 * fragment.deviceNo. Any other mode posts an empty list.
 */
package app.fault.ui;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Carousel;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.maintain.FaultHandlingFragment;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Kind 0 loads one page of faults for a FaultHandlingFragment. Other kinds do nothing.
 */
public final class FaultLoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public FaultLoadTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FaultHandlingFragment fragment = (FaultHandlingFragment) target;
                List<DeviceFault> faults = new ArrayList<>();
                try {
                    int mode = fragment.mode;
                    // getAndAdd returns the old page and then advances the counter, so the offset
                    // uses the page from before the increment. For example, pageIndex 0 gives
                    // offset 0 and leaves 1, and pageIndex 2 gives offset 40 and leaves 3.
                    AtomicInteger page = fragment.pageIndex;
                    if (mode == 1) {
                        int offset = 20 * page.getAndAdd(1);
                        faults = BoxDatabase.getInstance(BoxApp.instance).getDeviceFaultDao().getFaultyDevice(offset, 20);
                    } else if (mode == 2) {
                        // An empty keyword lists every finished fault; only modes 2 reads
                        // searchKeyword at all.
                        if (fragment.searchKeyword.isEmpty()) {
                            int offset = 20 * page.getAndAdd(1);
                            faults = BoxDatabase.getInstance(BoxApp.instance).getDeviceFaultDao().getFaultyDeviceFinished(offset, 20);
                        } else {
                            String keyword = fragment.searchKeyword;
                            int offset = 20 * page.getAndAdd(1);
                            faults = BoxDatabase.getInstance(BoxApp.instance).getDeviceFaultDao().getFaultyDeviceFinisheds(keyword, offset, 20);
                        }
                    } else if (mode == 3) {
                        String deviceNo = fragment.deviceNo;
                        int offset = 20 * page.getAndAdd(1);
                        faults = BoxDatabase.getInstance(BoxApp.instance).getDeviceFaultDao().getFaultyDeviceFinished(deviceNo, offset, 20);
                    }
                } catch (Exception e) {
                    Log.e("FaultHandlingFragment", "数据加载出现异常", e);
                }
                (new Handler(Looper.getMainLooper())).post(new DispatchTask(fragment, faults, 0));
                break;
        }
    }
}
