package app.spares.edit;

import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.basic.PictureSelector;

import app.ui.ActionClickListener;
import com.ralrivex.weixiubiji.spares.Beipinxiugai;

import app.media.MediaUtils;
import app.spares.ui.PermissionRationaleDialog;
import app.spares.ui.SparesPhotoHandler;
import app.util.LoadTask;
import app.util.PreviewImageLoader;

/**
 * Photo of the spare edit page: without storage permission it explains and asks (rationale kind
 * 4); with it, it opens the gallery for one image, handled by SparesPhotoHandler.
 */
public final class SparesEditHandler implements View.OnClickListener {
    public final Beipinxiugai activity;
    public final ImageView photoView;

    public SparesEditHandler(Beipinxiugai activity, ImageView photoView) {
        this.activity = activity;
        this.photoView = photoView;
    }

    @Override
    public final void onClick(View view) {
        // No double-click check: forResult runs it itself.
        String[] perms = MediaUtils.getStoragePermissions(activity);
        if (!MediaUtils.hasPermissions(activity, perms)) {
            PermissionRationaleDialog dialog = new PermissionRationaleDialog(activity);
            dialog.permissionRequest = new PreviewImageLoader(activity, 4, perms, dialog);
            dialog.deniedState = new LoadTask(dialog, 4);
            dialog.show();
            return;
        }
        SparesPhotoHandler handler = new SparesPhotoHandler(this);
        ActionClickListener.openImagePicker(PictureSelector.create(activity), handler);
    }
}
