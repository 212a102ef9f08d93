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

import bitmap.BitmapWriter;
import bitmap.DecodeListener;
import bitmap.DrawableHolder;
import bitmap.MarkableStream;
import bitmap.PooledBitmap;

import cache.LockPool;
import cache.WriteLock;

import callback.PermissionListener;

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

import config.SelectionConfig;

import decoder.HeaderListener;

import engine.CachePolicy;
import engine.FetchCallback;
import engine.HeldResource;
import engine.SourceCacheKey;
import engine.SourceLoader;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import load.CacheKey;
import load.LoadOptions;
import load.ResourceWriter;

import model.LoadRequest;

import permission.GrantCallback;

import pictures.PictureStyle;

import recycle.BitmapStore;
import recycle.LinkedEntry;
import recycle.PoolKey;

import registry.TypeEntry;

import uistyle.ImageConfig;
import uistyle.WindowAnimationStyle;

import util.Checks;
import util.ExceptionCatchingStream;

/**
 * Multi-purpose handler; {@code kind} selects which role an instance plays.
 */
public final class DispatchHandler implements GrantCallback, OnRefreshListener, DataFetcher.DataCallback, ResourceWriter, DecodeListener {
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

    /**
     * Builds the empty state for the pool and registry roles. Kind 19 holds a lock map and a
     * LockPool for releaseLock. Kind 27 holds a key-order list and a key-to-list map for
     * getOrAddKeyList and findRegisteredTypes. Kind 28 leaves both fields null. Every other kind
     * gets a head LinkedEntry with a null key plus a key-to-bucket map.
     */
    public DispatchHandler(int decoder) {
        this.kind = decoder;
        switch (decoder) {
            case 19:
                this.payload = new HashMap();
                LockPool pool = new LockPool(0);
                this.context = pool;
                return;
            case 26:
                this.payload = new AtomicReference();
                this.context = new ArrayMap();
                return;
            case 27:
                this.payload = new ArrayList();
                this.context = new HashMap();
                return;
            case 28:
                return;
            default:
                // The bucket list is circular with this head as sentinel. New buckets are linked
                // between head.prev and head, and every traversal stops when it reaches head
                // again.
                this.payload = new LinkedEntry(null);
                this.context = new HashMap();
                return;
        }
    }

    /**
     * Kind 20 resets the shared SelectionConfig singleton, so settings left by any earlier
     * selector are lost. chooseMode is 1 after construction.
     */
    public DispatchHandler(Dispatcher dispatcher) {
        this.kind = 20;
        this.context = dispatcher;
        SelectionConfig config = SelectionConfig.getInstance();
        config.reset();
        this.payload = config;
        config.chooseMode = 1;
        config.maxSelectNum = config.maxSelectNum;
    }

