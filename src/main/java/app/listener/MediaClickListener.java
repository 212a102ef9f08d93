/*
 * Confirms a swipe delete from a choice dialog: it closes the dialog, redraws the list of the
 * swipe callback, and queues a BackgroundTask on the serial executor. The kind value decides which
 * callback class target is cast to and which task code (14, 15 or 16) is sent. The task gets this
 * listener itself, so target, payload and position reach it through the listener.
 */
package app.listener;

import app.maintenance.ui.BackgroundTask;
import app.maintenance.ui.DeviceChoiceDialog;
import app.async.ThreadPools;

import android.view.View;

import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.ralrivex.weixiubiji.view.SbeipinToDeleteCallback;
import com.ralrivex.weixiubiji.view.SweixiudanToDeleteCallback;
import com.ralrivex.weixiubiji.view.SwipeToDeleteCallback;

import java.util.ArrayList;

/**
 * 删除确认与媒体条目点击监听器
 */
public final class MediaClickListener implements View.OnClickListener {
    /**
     * kind selects the branch in onClick. Values 0, 1 and 2 confirm a swipe delete; any other
     * value does nothing.
     */
    public final int kind;
    /**
     * The kind value fixes the class: SbeipinToDeleteCallback for 0, SweixiudanToDeleteCallback
     * for 1 and SwipeToDeleteCallback for 2. Any other object throws ClassCastException in
     * onClick.
     */
    public final Object target;
    /**
     * For kinds 0 to 2 this must be the DeviceChoiceDialog that holds the button; it is closed
     * before any other step.
     */
    public final Object payload;
    /**
     * onClick never reads this; it reaches the background task only inside this listener.
     */
    public final int position;

    public MediaClickListener(int position, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0:
                // On a fast double click the click is dropped and the dialog stays open.
                if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) return;
                DeviceChoiceDialog spareDialog = (DeviceChoiceDialog) payload;
                spareDialog.dismiss();
                SbeipinToDeleteCallback spareCallback = (SbeipinToDeleteCallback) target;
                // This redraws every row on the UI thread right away, while the queued task runs
                // later off this thread.
                spareCallback.adapter.notifyDataSetChanged();
                // The task is queued with this listener and code 14; cases 1 and 2 differ only in
                // casts and codes 15 and 16.
                ThreadPools.serialExecutor.execute(new BackgroundTask(this, 14));
                break;

            case 1:
                if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) return;
                DeviceChoiceDialog orderDialog = (DeviceChoiceDialog) payload;
                orderDialog.dismiss();
                SweixiudanToDeleteCallback orderCallback = (SweixiudanToDeleteCallback) target;
                orderCallback.adapter.notifyDataSetChanged();
                ThreadPools.serialExecutor.execute(new BackgroundTask(this, 15));
                break;


            case 2:
                if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) return;
                DeviceChoiceDialog deviceDialog = (DeviceChoiceDialog) payload;
                deviceDialog.dismiss();
                SwipeToDeleteCallback deviceCallback = (SwipeToDeleteCallback) target;
                deviceCallback.adapter.notifyDataSetChanged();
                ThreadPools.serialExecutor.execute(new BackgroundTask(this, 16));
                break;

        }
    }
}
