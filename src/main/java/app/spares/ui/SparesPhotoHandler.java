package app.spares.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.ralrivex.weixiubiji.spares.Beipinxiugai;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.maintenance.ui.TaskRunnable;
import app.spares.edit.SparesEditHandler;
import app.ui.DispatchHandler;

/**
 * Camera and result of the spare edit page's picture selector. The compressed copy of the picked
 * image becomes the page's photo (JPEG 80), then the copy is deleted.
 */
public final class SparesPhotoHandler implements OnCameraInterceptListener, OnResultCallbackListener<LocalMedia> {
    public final SparesEditHandler host;

    public SparesPhotoHandler(SparesEditHandler host) {
        this.host = host;
    }

    @Override
    public final void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        // No double-click check: the picker has just run it on this same tap.
        PermissionChecker.getInstance().requestPermissions(fragment, PermissionConfig.CAMERA, new DispatchHandler(this, fragment, 11));
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        String path = result.get(0).getCompressPath();
        Beipinxiugai activity = host.activity;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // An unreadable file keeps the photo the page already has.
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            activity.imageBytes = out.toByteArray();
            Glide.with(activity).load(activity.imageBytes).into(host.photoView);
        }
        new Thread(new TaskRunnable(this, path, 7)).start();
    }

    @Override
    public final void onCancel() {
    }
}
