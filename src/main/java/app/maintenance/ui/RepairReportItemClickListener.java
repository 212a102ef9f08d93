package app.maintenance.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.maintenance.RepairReportFragment;
import com.ralrivex.weixiubiji.model.DeviceInfo;

import app.listener.ItemClickListener;

public final class RepairReportItemClickListener implements ItemClickListener {
    public final BackgroundTask parent;
    public final PopupWindow[] popups;

    public RepairReportItemClickListener(BackgroundTask parent, PopupWindow[] popups) {
        this.parent = parent;
        this.popups = popups;
    }

    /**
     * <p>Callback method to be invoked when an item in this RecyclerView has
     * been clicked.</p>
     *
     *
     * @param adapter  the adapter of the clicked item
     * @param view     RecyclerView child view
     * @param position The position in adapter
     */
    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        // Only element 0 of popups is used; it is closed first.
        this.popups[0].dismiss();

        // parent.payload must be a BackgroundTask wrapping a RepairReportFragment, or the casts
        // fail. The position indexes attachments, whose entries must be DeviceInfo.
        RepairReportFragment fragment = (RepairReportFragment) ((BackgroundTask) this.parent.payload).payload;
        fragment.device = (DeviceInfo) fragment.attachments.get(position);

        // Every later line reads fragment.device, so the assignment above must run first. Each
        // step resolves the fragment again through the same holder chain.
        RepairReportFragment fragment2 = (RepairReportFragment) ((BackgroundTask) this.parent.payload).payload;
        fragment2.deviceNameView.setText(fragment2.device.number);

        RepairReportFragment fragment3 = (RepairReportFragment) ((BackgroundTask) this.parent.payload).payload;
        fragment3.faultInput.setText(fragment3.device.name);

        RepairReportFragment fragment4 = (RepairReportFragment) ((BackgroundTask) this.parent.payload).payload;
        fragment4.repairInput.setText(fragment4.device.brand);

        RepairReportFragment fragment5 = (RepairReportFragment) ((BackgroundTask) this.parent.payload).payload;
        fragment5.hoursInput.setText(fragment5.device.model);

        RepairReportFragment fragment6 = (RepairReportFragment) ((BackgroundTask) this.parent.payload).payload;
        fragment6.costInput.setText(fragment6.device.factoryNo);
    }
}
