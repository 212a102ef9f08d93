/*
 * Modes 0 and 1 leave the ImportNewDeviceActivity through onBackPressed. Any other mode validates
 * the form. Only when number, name, brand and model are all non-blank after trimming does it show
 * the presenter and queue a BackgroundTask built on this listener. The listener keeps the activity
 * so that both the checks and the queued task can reach its fields.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.async.BackgroundTask;
import app.async.ThreadPools;
import app.util.CommonUtil;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.info.ImportNewDeviceActivity;

// Handles back and save clicks in ImportNewDeviceActivity
public final class NewDeviceClickListener implements View.OnClickListener {
    public final int mode;
    public final ImportNewDeviceActivity activity;

    public NewDeviceClickListener(ImportNewDeviceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImportNewDeviceActivity activity = this.activity;
        switch (mode) {
            // Modes 0 and 1 behave the same.
            case 0: {
                activity.onBackPressed();
                break;
            }
            case 1: {
                activity.onBackPressed();
                break;
            }
            default: {
                ImportNewDeviceActivity newDeviceActivity = activity;
                Toast toast;
                // Fields are checked in this order, and only the first missing one is reported.
                if (CommonUtil.isBlank(newDeviceActivity.numberInput)) {
                    toast = Toast.makeText(BoxApp.instance, "请填写设备编号", Toast.LENGTH_SHORT);
                    toast.show();
                } else if (newDeviceActivity.nameView.getText().toString().trim().isEmpty()) {
                    toast = Toast.makeText(BoxApp.instance, "请填写设备名称", Toast.LENGTH_SHORT);
                    toast.show();
                } else if (newDeviceActivity.brandView.getText().toString().trim().isEmpty()) {
                    toast = Toast.makeText(BoxApp.instance, "请填写设备品牌", Toast.LENGTH_SHORT);
                    toast.show();
                } else if (newDeviceActivity.modelView.getText().toString().trim().isEmpty()) {
                    toast = Toast.makeText(BoxApp.instance, "请填写设备型号", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    // The presenter is shown before queueing; AddDeviceResultRunnable dismisses
                    // activity.presenter on the listener it finds as its task's payload.
                    newDeviceActivity.presenter.show();
                    ThreadPools.serialExecutor.execute(new BackgroundTask(this, 14));
                }
                break;
            }
        }
    }
}