    /**
     * Throws IOException when the source does not decode to an AnimatedImageDrawable. The
     * requested size and options are applied through the header listener during decoding.
     */
    public static DrawableHolder decodeAnimatedWebp(ImageDecoder.Source source, int width, int height, LoadOptions options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawable);
        }
        return new DrawableHolder((AnimatedImageDrawable) drawable, 2);
    }

    private final void noopOne() {}

    private final void noopTwo() {}

    private final void noopThree() {}

    private final void noopFour() {}

    @Override
    public boolean write(Object resource, File file, LoadOptions options) {
        HeldResource held = (HeldResource) resource;
        Bitmap bmp = ((BitmapDrawable) held.get()).getBitmap();
        PooledBitmap adapter = new PooledBitmap(bmp, (BitmapStore) this.payload);
        return ((BitmapWriter) this.context).write(adapter, file, options);
    }

    @Override
    public int getStrategy(LoadOptions options) {
        return 2;
    }

    @Override
    public void onDataReady(Object data) {
        SourceLoader loader = (SourceLoader) this.context;
        LoadRequest request = (LoadRequest) this.payload;
        LoadRequest active = loader.activeLoad;
        // Ignore results from a load that is no longer the active one.
        if (active != null && active == request) {
            SourceLoader current = (SourceLoader) this.context;
            request = (LoadRequest) this.payload;
            CachePolicy policy = current.helper.diskStrategy;
            // Data from a cacheable source is parked on the loader and the load is rescheduled
            // instead of being delivered now. Null data never takes this path; it goes straight to
            // onFetchReady.
            if (data != null && policy.isCacheable(request.fetcher.getDataSource())) {
                current.pendingData = data;
                current.callback.reschedule();
                return;
            }
            FetchCallback callback = current.callback;
            CacheKey key = request.sourceKey;
            DataFetcher fetcher = request.fetcher;
            callback.onFetchReady(key, data, fetcher, fetcher.getDataSource(), current.originalKey);
        }
    }

    @Override
    public void onDecodeComplete(Bitmap bmp, BitmapStore store) {
        try {
            IOException error = ((ExceptionCatchingStream) this.context).exception;
            if (error != null) {
                if (bmp != null) {
                    store.put(bmp);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBoundsObtained() {
        MarkableStream stream = (MarkableStream) this.payload;
        // The mark limit is widened under the stream's own monitor, to the buffer length at this
        // moment.
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        SourceLoader loader = (SourceLoader) this.context;
        LoadRequest request = (LoadRequest) this.payload;
        LoadRequest active = loader.activeLoad;
        if (active != null && active == request) {
            SourceLoader current = (SourceLoader) this.context;
            request = (LoadRequest) this.payload;
            FetchCallback callback = current.callback;
            SourceCacheKey originalKey = current.originalKey;
            DataFetcher fetcher = request.fetcher;
            callback.onFetchFailed(originalKey, e, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
        switch (this.kind) {
            case 6:
                {
                    FragmentActivity activity = (FragmentActivity) (Context) ((PictureSelectHandler) this.context).host.payload;
                    int inputIndex = DeviceDetailActivity.DEFAULT_FLAG;
                    SelectionConfig info = SelectionConfig.getInstance();
                    Uri seq = MediaUtils.createOutputUri(activity, info);
                    if (seq != null) {
                        Intent gainedFocus = new Intent("android.media.action.IMAGE_CAPTURE");
                        // The facing extra is added only when the front camera is configured.
                        if (info.frontCamera) {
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
                    SparesMaterialFragment.launchCamera((FragmentActivity) (Context) prh.detailHost.payload, pcf);
                    return;
                }
            case 11:
                {
                    SparesEditHandler host = ((SparesPhotoHandler) this.context).host;
                    int line = Beipinxiugai.DEFAULT_FLAG;
                    SelectionConfig detail = SelectionConfig.getInstance();
                    FragmentActivity activity = (Beipinxiugai) host.activity;
                    Uri seq = MediaUtils.createOutputUri(activity, detail);
                    if (seq != null) {
                        Intent gainedFocus = new Intent("android.media.action.IMAGE_CAPTURE");
                        if (detail.frontCamera) {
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
                    SparesMaterialFragment smf = (SparesMaterialFragment) sparesImageCallback.request.context;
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
            case 18:
                StringBuilder a = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) this.payload;
                LinkedEntry last = head.next;
                boolean userIndex = false;
                while (!last.equals(head)) {
                    userIndex = true;
                    a.append('{');
                    a.append(last.key);
                    a.append(':');
                    ArrayList<?> pictureSelector = last.values;
                    int vertices = (pictureSelector != null ? pictureSelector.size() : 0);
                    a.append(vertices);
                    a.append("}, ");
                    last = last.next;
                }
                // The trailing ", " is cut only if at least one bucket was printed. An empty list
                // gives "GroupedLinkedMap(  )".
                if (userIndex) {
                    int numBone = a.length();
                    a.delete(numBone - 2, a.length());
                }
                a.append(" )");
                return a.toString();
            default:
                return super.toString();
        }
    }

    // Adds the value to the key's bucket, linking a new bucket at the tail of the list.
    public void putInBucket(PoolKey posclamp, Object vertex) {
        HashMap forward = (HashMap) this.context;
        // An existing bucket keeps the key it was created with, and the duplicate key passed in is
        // handed to offer(). New buckets join at head.prev, the end that removeLast reaches first.
        LinkedEntry rearAverage = (LinkedEntry) forward.get(posclamp);
        if (rearAverage == null) {
            rearAverage = new LinkedEntry(posclamp);
            rearAverage.prev = rearAverage;
            LinkedEntry mPrevious = (LinkedEntry) this.payload;
            rearAverage.prev = mPrevious.prev;
            rearAverage.next = mPrevious;
            mPrevious.prev = rearAverage;
            rearAverage.prev.next = rearAverage;
            forward.put(posclamp, rearAverage);
        } else {
            posclamp.offer();
        }
        if (rearAverage.values == null) {
            rearAverage.values = new ArrayList();
        }
        rearAverage.values.add(vertex);
    }

    // Moves the key's bucket to the head of the list and takes its last value, if any.
    public Object getFromBucket(PoolKey rightVertices) {
        HashMap b = (HashMap) this.context;
        LinkedEntry j = (LinkedEntry) b.get(rightVertices);
        if (j == null) {
            j = new LinkedEntry(rightVertices);
            b.put(rightVertices, j);
        } else {
            rightVertices.offer();
        }
        LinkedEntry previous = j.prev;
        previous.next = j.next;
        previous.next.prev = previous;
        previous = (LinkedEntry) this.payload;
        j.prev = previous;
        previous = previous.next;
        j.next = previous;
        previous.prev = j;
        j.prev.next = j;
        ArrayList<?> enterNext = j.values;
        int i = (enterNext != null ? enterNext.size() : 0);
        if (i > 0) {
            ArrayList<?> vertices = j.values;
            i = i - 1;
            return vertices.remove(i);
        }
        return null;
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

    /**
     * Collects each distinct toClass whose entry accepts datas and whose toClass can be assigned
     * to type. Order follows key order, then order within each key's list. Keys with no list are
     * skipped.
     */
    public synchronized ArrayList findRegisteredTypes(Class datas, Class type) {
        ArrayList arrayList = new ArrayList();
        for (String key : (ArrayList<String>) this.payload) {
            List pendingList = (List) ((HashMap) this.context).get(key);
            if (pendingList == null) {
                continue;
            }
            for (TypeEntry cacheEntry : (List<TypeEntry>) pendingList) {
                boolean isSuperclass = cacheEntry.fromClass.isAssignableFrom(datas) && type.isAssignableFrom(cacheEntry.toClass);
                if (isSuperclass && !arrayList.contains(cacheEntry.toClass)) {
                    arrayList.add(cacheEntry.toClass);
                }
            }
        }
        return arrayList;
    }

    public void openPictureSelector(PermissionListener listener) {
        long isNestedLanguageNeeded = System.currentTimeMillis();
        // The stored time is updated only after this check passes. Accepted calls are therefore at
        // least 600 ms apart, even when the call goes on to throw.
        long _calPeaks = isNestedLanguageNeeded - com.bumptech.glide.f_2.a_4;
        // Ignore repeated calls within 600 ms.
        if (_calPeaks < 600L) {
            return;
        }
        com.bumptech.glide.f_2.a_4 = isNestedLanguageNeeded;
        WeakReference isNestedLanguageNeeded1 = ((Dispatcher) this.context).target;
        Activity nestedLengthsUsed = (Activity) isNestedLanguageNeeded1.get();
        if (nestedLengthsUsed == null) {
            throw new NullPointerException("Activity cannot be null");
        }
        SelectionConfig b = (SelectionConfig) this.payload;
        boolean useGlide = true;
        // Results go to the listener rather than through activity results. The listener is held in
        // a static field, so the most recent caller replaces any earlier one.
        b.resultCallbackSet = useGlide;
        boolean fileParam = false;
        b.activityResultSet = fileParam;
        SelectionConfig.resultListener = listener;
        if (b.onlyCamera) {
            FragmentManager requestXREF;
            if (nestedLengthsUsed instanceof AppCompatActivity) {
                requestXREF = ((AppCompatActivity) nestedLengthsUsed).getSupportFragmentManager();
            }
            else if (nestedLengthsUsed instanceof FragmentActivity) {
                requestXREF = ((FragmentActivity) nestedLengthsUsed).getSupportFragmentManager();
            } else {
                requestXREF = null;
            }
            if (requestXREF == null) {
                throw new NullPointerException("FragmentManager cannot be null");
            }
            // Any earlier fragment with this tag is removed first, so only one camera fragment
            // stays on the back stack.
            Fragment fragmentObj = requestXREF.findFragmentByTag("PictureOnlyCameraFragment");
            if (fragmentObj != null) {
                FragmentTransaction param = requestXREF.beginTransaction();
                FragmentTransaction server = param.remove(fragmentObj);
                server.commitAllowingStateLoss();
            }
            PictureOnlyCameraFragment nested = new PictureOnlyCameraFragment();
            FragmentTransaction support = requestXREF.beginTransaction();
            FragmentTransaction baseWindow = support.add(android.R.id.content, nested, "PictureOnlyCameraFragment");
            String format = "PictureOnlyCameraFragment";
            FragmentTransaction loadGlideFile = baseWindow.addToBackStack(format);
            loadGlideFile.commitAllowingStateLoss();
            return;
        }
        // The gallery path needs the static imageEngine; the camera-only path above does not.
        if (SelectionConfig.imageEngine == null) {
            throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
        }
        Intent nestedLanguageId = new Intent(nestedLengthsUsed, PictureSelectorSupporterActivity.class);
        nestedLengthsUsed.startActivity(nestedLanguageId);
        int b2 = SelectionConfig.selectorStyle.getOrCreateStyle().activityEnterAnimation;
        int g = 2130772036;
        nestedLengthsUsed.overridePendingTransition(b2, g);
    }

    /**
     * Throws if the key is not in the map or its holder count is already below 1. The entry is
     * removed and pooled only when the count reaches 0. The underlying lock is unlocked after the
     * bookkeeping, outside the monitor.
     */
    public void releaseLock(String userKey) {
        WriteLock lock;
        synchronized (this) {
            Object l = ((HashMap) this.payload).get(userKey);
            Checks.checkNotNull(l, "Argument must not be null");
            lock = (WriteLock) l;
            int fontSizeGroup = lock.holders;
            if (fontSizeGroup < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + userKey
                        + ", interestedThreads: " + lock.holders);
            }
            lock.holders = fontSizeGroup - 1;
            if (lock.holders == 0) {
                WriteLock boldStr = (WriteLock) ((HashMap) this.payload).remove(userKey);
                if (!boldStr.equals(lock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lock
                            + ", but actually removed: " + boldStr + ", safeKey: " + userKey);
                }
                LockPool needed = (LockPool) this.context;
                // Keep at most 10 released locks for reuse.
                synchronized (needed.pool) {
                    if (needed.pool.size() < 10) {
                        needed.pool.offer(boldStr);
                    }
                }
            }
        }
        lock.lock.unlock();
    }

    // Takes a value from the least recently used bucket, dropping buckets that are empty.
    public Object removeLast() {
        LinkedEntry head = (LinkedEntry) this.payload;
        LinkedEntry entry = head.prev;
        while (!entry.equals(head)) {
            Object removed = null;
            ArrayList<?> values = entry.values;
            int size = (values != null ? values.size() : 0);
            if (size > 0) {
                ArrayList<?> bucket = entry.values;
                size = size - 1;
                removed = bucket.remove(size);
            }
            if (removed != null) {
                return removed;
            }
            LinkedEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            HashMap map = (HashMap) this.context;
            PoolKey key = entry.key;
            map.remove(key);
            key.offer();
            entry = entry.prev;
        }
        return null;
    }

    /**
     * When payload is null, a new ImageConfig is created on each call and not stored, so changes
     * made to it are not kept.
     */
    public ImageConfig getOrCreateOptions() {
        ImageConfig data = (ImageConfig) this.payload;
        return data == null ? new ImageConfig() : data;
    }

    /**
     * The default style is created on the first call and cached in context. Later calls return
     * that same object.
     */
    public WindowAnimationStyle getOrCreateStyle() {
        if ((WindowAnimationStyle) this.context == null) {
            WindowAnimationStyle opts = new WindowAnimationStyle();
            opts.activityEnterAnimation = 2130772034;
            opts.activityExitAnimation = 2130772035;
            opts.activityPreviewEnterAnimation = 2130772034;
            opts.activityPreviewExitAnimation = 2130772035;
            this.context = opts;
        }
        return (WindowAnimationStyle) this.context;
    }

    public void setPictureStyle(PictureStyle style) {
        // The style is compared by reference. pictureStyleChanged is true only when a different
        // object replaces the current one.
        if (SelectionConfig.pictureStyle != style) {
            SelectionConfig.pictureStyle = style;
            SelectionConfig b = (SelectionConfig) this.payload;
            b.pictureStyleChanged = true;
        } else {
            SelectionConfig b = (SelectionConfig) this.payload;
            b.pictureStyleChanged = false;
        }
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

    public void toggleFlag() {
        // displayCamera is derived from onlyCamera, not from its own previous value, so repeated
        // calls give the same result.
        SelectionConfig b = (SelectionConfig) this.payload;
        b.displayCamera = !b.onlyCamera;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
