/*
 * Asks for confirmation before a voltage row is deleted. Each click on a valid row opens a new
 * DeviceChoiceDialog from the fragment's context. A VoltageDeleteClickListener holding this
 * listener, the dialog, the row position and the adapter becomes its confirm action. Nothing is
 * removed until that action runs.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.maintenance.ui.DeviceChoiceDialog;

import com.ralrivex.weixiubiji.info.BaseInfoFragment;

public final class VoltageDeleteListener implements ItemClickListener {
	public final BaseInfoFragment fragment;

	public VoltageDeleteListener(BaseInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
		if (position < 0) return; // no position (-1): the row is being removed or laid out
		DeviceChoiceDialog choiceDialog = new DeviceChoiceDialog(this.fragment.getContext());
		((TextView) choiceDialog.titleView).setText("\u60A8\u786E\u5B9A\u8981\u5220\u9664\u8FD9\u4E2A\u9009\u9879\u5417\uFF1F");
		choiceDialog.setConfirmListener(new VoltageDeleteClickListener(this, choiceDialog, position, adapter));
		choiceDialog.show();
	}

}
