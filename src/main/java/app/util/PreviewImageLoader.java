package app.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.photoview.PhotoView;

import i.C_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import p.w;

// 预览图片加载后的回调，以及图片解码与转码
public final class PreviewImageLoader implements r0.a, u.a {

    /**
     * kind decides what primary, secondary and tertiary hold. Each constructor fills them in its
     * own layout, and the methods below cast by that layout.
     */
    public Object primary;
    public Object tertiary;
    public Object secondary;
    public final int kind;

    public PreviewImageLoader(int kind) {
        this.kind = kind;
    }

    public PreviewImageLoader(Object primary, int kind, Object tertiary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }


    /**
     * Arguments are stored rotated: the first goes to tertiary, the second to secondary, the third
     * to primary.
     */
    public PreviewImageLoader(Object primary, Object tertiary, Object secondary, int kind, boolean needInit) {
        this.kind=kind;
        this.tertiary = primary;
        this.secondary = tertiary;
        this.primary = secondary;
    }

    public PreviewImageLoader(i.q byteArrayPool, y.f_2 encodeStrategy, i.u_2 decodeJob) {
        this.kind = 11;
        this.primary = byteArrayPool;
        this.secondary = encodeStrategy;
        this.tertiary = decodeJob;

    }

  public PreviewImageLoader() {
    this.kind = 8;
    this.primary = new StringBuffer();
  }

        /**
         * Kind 14 layout: parsers in primary, pool in secondary, and a rewinder over the input in
         * tertiary.
         */
        public PreviewImageLoader(final C.l_2 input, final ArrayList<g.f_2> parsers, final j.g_2 byteArrayPool) {
          this.kind=14;
        C.g_2.c(byteArrayPool, "Argument must not be null");
        this.secondary = byteArrayPool;
        C.g_2.c(parsers, "Argument must not be null");
        this.primary = parsers;
        this.tertiary = new com.bumptech.glide.load.data.i_2(input, byteArrayPool);
    }

    /**
     * Kind 15 uses a different layout: the descriptor rewinder in primary, parsers in secondary,
     * pool in tertiary.
     */
    public PreviewImageLoader(final ParcelFileDescriptor parcelFileDescriptor, final ArrayList<g.f_2> parsers, final j.g_2 byteArrayPool) {
        this.kind=15;
        C.g_2.c(byteArrayPool, "Argument must not be null");
        this.tertiary = byteArrayPool;
        C.g_2.c(parsers, "Argument must not be null");
        this.secondary = parsers;
        this.primary = new com.bumptech.glide.load.data.i_2(parcelFileDescriptor);
    }
    private void clearCache() {
    }
    private void clearState() {
    }

    @Override
    public void a(Object loadInstance) {
        // A null resource skips sizing and takes the branch at the end, which shows the preview at
        // 0 x 0 and fully opaque.
        Bitmap resource = (Bitmap) loadInstance;

        // 视图调整逻辑
        BasePreviewHolder holder = (BasePreviewHolder) primary;
        if (resource != null) {
            p0.a media = (p0.a) this.tertiary;
            String mediaMimeType = media.m;
            boolean eqWebp = mediaMimeType != null && mediaMimeType.equalsIgnoreCase("image/webp");
            String path = (String) this.secondary;
            // WebP and GIF are reloaded by Glide from the path. The decoded bitmap is still used
            // below for scale type and size.
            if (eqWebp || path.toLowerCase().endsWith(".webp")
                    || path.toLowerCase().endsWith(".gif")
                    || com.bumptech.glide.e_2.m(media.m)) {
                // webp、gif 等交给 Glide 加载
                Context context = holder.itemView.getContext();
                PhotoView imageView = holder.d;
                // When this check is false, nothing new is set on the view here.
                if (com.bumptech.glide.e_2.a(context)) {
                    com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b.c(context);
                    new com.bumptech.glide.n_2(requestManager.a_4, requestManager, Drawable.class, requestManager.b)
                            .z(path).w(imageView);
                }
            } else {
                holder.d.setImageBitmap(resource);
            }
            if (com.bumptech.glide.c.n(resource.getWidth(), resource.getHeight())) {
                holder.d.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                holder.d.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            h0.m_2 previewListener = holder.e;
            int intrinsicWidth = resource.getWidth();
            int intrinsicHeight = resource.getHeight();
            PictureSelectorPreviewFragment fragment = previewListener.a;
            if (fragment.s || fragment.r || fragment.q || !fragment.e.P) {
                return;
            }
            // r is set before the setup, so it runs once; later calls return at the check above.
            fragment.r = true;
            holder.d.setScaleType(ImageView.ScaleType.CENTER_CROP);

            int sourceWidth, sourceHeight;
            if (com.bumptech.glide.c.n(intrinsicWidth, intrinsicHeight)) {
                sourceWidth = fragment.z;
                sourceHeight = fragment.A;
            } else {
                p0.a currentItem = (p0.a) fragment.i.get(fragment.p);
                // Zero or negative bitmap dimensions fall back to the size from fragment.x.
                if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                    sourceWidth = intrinsicWidth;
                    sourceHeight = intrinsicHeight;
                } else {
                    int[] calculatedSize = fragment.x(currentItem);
                    sourceWidth = calculatedSize[0];
                    sourceHeight = calculatedSize[1];
                }
            }
            // When u is set, the rect is looked up one position further.
            int targetPosition = fragment.u ? fragment.p + 1 : fragment.p;
            u0.f_2 rectF = u0.a.a(targetPosition);

            // With no rect or a zero dimension, there is no enter transition: the preview shows at
            // once with full alpha.
            if (rectF == null || sourceWidth == 0 || sourceHeight == 0) {
                fragment.l.h(sourceWidth, sourceHeight);
                fragment.l.setBackgroundAlpha(1F);
                for (int index = 0; index < fragment.P.size(); index++) {
                    ((View) fragment.P.get(index)).setAlpha(1F);
                }
            } else {
                fragment.l.e(rectF.a, rectF.b, rectF.c, rectF.d, sourceWidth, sourceHeight);
                fragment.l.g(false);
            }
            // Fades fragment.m in over 50 ms in both branches.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(fragment.m, "alpha", 0F, 1F);
            alpha.setDuration(50L);
            alpha.start();
            return;
        }

        h0.m_2 previewListener = holder.e;
        PictureSelectorPreviewFragment fragment = previewListener.a;

        if (fragment.r || fragment.q || !fragment.e.P) {
            return;
        }

        fragment.r = true;
        fragment.m.setAlpha(1F);
        fragment.l.h(0, 0);
        fragment.l.setBackgroundAlpha(1F);

        for (int index = 0; index < fragment.P.size(); index++) {
            ((View) fragment.P.get(index)).setAlpha(1F);
        }


    }

