package app.maintenance.ui;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.model.DeviceInfo;

import java.util.ArrayList;

import app.listener.ItemClickListener;
import app.util.DeleteConfirmListener;

public final class DeviceSelectListener implements ItemClickListener {
    public final DeleteConfirmListener owner;
    public final PopupWindow[] popups;
    public final ArrayList devices;

    public DeviceSelectListener(DeleteConfirmListener owner, PopupWindow[] popups, ArrayList devices) {
        this.owner = owner;
        this.popups = popups;
        this.devices = devices;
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
        // Only element 0 of popups is used; it is closed before the selection is applied.
        this.popups[0].dismiss();
        ((DeviceChoiceDialog) this.owner.activity).titleView = (DeviceInfo) this.devices.get(position);
        ((TextView) this.owner.target).setText(((DeviceInfo) ((DeviceChoiceDialog) this.owner.activity).titleView).number);
    }
}
