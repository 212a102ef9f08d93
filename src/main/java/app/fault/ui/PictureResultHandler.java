package app.fault.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionConfig;
import app.ui.ActionClickListener;
import app.ui.DispatchHandler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.basic.PictureCommonFragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import com.ralrivex.weixiubiji.R;

/**
 * Requests the permissions for picture selection and shows the first selected picture.
 */
public final class PictureResultHandler implements OnCameraInterceptListener, OnResultCallbackListener<LocalMedia> {
  /**
   * Fields of detailHost are read as typed: data as a String[], host as a Context and source as an
   * ImageView.
   */
  public final ActionClickListener detailHost;

  public PictureResultHandler(ActionClickListener detailHost) {
    this.detailHost = detailHost;
  }

  /**
   * Requests the camera permission (the picker has already checked this tap for a double
   * click), and the result goes to a DispatchHandler tagged 8 that holds this handler
   * and the fragment.
   */
  @Override
  public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
    PermissionChecker.getInstance().requestPermissions(fragment, PermissionConfig.CAMERA, new DispatchHandler(this, fragment, 8));
  }

  @Override
  public void onResult(ArrayList<LocalMedia> result) {
    // A null or empty result is ignored. Only the first item is used after this point.
    if (result == null || result.size() == 0) {
      return;
    }
    // The path is written into slot 0 of the host's shared array so other holders of that array
    // see the chosen picture. The same path is then loaded into the host's ImageView.
    String[] data = (String[]) detailHost.data;
    // The compressed copy, which the save deletes after reading; never the user's original.
    data[0] = result.get(0).getCompressPath();
    Glide.with((Context) detailHost.host).load(data[0]).placeholder(R.mipmap.image_placeholder)
        .into((ImageView) detailHost.source);
  }

  @Override
  public void onCancel() {
  }

}
