package app.fault.ui;

import android.view.View;

import com.ralrivex.weixiubiji.maintain.RepairDetailsAdapter;

public final class RepairItemClickListener implements View.OnClickListener {
	public final RepairDetailsAdapter repairDataAdapter;
	public final RepairItemViewHolder holder;

	public RepairItemClickListener(RepairDetailsAdapter repairDataAdapter, RepairItemViewHolder holder) {
		this.repairDataAdapter = repairDataAdapter;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		// The listener is read at tap time, so setting or clearing it later takes effect. Taps do
		// nothing while it is null.
		RepairItemActions repairItemActions = this.repairDataAdapter.listener;
		if (repairItemActions == null) {
			return;
		}
		// A row that is being removed or laid out has no position (-1) and shows no dialog.
		if (holder.getAbsoluteAdapterPosition() < 0) return;
		repairItemActions.showItemDialog(holder.getAbsoluteAdapterPosition());
	}

}
