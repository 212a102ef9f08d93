package app.ui;

import android.app.Activity;
import android.content.Context;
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
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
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
     * The meaning of payload and context depends on kind. Every method casts them to the types its
     * own role expects, so calling a method on an instance built for a different kind throws
     * ClassCastException.
     */
    public final int kind;
    public Object payload;
    public Object context;

    /**
     * The writer goes to payload and the decoder goes to context, with pfd choosing the role.
     * isClientComing is not stored.
     */
    public DispatchHandler(Object writer, int pfd, Object decoder, boolean isClientComing) {
        this.kind = pfd;
        this.payload = writer;
        this.context = decoder;
    }

    /**
     * Here decoder goes to context and path goes to payload, with rawX choosing the role. For
     * example, DeviceFieldClickListener passes itself, its dialog and an index from 0 to 5.
     */
    public DispatchHandler(Object decoder, Object path, int rawX) {
        this.kind = rawX;
        this.context = decoder;
        this.payload = path;
    }

    /**
     * Kind 25 resizes a FrameLayout. Its layout params are kept in payload so that setWidth and
     * setHeight can change them and apply them again. The params must be MarginLayoutParams, or
     * the cast fails here. Gravity is set to START only when the parent uses LinearLayout params.
     */
    public DispatchHandler(FrameLayout wrapper) {
        this.kind = 25;
        this.context = wrapper;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) wrapper.getLayoutParams();
        this.payload = params;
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
        switch (this.kind) {
            case 6:
                {
                    FragmentActivity activity = (FragmentActivity) (Context) ((PictureSelectHandler) this.context).host.fragment;
                    int inputIndex = DeviceDetailActivity.DEFAULT_FLAG;
                    SelectorConfig info = SelectorProviders.getInstance().getSelectorConfig();
                    Uri seq = MediaStoreUtils.createCameraOutImageUri(activity, info);
                    if (seq != null) {
                        Intent gainedFocus = new Intent("android.media.action.IMAGE_CAPTURE");
                        // The facing extra is added only when the front camera is configured.
                        if (info.isCameraAroundState) {
                            gainedFocus.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        }
                        gainedFocus.putExtra("output", seq);
                        PictureCommonFragment pictureCommonFragment = (PictureCommonFragment) this.payload;
                        // The result goes to the fragment under request code 909, so its result
                        // handling must check that same code.
                        activity.startActivityFromFragment(pictureCommonFragment, gainedFocus, 909);
                    }
                    return;
                }
            case 8:
                {
                    PictureResultHandler prh = (PictureResultHandler) this.context;
                    PictureCommonFragment pcf = (PictureCommonFragment) this.payload;
                    SparesMaterialFragment.launchCamera((FragmentActivity) (Context) prh.detailHost.host, pcf);
                    return;
                }
            case 11:
                {
                    SparesEditHandler host = ((SparesPhotoHandler) this.context).host;
                    int line = Beipinxiugai.DEFAULT_FLAG;
                    SelectorConfig detail = SelectorProviders.getInstance().getSelectorConfig();
                    FragmentActivity activity = (Beipinxiugai) host.activity;
                    Uri seq = MediaStoreUtils.createCameraOutImageUri(activity, detail);
                    if (seq != null) {
                        Intent gainedFocus = new Intent("android.media.action.IMAGE_CAPTURE");
                        if (detail.isCameraAroundState) {
                            gainedFocus.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        }
                        gainedFocus.putExtra("output", seq);
                        PictureCommonFragment pictureCommonFragment = (PictureCommonFragment) this.payload;
                        activity.startActivityFromFragment(pictureCommonFragment, gainedFocus, 909);
                    }
                    return;
                }
            default:
                {
                    SparesImageCallback sparesImageCallback = (SparesImageCallback) this.context;
                    SparesMaterialFragment smf = (SparesMaterialFragment) sparesImageCallback.request.activity;
                    PictureCommonFragment pictureCommonFragment = (PictureCommonFragment) this.payload;
                    SparesMaterialFragment.launchCamera(smf.getActivity(), pictureCommonFragment);
                    return;
                }
        }
    }

    @Override
    public void onRefresh(RefreshLayout executor) {
        switch (this.kind) {
            case 7:
                {
                    InfoFragment currentTasks = (InfoFragment) this.context;
                    currentTasks.pageCounter.set(0);
                    EditText parameter2 = (EditText) this.payload;
                    // The reload lists what the box holds, then the box is cleared.
                    currentTasks.keyword = parameter2.getText().toString().trim();
                    parameter2.setText(null);
                    ThreadPools.serialExecutor.execute(new BackgroundTask(currentTasks, 17));
                    currentTasks.refreshLayout.autoRefresh();
                    return;
                }
            case 13:
                {
                    SparesQueryFragment currentElem = (SparesQueryFragment) this.context;
                    currentElem.pageCounter.set(0);
                    EditText parameter = (EditText) this.payload;
                    parameter.clearFocus();
                    // A refresh lists what the search box holds; load-more keeps that keyword.
                    currentElem.keyword = parameter.getText().toString().trim();
                    String currentParameter = "";
                    parameter.setText(currentParameter);
                    ThreadPools.serialExecutor.execute(new app.maintenance.ui.BackgroundTask(currentElem, 13));
                    executor.autoRefresh();
                    return;
                }
            case 14:
                {
                    weixiudanFragment dialogRect = (weixiudanFragment) this.context;
                    dialogRect.pageCounter.set(0);
                    EditText rect = (EditText) this.payload;
                    rect.setText(null);
                    ThreadPools.serialExecutor.execute(new app.maintenance.ui.BackgroundTask(dialogRect, 19));
                    dialogRect.refreshLayout.autoRefresh();
                    return;
                }
            case 15:
                {
                    weixiudanchuliFragment gPos = (weixiudanchuliFragment) this.context;
                    gPos.pageCounter.set(0);
                    EditText gInsets = (EditText) this.payload;
                    gInsets.setText(null);
                    ThreadPools.serialExecutor.execute(new app.maintenance.ui.BackgroundTask(gPos, 20));
                    gPos.refreshLayout.autoRefresh();
                    return;
                }
            default:
                {
                    weixiudanjiluFragment nRef = (weixiudanjiluFragment) this.context;
                    nRef.pageCounter.set(0);
                    EditText width = (EditText) this.payload;
                    width.setText(null);
                    ThreadPools.serialExecutor.execute(new app.maintenance.ui.BackgroundTask(nRef, 21));
                    nRef.refreshLayout.autoRefresh();
                    return;
                }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
        }
    }

    /**
     * payload records keys in first-added order, which findRegisteredTypes follows. The returned
     * list is the one stored in the map, so adding to it registers entries for that key.
     */
    public synchronized List getOrAddKeyList(String string) {
        if (!((ArrayList) this.payload).contains(string)) {
            ((ArrayList) this.payload).add(string);
        }
        List list = (List) ((HashMap) this.context).get(string);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.context).put(string, list);
        }
        return list;
    }

    public void setHeight(float height) {
        // Rounds to the nearest pixel, so 12.5f gives 13. Setting the params again makes the
        // change take effect; this needs an instance built with the FrameLayout constructor.
        int getOutputDirectory = Math.round(height);
        ViewGroup.MarginLayoutParams jIndex = (ViewGroup.MarginLayoutParams) this.payload;
        jIndex.height = getOutputDirectory;
        ((FrameLayout) this.context).setLayoutParams(jIndex);
    }

    public void setWidth(float endX) {
        // Same rounding and reapplying as setHeight; 7.4f gives 7.
        int constrainedSegY = Math.round(endX);
        ViewGroup.MarginLayoutParams toleranceRPlus = (ViewGroup.MarginLayoutParams) this.payload;
        toleranceRPlus.width = constrainedSegY;
        ((FrameLayout) this.context).setLayoutParams(toleranceRPlus);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
