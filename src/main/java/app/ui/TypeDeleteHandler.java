/*
 * Handles item clicks in a BaseInfoFragment's type list. Tapping a row opens a DeviceChoiceDialog
 * that asks for confirmation. TypeDeleteClickListener removes the row, and only if the user
 * confirms.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.maintenance.ui.DeviceChoiceDialog;
import app.listener.ItemClickListener;

import com.ralrivex.weixiubiji.info.BaseInfoFragment;

// 点击删除回调
public final class TypeDeleteHandler implements ItemClickListener {
    public final BaseInfoFragment fragment;

    public TypeDeleteHandler(BaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        DeviceChoiceDialog deviceChoiceDialog = new DeviceChoiceDialog(fragment.getContext());
        ((TextView) deviceChoiceDialog.titleView).setText("您确定要删除这个选项吗？");
        // The confirm listener gets this handler so it can reach typeList, plus the tapped
        // position and the adapter it must notify.
        deviceChoiceDialog.setConfirmListener(new TypeDeleteClickListener(this, deviceChoiceDialog, position, adapter));
        deviceChoiceDialog.show();
    }
}
