/*
 * Acts as one of several callbacks, chosen by a kind fixed at construction, with two untyped
 * fields whose meaning depends on that kind. As a permission callback, onGranted either builds an
 * image-capture intent aimed at a MediaStore output Uri or hands off to
 * SparesMaterialFragment.launchCamera. As a refresh listener, onRefresh resets a fragment's page
 * counter, clears its search box and queues a background load. The FrameLayout constructor sets
 * kind 25 and lets setHeight and setWidth resize that frame through its stored layout params,
 * while getOrAddKeyList treats the two fields as a key list and a key-to-list map. Callers must
 * pair each kind with matching field types, since the methods cast the fields without checks.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.async.BackgroundTask;
import app.async.ThreadPools;
import app.dispatch.Dispatcher;
import app.fault.ui.PictureResultHandler;
import app.media.MediaUtils;
import app.spares.edit.SparesEditHandler;
import app.spares.ui.SparesImageCallback;
import app.spares.ui.SparesPhotoHandler;




import com.bumptech.glide.load.data.DataFetcher;
import com.luck.picture.lib.PictureOnlyCameraFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrivex.weixiubiji.info.InfoFragment;
import com.ralrivex.weixiubiji.spares.Beipinxiugai;
import com.ralrivex.weixiubiji.spares.SparesMaterialFragment;
import com.ralrivex.weixiubiji.spares.SparesQueryFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanchuliFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanjiluFragment;




import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;



import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.permissions.PermissionResultCallback;
import com.luck.picture.lib.utils.MediaStoreUtils;






/**
 * Multi-purpose handler; {@code kind} selects which role an instance plays.
 */
public final class DispatchHandler implements PermissionResultCallback, OnRefreshListener {
    /**
     * Fixed at construction; each switch below picks its branch from it, and values not named in a
     * switch take that switch's default branch.
     */
    public final int kind;
    /**
     * Role-dependent: a PictureCommonFragment for the camera branches, a search EditText for
     * refresh, the frame's MarginLayoutParams for kind 25, or the ordered key ArrayList for
     * getOrAddKeyList.
     */
    public Object payload;
    /**
     * Role-dependent owner: the callback or fragment a branch casts it to, the wrapped FrameLayout
     * for kind 25, or the HashMap from key to list for getOrAddKeyList.
     */
    public Object context;

    /**
     * The payload and context arguments go to those fields, with kind choosing the role.
     * unused is not stored.
     */
    public DispatchHandler(Object payload, int kind, Object context, boolean unused) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Here too the arguments go to the fields of the same names, with kind choosing the role. For
     * example, DeviceFieldClickListener passes itself, its dialog and an index from 0 to 5.
     */
    public DispatchHandler(Object context, Object payload, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    public DispatchHandler(FrameLayout wrapper) {
        this.kind = 25;
        this.context = wrapper;
        // Caches the frame's params so later size changes edit this one object; the cast throws
        // ClassCastException when the params are not MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) wrapper.getLayoutParams();
        this.payload = params;
        // Only LinearLayout.LayoutParams carry this gravity field, and for them it becomes START;
        // other params are left as they are.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.START;
        }
    }

    private final void noopOne() {}

    private final void noopTwo() {}

    private final void noopThree() {}

