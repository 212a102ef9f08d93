/*
 * Holds a kind code and three untyped slots, primary, secondary and tertiary, filled in different
 * ways by four constructors. Apart from the constructors the class has only two private methods
 * with empty bodies.
 */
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


import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;


// 预览图片加载后的回调，以及图片解码与转码
public final class PreviewImageLoader {

    public Object primary;
    public Object tertiary;
    public Object secondary;
    public final int kind;

    public PreviewImageLoader(int kind) {
        this.kind = kind;
    }

    /**
     * Stores each argument in the field of the same name; note that tertiary comes before
     * secondary in the argument list.
     */
    public PreviewImageLoader(Object primary, int kind, Object tertiary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }


    /**
     * Arguments are shifted between fields: the first goes to tertiary, the second to secondary
     * and the third to primary. For example, arguments (a, b, c) give primary = c, secondary = b
     * and tertiary = a.
     */
    public PreviewImageLoader(Object primary, Object tertiary, Object secondary, int kind, boolean needInit) {
        this.kind=kind;
        this.tertiary = primary;
        this.secondary = tertiary;
        this.primary = secondary;
    }

  /**
   * Sets kind to 8 and gives primary a new empty StringBuffer, leaving secondary and tertiary
   * null.
   */
  public PreviewImageLoader() {
    this.kind = 8;
    this.primary = new StringBuffer();
  }

    private void clearCache() {
    }
    private void clearState() {
    }
}
