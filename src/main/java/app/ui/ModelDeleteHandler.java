/*
 * Handles item clicks in a BaseInfoFragment's model list. Tapping a row opens a DeviceChoiceDialog
 * that asks for confirmation. The row is removed only when the user confirms, through
 * ModelDeleteClickListener.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.maintenance.ui.DeviceChoiceDialog;
import app.listener.ItemClickListener;

import com.ralrivex.weixiubiji.info.BaseInfoFragment;

public final class ModelDeleteHandler implements ItemClickListener {
    public final BaseInfoFragment fragment;

    public ModelDeleteHandler(BaseInfoFragment baseInfoFragment) {
        this.fragment = baseInfoFragment;
    }

    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        DeviceChoiceDialog deviceChoiceDialog = new DeviceChoiceDialog(fragment.getContext());
        ((TextView) deviceChoiceDialog.titleView).setText("您确定要删除这个选项吗？");
        // The confirm listener gets this handler so it can reach modelList, plus the tapped
        // position and the adapter it must notify.
        deviceChoiceDialog.setConfirmListener(new ModelDeleteClickListener(this, deviceChoiceDialog, position, adapter));
        deviceChoiceDialog.show();
    }
}
