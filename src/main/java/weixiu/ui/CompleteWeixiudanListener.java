/*
 * Handles the confirm button of the execute dialog. It shows a toast with the item's number, then
 * queues DatabaseTask codes 3 and 4 with the item id as a string. Next it queues BackgroundTask
 * code 20 for the fragment and starts an automatic refresh of the list.
 */
package weixiu.ui;

import app.maintenance.ui.BackgroundTask;
import app.async.ThreadPools;
import app.ui.DatabaseTask;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ralrivex.weixiubiji.model.Weixiudan;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanchuliFragment;

public final class CompleteWeixiudanListener implements DialogInterface.OnClickListener {
    public final WeixiudanExecuteItemListener owner;
    /**
     * This is the adapter position taken when the dialog opened. It indexes fragment.items at
     * click time, so it assumes the list has not changed in between.
     */
    public final int position;

    public CompleteWeixiudanListener(WeixiudanExecuteItemListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WeixiudanExecuteItemListener owner = this.owner;
        Context context = owner.fragment.getContext();
        weixiudanchuliFragment fragment = owner.fragment;
        Toast.makeText(context, "您已完成" + ((Weixiudan) fragment.items.get(position)).number + "保养任务！", Toast.LENGTH_SHORT).show();
        String weixiudanId = String.valueOf(((Weixiudan) fragment.items.get(position)).id);
        ThreadPools.serialExecutor.execute(new DatabaseTask(weixiudanId, 3));
        // Both tasks go on the same serial executor right after each other, with code 3 queued
        // before code 4.
        ThreadPools.serialExecutor.execute(new DatabaseTask(weixiudanId, 4));
        ThreadPools.serialExecutor.execute(new BackgroundTask(owner.fragment, 20));
        fragment.refreshLayout.autoRefresh();
    }

}
