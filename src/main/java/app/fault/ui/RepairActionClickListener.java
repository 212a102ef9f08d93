package app.fault.ui;

import android.view.View;

import app.async.ThreadPools;

import com.ralrivex.weixiubiji.maintain.RepairDetailsActivity;

public final class RepairActionClickListener implements View.OnClickListener {
  public final int action;
  public final RepairDetailsActivity activity;

  public RepairActionClickListener(RepairDetailsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Action 0 goes back. Any other action shows the activity's dialog before queuing the delete,
    // unless com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick() is true.
    switch (action) {
      case 0:
        activity.onBackPressed();
        break;
      default:
        if (!com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
          activity.dialog.show();
          ThreadPools.executor.execute(new RepairDataRunnable(activity, 0));
        }
    }
  }

}
