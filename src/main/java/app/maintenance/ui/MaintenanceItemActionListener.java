package app.maintenance.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsFragment;
import com.ralrivex.weixiubiji.model.AdapterData;

/**
 * Tap handler for the maintenance list. Tapping an item row asks for confirmation before deleting
 * it.
 */
public final class MaintenanceItemActionListener implements ItemClickListener {
    public final MaintenanceItemsFragment fragment;

    public MaintenanceItemActionListener(MaintenanceItemsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        MaintenanceItemsFragment fragment = this.fragment;
        // A row that is being removed has no position (-1) and is left alone.
        if (position < 0) return;
        AdapterData data = (AdapterData) fragment.itemList.get(position);
        // only item rows (type 2) can be deleted
        if (data.type != 2) return;

        // A new dialog is built for every tap.
        DeviceChoiceDialog dialog = new DeviceChoiceDialog(fragment.getContext());
        TextView textView = (TextView) dialog.titleView;
        textView.setText("确定删除此保养项目？");
        // The raw position is passed on; the confirm handler reads itemList at that index only
        // once confirm is pressed.
        dialog.setConfirmListener(
                new DeleteItemClickListener(this, dialog, position, adapter));
        dialog.show();
    }
}
