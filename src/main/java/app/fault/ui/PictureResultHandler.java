package app.fault.ui;

import app.gallery.MediaItem;
import app.permission.PermissionConstants;
import app.permission.PermissionRequester;
import app.picture.PermissionRequestListener;
import app.picture.SelectionResultListener;
import app.ui.ActionClickListener;
import app.ui.DispatchHandler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.basic.PictureCommonFragment;

import java.util.ArrayList;

/**
 * Requests the permissions for picture selection and shows the first selected picture.
 */
public final class PictureResultHandler implements PermissionRequestListener, SelectionResultListener {
  /**
   * Fields of detailHost are read as typed: data as a String[], host as a Context and source as an
   * ImageView.
   */
  public final ActionClickListener detailHost;

  public PictureResultHandler(ActionClickListener detailHost) {
    this.detailHost = detailHost;
  }

  /**
   * Returns without asking when com.bumptech.glide.d.p() is true. Otherwise it requests
   * MEDIA_PERMISSIONS, and the result goes to a DispatchHandler tagged 8 that holds this handler
   * and the fragment.
   */
  @Override
  public void requestImagePermission(PictureCommonFragment fragment) {
    if (com.bumptech.glide.d.p()) {
      return;
    }
    PermissionRequester.getInstance().requestPermissions(fragment, PermissionConstants.MEDIA_PERMISSIONS, new DispatchHandler(this, fragment, 8));
  }

  @Override
  public void loadSelectedImage(ArrayList result) {
    // A null or empty result is ignored. Only the first item is used after this point.
    if (result == null || result.size() == 0) {
      return;
    }
    // The path is written into slot 0 of the host's shared array so other holders of that array
    // see the chosen picture. The same path is then loaded into the host's ImageView.
    String[] data = (String[]) detailHost.data;
    data[0] = ((MediaItem) result.get(0)).path;
    RequestManager requestManager = Glide.with((Context) detailHost.host);
    Context context = requestManager.context;
    Glide glide = requestManager.glide;
    ((RequestBuilder) new RequestBuilder(glide, requestManager, Drawable.class, context).load(data[0]).h(2131689481))
        .into((ImageView) detailHost.source);
  }

}