    private final void noopFour() {}

    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
        // Kinds other than 6, 8 and 11 all go to the default branch, which expects a
        // SparesImageCallback context; any other context type throws ClassCastException there.
        switch (this.kind) {
            case 6:
                {
                    // The host's fragment field is cast straight to FragmentActivity, which
                    // startActivityFromFragment needs below.
                    FragmentActivity activity = (FragmentActivity) ((PictureSelectHandler) this.context).host.fragment;
                    SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
                    Uri outputUri = MediaStoreUtils.createCameraOutImageUri(activity, config);
                    // A null Uri means no output location was made; then no camera is launched and
                    // the grant has no effect.
                    if (outputUri != null) {
                        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // The facing extra is added only when isCameraAroundState is set;
                        // otherwise the camera app uses its own default.
                        if (config.isCameraAroundState) {
                            captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        }
                        // With this extra the capture app writes the full image to the Uri instead
                        // of returning it in the result intent.
                        captureIntent.putExtra("output", outputUri);
                        PictureCommonFragment pictureCommonFragment = (PictureCommonFragment) this.payload;
                        // Started through the activity on behalf of the payload fragment, so the
                        // result under request code 909 is routed back to that fragment.
                        activity.startActivityFromFragment(pictureCommonFragment, captureIntent, 909);
                    }
                    return;
                }
            case 8:
                {
                    PictureResultHandler resultHandler = (PictureResultHandler) this.context;
                    PictureCommonFragment fragment = (PictureCommonFragment) this.payload;
                    // Unlike kinds 6 and 11, the Uri and intent are left to
                    // SparesMaterialFragment.launchCamera, given the activity from the handler's
                    // detail host.
                    SparesMaterialFragment.launchCamera((FragmentActivity) resultHandler.detailHost.host, fragment);
                    return;
                }
            case 11:
                {
                    SparesEditHandler host = ((SparesPhotoHandler) this.context).host;
                    SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
                    // Same steps as kind 6, but the activity comes from the edit handler's
                    // activity field, cast to Beipinxiugai.
                    FragmentActivity activity = (Beipinxiugai) host.activity;
                    Uri outputUri = MediaStoreUtils.createCameraOutImageUri(activity, config);
                    if (outputUri != null) {
                        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                        if (config.isCameraAroundState) {
                            captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        }
                        captureIntent.putExtra("output", outputUri);
                        PictureCommonFragment pictureCommonFragment = (PictureCommonFragment) this.payload;
                        activity.startActivityFromFragment(pictureCommonFragment, captureIntent, 909);
                    }
                    return;
                }
            default:
                {
                    SparesImageCallback sparesImageCallback = (SparesImageCallback) this.context;
                    // request.activity is cast to a fragment, and launchCamera gets that
                    // fragment's host through getActivity, which is null once the fragment is
                    // detached.
                    SparesMaterialFragment sparesFragment = (SparesMaterialFragment) sparesImageCallback.request.activity;
                    PictureCommonFragment pictureCommonFragment = (PictureCommonFragment) this.payload;
                    SparesMaterialFragment.launchCamera(sparesFragment.getActivity(), pictureCommonFragment);
                    return;
                }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each branch resets the page counter before queuing its task and then calls autoRefresh;
        // only kinds 7 and 13 copy the search text into the fragment's keyword before clearing the
        // box.
        switch (this.kind) {
            case 7:
                {
                    InfoFragment fragment = (InfoFragment) this.context;
                    // Reset before the task is queued, so the queued task already sees 0.
                    fragment.pageCounter.set(0);
                    EditText searchEdit = (EditText) this.payload;
                    // The reload lists what the box holds, then the box is cleared.
                    fragment.keyword = searchEdit.getText().toString().trim();
                    searchEdit.setText(null);
                    // The number passed with each fragment (17 here, then 13, 19, 20 and 21 below)
                    // is the BackgroundTask's own selector and differs per branch.
                    ThreadPools.serialExecutor.execute(new BackgroundTask(fragment, 17));
                    // autoRefresh is called on the fragment's own layout here, not on the
                    // refreshLayout argument as kind 13 does.
                    fragment.refreshLayout.autoRefresh();
                    return;
                }
            case 13:
                {
                    SparesQueryFragment fragment = (SparesQueryFragment) this.context;
                    fragment.pageCounter.set(0);
                    EditText searchEdit = (EditText) this.payload;
                    // Focus is dropped before the text is read and cleared; only this branch does
                    // so.
                    searchEdit.clearFocus();
                    // A refresh lists what the search box holds; load-more keeps that keyword.
                    fragment.keyword = searchEdit.getText().toString().trim();
                    String emptyText = "";
                    searchEdit.setText(emptyText);
                    // This branch and those below queue app.maintenance.ui.BackgroundTask, not the
                    // app.async one used for kind 7.
                    ThreadPools.serialExecutor.execute(new app.maintenance.ui.BackgroundTask(fragment, 13));
                    refreshLayout.autoRefresh();
                    return;
                }
            case 14:
                {
                    weixiudanFragment fragment = (weixiudanFragment) this.context;
                    fragment.pageCounter.set(0);
                    EditText searchEdit = (EditText) this.payload;
                    // The box is cleared without its text being read, so this branch sets no
                    // keyword.
                    searchEdit.setText(null);
                    ThreadPools.serialExecutor.execute(new app.maintenance.ui.BackgroundTask(fragment, 19));
                    fragment.refreshLayout.autoRefresh();
                    return;
                }
            case 15:
                {
                    weixiudanchuliFragment fragment = (weixiudanchuliFragment) this.context;
                    fragment.pageCounter.set(0);
                    EditText searchEdit = (EditText) this.payload;
                    searchEdit.setText(null);
                    ThreadPools.serialExecutor.execute(new app.maintenance.ui.BackgroundTask(fragment, 20));
                    fragment.refreshLayout.autoRefresh();
                    return;
                }
            // Covers every kind other than 7, 13, 14 and 15; the context must be a
            // weixiudanjiluFragment.
            default:
                {
                    weixiudanjiluFragment fragment = (weixiudanjiluFragment) this.context;
                    fragment.pageCounter.set(0);
                    EditText searchEdit = (EditText) this.payload;
                    searchEdit.setText(null);
                    ThreadPools.serialExecutor.execute(new app.maintenance.ui.BackgroundTask(fragment, 21));
                    fragment.refreshLayout.autoRefresh();
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Only the default branch exists, so every kind prints as Object.toString does.
        switch (this.kind) {
            default:
                return super.toString();
        }
    }

    /**
     * Keeps the key list in payload and the per-key lists in context in step: a key is appended
     * once, and its list is created on first use and returned as the same instance afterwards. For
     * example, calling with "a" twice leaves payload as ["a"] and returns the one list mapped to
     * "a" both times. The lock on this instance makes the check-and-add on both collections atomic
     * among calls of this method.
     */
    public synchronized List getOrAddKeyList(String key) {
        // contains is a linear scan; appending only unseen keys keeps first-seen order with no
        // duplicates.
        if (!((ArrayList) this.payload).contains(key)) {
            ((ArrayList) this.payload).add(key);
        }
        List list = (List) ((HashMap) this.context).get(key);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.context).put(key, list);
        }
        return list;
    }

    public void setHeight(float height) {
        // Math.round rounds half up, so 12.5f gives 13 and 12.4f gives 12.
        int pixels = Math.round(height);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.payload;
        // The cached params object is edited in place and set on the frame again, which makes the
        // frame lay out with the new size; setWidth works the same way.
        params.height = pixels;
        ((FrameLayout) this.context).setLayoutParams(params);
    }

    public void setWidth(float width) {
        int pixels = Math.round(width);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.payload;
        params.width = pixels;
        ((FrameLayout) this.context).setLayoutParams(params);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it checks nothing at run time and the original throwable is
        // thrown unchanged; the RuntimeException return type only lets a caller write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

}
