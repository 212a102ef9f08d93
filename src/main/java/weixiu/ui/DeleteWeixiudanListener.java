/*
 * Handles the confirm button of the plan delete dialog. It shows a toast with the plan's number,
 * queues DatabaseTask code 2 with the plan id and BackgroundTask code 19 for the fragment, then
 * starts an automatic refresh.
 */
package weixiu.ui;

import app.maintenance.ui.BackgroundTask;
import app.async.ThreadPools;
import app.ui.DatabaseTask;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ralrivex.weixiubiji.model.Weixiudan;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanFragment;

public final class DeleteWeixiudanListener implements DialogInterface.OnClickListener {
    public final WeixiudanDeleteItemListener owner;
    /**
     * This position was captured when the dialog opened and indexes fragment.items at click time.
     */
    public final int position;

    public DeleteWeixiudanListener(WeixiudanDeleteItemListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WeixiudanDeleteItemListener owner = this.owner;
        Context context = owner.fragment.getContext();
        weixiudanFragment fragment = owner.fragment;
        Toast.makeText(context, "您已删除" + ((Weixiudan) fragment.items.get(position)).number, Toast.LENGTH_SHORT).show();
        String weixiudanId = String.valueOf(((Weixiudan) fragment.items.get(position)).id);
        // The id is turned into a string first, because DatabaseTask takes it in that form here.
        ThreadPools.serialExecutor.execute(new DatabaseTask(weixiudanId, 2));
        ThreadPools.serialExecutor.execute(new BackgroundTask(owner.fragment, 19));
        fragment.refreshLayout.autoRefresh();
    }

}
