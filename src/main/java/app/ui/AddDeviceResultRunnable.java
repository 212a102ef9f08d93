/*
 * Runs after a device-add attempt. Both paths close the progress presenter of the
 * ImportNewDeviceActivity, reached through the task's payload cast to NewDeviceClickListener, then
 * show a toast.
 */
package app.ui;

import android.widget.Toast;

import app.async.BackgroundTask;

import com.ralrivex.weixiubiji.BoxApp;

// Reports the result of adding a device
public final class AddDeviceResultRunnable implements Runnable {
    public final int mode;
    public final BackgroundTask task;

    public AddDeviceResultRunnable(BackgroundTask task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 is the duplicate-number outcome: the form stays open so the number can be
            // changed.
            case 0: {
                NewDeviceClickListener listener = (NewDeviceClickListener) this.task.payload;
                listener.activity.presenter.dismiss();
                Toast toast = Toast.makeText(BoxApp.instance, "设备编号已存在", Toast.LENGTH_SHORT);
                toast.show();
                break;
            }
            // Any other mode counts as success, and after the toast the screen is left through
            // onBackPressed.
            default: {
                BackgroundTask taskRef = this.task;
                NewDeviceClickListener listener = (NewDeviceClickListener) taskRef.payload;
                listener.activity.presenter.dismiss();
                Toast toast = Toast.makeText(BoxApp.instance, "添加成功", Toast.LENGTH_SHORT);
                toast.show();
                NewDeviceClickListener listener3 = (NewDeviceClickListener) taskRef.payload;
                listener3.activity.onBackPressed();
                break;
            }
        }
    }
}
