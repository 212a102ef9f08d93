/*
 * Opens the item dialog for the row of the tapped holder, using whatever listener the adapter
 * holds at tap time. Nothing happens while that listener is null.
 */
package app.fault.ui;

import android.view.View;

import com.ralrivex.weixiubiji.maintain.RepairDetailsAdapter;

public final class RepairItemTapListener implements View.OnClickListener {
  public final RepairDetailsAdapter repairDataAdapter;
  public final RepairItemViewHolder holder;

  public RepairItemTapListener(RepairDetailsAdapter repairDataAdapter, RepairItemViewHolder holder) {
    this.repairDataAdapter = repairDataAdapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    RepairItemActions repairItemActions = repairDataAdapter.listener;
    if (repairItemActions == null) return;
    // The holder's absolute adapter position is passed straight on as the index into the
    // activity's list.
    repairItemActions.showItemDialog(holder.getAbsoluteAdapterPosition());
  }
}
