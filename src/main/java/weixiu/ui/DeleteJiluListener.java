/*
 * Handles the confirm button of the record delete dialog. It shows a toast with the record's
 * number, queues DatabaseTask code 5 with the record id and BackgroundTask code 21 for the
 * fragment, then starts an automatic refresh.
 */
package weixiu.ui;

import app.maintenance.ui.BackgroundTask;
import app.async.ThreadPools;
import app.ui.DatabaseTask;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ralrivex.weixiubiji.model.Weixiudan;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanjiluFragment;

public final class DeleteJiluListener implements DialogInterface.OnClickListener {
    public final JiluDeleteItemListener owner;
    /**
     * This position was captured when the dialog opened and indexes fragment.items at click time.
     */
    public final int position;

    public DeleteJiluListener(JiluDeleteItemListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        JiluDeleteItemListener owner = this.owner;
        Context context = owner.fragment.getContext();
        weixiudanjiluFragment fragment = owner.fragment;
        Toast.makeText(context, "您已执行" + ((Weixiudan) fragment.items.get(position)).number, Toast.LENGTH_SHORT).show();
        String jiluId = String.valueOf(((Weixiudan) fragment.items.get(position)).id);
        // For example, the id 42 is sent as the string "42".
        ThreadPools.serialExecutor.execute(new DatabaseTask(jiluId, 5));
        ThreadPools.serialExecutor.execute(new BackgroundTask(fragment, 21));
        fragment.refreshLayout.autoRefresh();

    }

}
