package app.spares.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.spares.SparesMaterialFragment;

import app.listener.ItemClickListener;
import app.maintenance.ui.BackgroundTask;

/**
 * Item click in the device picker. owner.payload is another BackgroundTask, and its payload is the
 * SparesMaterialFragment.
 */
public final class DeviceSelectListener implements ItemClickListener {
            public final BackgroundTask owner;
            public final PopupWindow[] popupWindows;

            public DeviceSelectListener(BackgroundTask backgroundTask, PopupWindow[] popupWindowArr) {
                this.owner = backgroundTask;
                this.popupWindows = popupWindowArr;
            }

            @Override // app.listener.ItemClickListener
            public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                if (position < 0) return; // no position (-1): the row is being removed or laid out
                // Only element 0 of popupWindows is used. The popup closes before the fragment is
                // updated.
                this.popupWindows[0].dismiss();
                SparesMaterialFragment sparesMaterialFragment = (SparesMaterialFragment) ((BackgroundTask) this.owner.payload).payload;
                // position indexes fragment.devices directly, so the adapter must list devices in the
                // same order. Setting selectedDevice here is what lets the save click pass its
                // device check.
                sparesMaterialFragment.selectedDevice = (DeviceInfo) sparesMaterialFragment.deviceList.get(position);
                SparesMaterialFragment sparesMaterialFragment2 = (SparesMaterialFragment) ((BackgroundTask) this.owner.payload).payload;
                sparesMaterialFragment2.deviceNoView.setText(sparesMaterialFragment2.selectedDevice.number);
                SparesMaterialFragment sparesMaterialFragment3 = (SparesMaterialFragment) ((BackgroundTask) this.owner.payload).payload;
                sparesMaterialFragment3.modelView.setText(sparesMaterialFragment3.selectedDevice.model);
            }
        }
