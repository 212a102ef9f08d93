/*
 * onClick(View) first drops a fast repeated tap, then branches on kind. Saving queues
 * BackgroundTask kind 3 on ThreadPools.executor only once all six inputs are non-blank. Deleting
 * makes this same object the confirm dialog's positive button, so the second onClick overload
 * queues BackgroundTask kind 4 on ThreadPools.serialExecutor and closes the page.
 */
package app.spares.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.utils.DoubleUtils;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.spares.Beipinxiugai;

import app.async.ThreadPools;
import app.maintenance.ui.BackgroundTask;
import app.util.CommonUtil;

/**
 * Buttons of the spare edit page. Kind 0 saves (same checks as adding a spare), kind 1 asks
 * before deleting, kind 2 goes back. The delete confirmation comes back to onClick(dialog, which).
 */
public final class SparesEditCallback implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Beipinxiugai activity;
    public final int kind;

    public SparesEditCallback(Beipinxiugai activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (kind) {
            case 0:
                // Fields are checked in form order and only the first blank one is reported: with
                // name and brand both blank, only the name toast shows.
                if (CommonUtil.isBlank(activity.deviceModelInput)) {
                    Toast.makeText(BoxApp.instance, "请填写设备型号", Toast.LENGTH_SHORT).show();
                } else if (CommonUtil.isBlank(activity.nameInput)) {
                    Toast.makeText(BoxApp.instance, "请填写备品名称", Toast.LENGTH_SHORT).show();
                } else if (CommonUtil.isBlank(activity.brandInput)) {
                    Toast.makeText(BoxApp.instance, "请填写备品品牌", Toast.LENGTH_SHORT).show();
                } else if (CommonUtil.isBlank(activity.modelInput)) {
                    Toast.makeText(BoxApp.instance, "请填写备品型号", Toast.LENGTH_SHORT).show();
                } else if (CommonUtil.isBlank(activity.partNoInput)) {
                    Toast.makeText(BoxApp.instance, "请填写公司料号", Toast.LENGTH_SHORT).show();
                } else if (CommonUtil.isBlank(activity.purposeInput)) {
                    Toast.makeText(BoxApp.instance, "请填写备品功能", Toast.LENGTH_SHORT).show();
                } else {
                    ThreadPools.executor.execute(new BackgroundTask(this, 3));
                }
                break;
            case 1:
                // Cancel has no listener, so it only closes the dialog and nothing is deleted.
                new AlertDialog.Builder(activity)
                        .setTitle("确认删除")
                        .setMessage("是否删除该备件信息？")
                        .setPositiveButton("确定", this)
                        .setNegativeButton("取消", null)
                        .show();
                break;
            // Any kind other than 0 or 1 lands here and closes the page.
            default:
                activity.finish();
                break;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the positive button is wired to this overload, so which is not checked; the toast
        // and finish follow right after queuing, without waiting for the task.
        ThreadPools.serialExecutor.execute(new BackgroundTask(this, 4));
        Toast.makeText(BoxApp.instance, "删除成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
