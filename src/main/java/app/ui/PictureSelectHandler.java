package app.ui;

import android.net.Uri;
import android.util.Log;

import app.media.LocalMedia;
import app.pdf.PdfTask;
import app.permission.PermissionConstants;
import app.permission.PermissionRequester;
import app.picker.PermissionListener;
import app.picker.PickResultCallback;
import app.util.FragmentHolder;

import com.luck.picture.lib.basic.PictureCommonFragment;

import java.util.ArrayList;

public final class PictureSelectHandler implements PermissionListener, PickResultCallback {
    public final FragmentHolder host;

    public PictureSelectHandler(FragmentHolder fragmentHolder) {
        this.host = fragmentHolder;
    }

    @Override
    public void onPermissionGranted(PictureCommonFragment pictureCommonFragment) {
        if (com.bumptech.glide.d.p()) return;
        PermissionRequester requester = PermissionRequester.getInstance();
        String[] strArr = PermissionConstants.PERMISSIONS;
        SelectorConfig selectorConfig = new SelectorConfig(this, pictureCommonFragment, 6);
        requester.requestPermissions(pictureCommonFragment, strArr, selectorConfig);
    }

    @Override
    public void onResult(ArrayList arrayList) {
        // A null or empty pick does nothing. Only the first picked item is used and any others are
        // ignored.
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        LocalMedia localMedia = (LocalMedia) arrayList.get(0);
        // Any exception from parsing or starting the thread is logged and dropped, so the caller
        // sees no failure. PdfTask kind 18 runs on a new thread, not the shared pool.
        try {
            Uri parse = Uri.parse(localMedia.path);
            Log.e("辣椒啊imageUri", "imageUri: " + parse);
            if (parse != null) {
                new Thread(new PdfTask(this, parse, 18)).start();
            }
        } catch (Exception e) {
            Log.e("辣椒啊UriParse", "解析 Uri 出现异常: " + e.getMessage());
        }
    }
}
