/*
 * Runs one database job for the repair details screen on the calling thread, then posts the
 * follow-up to the main looper so that it can touch views. Action 0 resets and deletes the current
 * fault, together with its spare-part usage and repair-step rows. Any other action loads those
 * rows for the fault's device id and posts them tagged 2.
 */
package app.fault.ui;

import android.os.Handler;
import android.os.Looper;

import app.async.BackgroundTask;
import app.util.DatabaseTask;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.maintain.RepairDetailsActivity;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.RepairStep;
import com.ralrivex.weixiubiji.model.SparesConsume;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

import java.util.List;

public final class RepairDataRunnable implements Runnable {
  public final int action;
  public final RepairDetailsActivity activity;

  public RepairDataRunnable(RepairDetailsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        // device is the activity's own object, so the cleared status, fault text and dates are
        // also what the activity sees afterwards.
        DeviceFault device = activity.device;
        device.faultyStatus = 0;
        device.fault = "";
        device.repairDate = "";
        device.finishDate = "";
        BoxDatabase.getInstance(BoxApp.instance).getDeviceFaultDao().deleteDeviceFault(activity.device);
        BoxDatabase.getInstance(BoxApp.instance).getSparesConsumeDao().deleteSparesConsume(activity.device.id);
        BoxDatabase.getInstance(BoxApp.instance).getRepairStepDao().deleteStep(activity.device.id);
        // This is posted only after all three deletes return, so the follow-up tagged 18 never
        // runs before the rows are gone.
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 18));
        break;
      default:
        List<SparesConsume> mySparesConsume = BoxDatabase.getInstance(BoxApp.instance).getSparesConsumeDao().getMySparesConsume(activity.device.id);
        List<RepairStep> myRepairStep = BoxDatabase.getInstance(BoxApp.instance).getRepairStepDao().getMyRepairStep(activity.device.id);
        new Handler(Looper.getMainLooper()).post(new DatabaseTask(this, 2, mySparesConsume, myRepairStep));
    }
  }

}