    @Override
    public C_2 b(final C_2 resource, final g.j_2 options) {
        final Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            final p.d bitmapResource = p.d.b(((BitmapDrawable) drawable).getBitmap(), (j.b) this.tertiary);
            return ((S.a) this.secondary).b(bitmapResource, options);
        }
        if (drawable instanceof GifDrawable) {
            return ((u.d) this.primary).b(resource, options);
        }
        return null;
    }

    public Bitmap decodeBitmap(final BitmapFactory.Options options) {
        switch (this.kind) {
            case 13: {
                final AtomicReference bufferRef = C.c.a;
                // Position is reset to 0 on every call, so repeated reads start from the first
                // byte. Casting to Buffer binds the call to Buffer.position, which every Android
                // version has.
                final ByteBuffer buffer = (ByteBuffer) ((Buffer) (ByteBuffer) this.tertiary).position(0);
                return BitmapFactory.decodeStream(new C.a(buffer), null, options);
            }
            case 14: {
                final w recyclableBufferedInputStream = (w) ((com.bumptech.glide.load.data.i_2) this.tertiary).b;
                recyclableBufferedInputStream.reset();
                return BitmapFactory.decodeStream(recyclableBufferedInputStream, null, options);
            }
            // Kinds other than 13 and 14 decode from the descriptor rewinder in primary, as in the
            // kind 15 layout.
            default:
                return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.i_2) this.primary).e()
                        .getFileDescriptor(), null, options);
        }
    }

    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 13: {
                final AtomicReference bufferRef = C.c.a;
                final ByteBuffer buffer = (ByteBuffer) ((Buffer) (ByteBuffer) this.tertiary).position(0);
                return com.bumptech.glide.d.n((ArrayList) this.secondary, buffer);
            }
            case 14: {
                final w recyclableBufferedInputStream2 = (w) ((com.bumptech.glide.load.data.i_2) this.tertiary).b;
                recyclableBufferedInputStream2.reset();
                return com.bumptech.glide.d.m((ArrayList) this.primary, recyclableBufferedInputStream2, (j.g_2) this.secondary);
            }
            default: {
                final com.bumptech.glide.load.data.i_2 rewinder = (com.bumptech.glide.load.data.i_2) this.primary;
                final j.g_2 pool = (j.g_2) this.tertiary;
                final ArrayList list = (ArrayList) this.secondary;
                final int size = list.size();
                // 依次尝试每个解析器，直到识别出类型
                for (int n = 0; n < size; n++) {
                    final g.f_2 parser = (g.f_2) list.get(n);
                    w recyclableBufferedInputStream = null;
                    ImageHeaderParser.ImageType type;
                    try {
                        recyclableBufferedInputStream = new w(new FileInputStream(rewinder.e().getFileDescriptor()), pool);
                        type = parser.c(recyclableBufferedInputStream);
                    } finally {
                        if (recyclableBufferedInputStream != null) {
                            try {
                                // Close failures are swallowed so they cannot replace the parser's
                                // result.
                                recyclableBufferedInputStream.close();
                            } catch (IOException ex) {
                            }
                        }
                        rewinder.e();
                    }
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }
}
