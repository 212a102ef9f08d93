package app.listener;

import app.maintenance.ui.BackgroundTask;
import app.maintenance.ui.DeviceChoiceDialog;
import app.media.LocalMedia;
import app.async.ThreadPools;
import app.selection.SelectionConfig;
import app.selected.SelectionHolder;
import app.tip.TipDialog;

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
     * kind selects the branch in onClick. Values 0, 1 and 2 confirm a swipe delete, and any other
     * value handles a tap on a media item.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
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

            // Each delete branch closes the dialog and redraws the list first, then queues
            // BackgroundTask with its own code (14, 15 or 16).
            case 0:
                // When d.p() returns true the click is dropped and the dialog stays open.
                if (com.bumptech.glide.d.p()) return;
                DeviceChoiceDialog sEditDialog0 = (DeviceChoiceDialog) payload;
                sEditDialog0.dismiss();
                SbeipinToDeleteCallback swipeToDeleteCallback = (SbeipinToDeleteCallback) target;
                swipeToDeleteCallback.adapter.notifyDataSetChanged();
                ThreadPools.serialExecutor.execute(new BackgroundTask(this, 14));
                break;

            case 1:
                if (com.bumptech.glide.d.p()) return;
                DeviceChoiceDialog sEditDialog1 = (DeviceChoiceDialog) payload;
                sEditDialog1.dismiss();
                SweixiudanToDeleteCallback swipeToDeleteCallback1 = (SweixiudanToDeleteCallback) target;
                swipeToDeleteCallback1.adapter.notifyDataSetChanged();
                ThreadPools.serialExecutor.execute(new BackgroundTask(this, 15));
                break;


            case 2:
                if (com.bumptech.glide.d.p()) return;
                DeviceChoiceDialog sEditDialog2 = (DeviceChoiceDialog) payload;
                sEditDialog2.dismiss();
                SwipeToDeleteCallback swipeToDeleteCallback2 = (SwipeToDeleteCallback) target;
                swipeToDeleteCallback2.adapter.notifyDataSetChanged();
                ThreadPools.serialExecutor.execute(new BackgroundTask(this, 16));
                break;

            // Here payload must be a LocalMedia and target a BaseRecyclerMediaHolder, or the casts
            // throw.
            default:
                LocalMedia media = (LocalMedia) payload;
                if (media.disabled) {
                    return;
                }
                BaseRecyclerMediaHolder holder = (BaseRecyclerMediaHolder) target;
                if (holder.g == null) {
                    return;
                }
                // If the e_2.n test fails or gifEnabled is off, and singleMode is off, the tap
                // goes to c_3 unless the preview flags below allow a preview.
                if ((!com.bumptech.glide.e_2.n(media.mimeType) || !holder.e.gifEnabled) && !holder.e.singleMode) {
                    boolean videoPreview = com.bumptech.glide.e_2.o(media.mimeType)
                            && (holder.e.videoPreview || holder.e.selectionMode == 1);
                    if (!videoPreview) {
                        if (!com.bumptech.glide.e_2.l(media.mimeType)) {
                            holder.c_3.performClick();
                            return;
                        }
                        if (!holder.e.audioPreview && holder.e.selectionMode != 1) {
                            holder.c_3.performClick();
                            return;
                        }
                    }
                }
                PictureSelectorFragment fragment = holder.g.a_4;
                SelectionConfig config = fragment.e;
                // Single mode replaces the whole selection with this one item before calling
                // fragment.e().
                if (config.selectionMode == 1 && config.singleMode) {
                    ArrayList selectedData = SelectionHolder.selectedList;
                    selectedData.clear();
                    selectedData.add(media);
                    fragment.e();
                } else {
                    long nowTime = System.currentTimeMillis();
                    // Taps are spaced by at least 600 ms using the shared f_2.a_4 stamp. For taps
                    // at 1000 and 1500 ms only the first passes, and one at 1600 passes.
                    if ((nowTime - com.bumptech.glide.f_2.a_4) < 600L) {
                        return;
                    }
                    // The stamp moves only when a tap is accepted.
                    com.bumptech.glide.f_2.a_4 = nowTime;
                    if (com.bumptech.glide.e_2.l(media.mimeType)) {
                        new TipDialog(fragment.getActivity(), media.path).show();
                    } else {
                        PictureSelectorFragment.w(fragment, position, false);
                    }
                }
                break;
        }
    }
}
