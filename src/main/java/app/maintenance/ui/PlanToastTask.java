/*
 * Dismisses the plan fragment's loader and shows a toast when a plan was not created: code 0 names
 * the device model, and any other code says the plan already exists.
 */
package app.maintenance.ui;

import android.widget.Toast;

import com.ralrivex.weixiubiji.BoxApp;

public final class PlanToastTask implements Runnable {
    public final int code;
    public final MaintenancePlanCreateTask task;

    public PlanToastTask(MaintenancePlanCreateTask task, int code) {
        this.code = code;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 0:
                task.fragment.dataLoader.dismiss();
                Toast.makeText(BoxApp.instance, "请先创建设备型号为" + task.deviceModel + "的保养项目", Toast.LENGTH_LONG).show();
                return;
            // Any code other than 0 gets the short plan-exists message; MaintenancePlanCreateTask
            // posts only 0 and 1.
            default:
                task.fragment.dataLoader.dismiss();
                Toast.makeText(BoxApp.instance, "保养计划已存在", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
