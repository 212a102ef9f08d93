/*
 * Hooks into the picture picker in two places. It replaces the picker's camera launch with a
 * camera-permission request whose answer goes to a DispatchHandler. It also takes the picker's
 * result, parses the first item's path as a Uri, and processes it in a PdfTask on a new thread.
 * Cancelling the picker does nothing.
 */
package app.ui;

import android.net.Uri;
import android.util.Log;

import app.pdf.PdfTask;
import app.util.FragmentHolder;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionConfig;

import java.util.ArrayList;

public final class PictureSelectHandler implements OnCameraInterceptListener, OnResultCallbackListener<LocalMedia> {
    public final FragmentHolder host;

    public PictureSelectHandler(FragmentHolder host) {
        this.host = host;
    }

    @Override
    public void openCamera(Fragment pictureCommonFragment, int cameraMode, int requestCode) {
        // The picker has just run the 600 ms double-click check on this same tap, so it is not
        // repeated here: it would always fire.
        PermissionChecker requester = PermissionChecker.getInstance();
        String[] permissions = PermissionConfig.CAMERA;
        // The callback is given this handler and the picker fragment, so the code that runs after
        // the permission answer can reach both.
        DispatchHandler permissionCallback = new DispatchHandler(this, pictureCommonFragment, 6);
        requester.requestPermissions(pictureCommonFragment, permissions, permissionCallback);
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty selection returns without work. Only the first selected item is used.
        if (result == null || result.isEmpty()) {
            return;
        }
        LocalMedia localMedia = result.get(0);
        try {
            Uri imageUri = Uri.parse(localMedia.getPath());
            Log.e("辣椒啊imageUri", "imageUri: " + imageUri);
            if (imageUri != null) {
                // A new plain Thread is started for each result, so the work runs off the caller's
                // thread. PdfTask receives this handler and the parsed Uri.
                new Thread(new PdfTask(this, imageUri, 18)).start();
            }
        } catch (Exception e) {
            // Any exception from parsing the path or starting the thread is logged here instead of
            // reaching the picker.
            Log.e("辣椒啊UriParse", "解析 Uri 出现异常: " + e.getMessage());
        }
    }

    @Override
    public void onCancel() {
    }
}
