/*
 * Connects the picture picker to the spare material form. openCamera sends the camera launch
 * through a camera permission request, and onResult turns the first picked image into JPEG bytes,
 * stores them in the fragment's photoBytes and shows them. The fragment (request.activity) and the
 * image view (request.target) both come from the DeleteConfirmListener given at construction, so
 * that listener must hold a SparesMaterialFragment and an ImageView. After the read the steps run
 * in order: the bytes are stored, Glide loads them, and then a background thread is given the file
 * path.
 */
package app.spares.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.spares.SparesMaterialFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import app.maintenance.ui.TaskRunnable;
import app.ui.DispatchHandler;
import app.util.DeleteConfirmListener;

/**
 * Handles the result of a picture pick. onResult() reads the first picked file, re-encodes it and shows
 * it in the SparesMaterialFragment.
 */
public final class SparesImageCallback implements OnCameraInterceptListener, OnResultCallbackListener<LocalMedia> {
    public final DeleteConfirmListener request;

    public SparesImageCallback(DeleteConfirmListener request) {
        this.request = request;
    }

    /**
     * The permission callback is a DispatchHandler of kind 12 that holds this object and the
     * picker fragment, so whatever follows the grant runs there and not here.
     */
    @Override
    public final void openCamera(Fragment pictureCommonFragment, int cameraMode, int requestCode) {
        // No double-click check: the picker has just run it on this same tap.
        PermissionChecker.getInstance().requestPermissions(pictureCommonFragment, PermissionConfig.CAMERA, new DispatchHandler(this, pictureCommonFragment, 12));
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        try {
            // A cancelled or empty pick leaves the form unchanged.
            if (result == null || result.size() == 0) {
                return;
            }
            // The compressed copy: it is deleted after reading, so never the user's original.
            final String compressPath = result.get(0).getCompressPath();
            final DeleteConfirmListener deleteConfirmListener = this.request;
            SparesMaterialFragment fragment = (SparesMaterialFragment) deleteConfirmListener.activity;
            byte[] jpegBytes = null;
            // Read the picked file and re-encode it as JPEG at quality 80
            try {
                File file = new File(compressPath);
                // A missing file raises FileNotFoundException, so it takes the same failure path
                // as any other read error.
                if (!file.exists()) {
                    throw new FileNotFoundException("File not found at path: " + compressPath);
                }
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    ByteArrayOutputStream fileOut = new ByteArrayOutputStream();
                    try {
                        byte[] chunk = new byte[1024];
                        while (true) {
                            int read = fileInputStream.read(chunk);
                            // read returns -1 at end of stream. With a 1024-byte buffer it cannot
                            // return 0, so the loop ends only at the end of the file.
                            if (read <= 0) {
                                break;
                            } else {
                                fileOut.write(chunk, 0, read);
                            }
                        }
                        byte[] fileBytes = fileOut.toByteArray();
                        Bitmap bitmap = BitmapFactory.decodeByteArray(fileBytes, 0, fileBytes.length);
                        // A file that is no image decodes to null and counts as a failed read.
                        if (bitmap == null) throw new IOException("Not an image: " + compressPath);
                        ByteArrayOutputStream jpegOut = new ByteArrayOutputStream();
                        // Any format that BitmapFactory can decode, such as PNG, is re-encoded as
                        // JPEG at quality 80, so a non-null photoBytes always holds JPEG data.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpegOut);
                        jpegBytes = jpegOut.toByteArray();
                        fileOut.close();
                        fileInputStream.close();
                    } catch (Throwable failure) {
                        try {
                            fileOut.close();
                        } catch (Throwable closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }
                        throw failure;
                    }
                } catch (Throwable failure) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                jpegBytes = null;
            } catch (IOException e) {
                e.printStackTrace();
                jpegBytes = null;
            }
            // On failure this stores null, so a failed pick also clears any photo the fragment
            // held before.
            fragment.photoBytes = jpegBytes;
            FragmentActivity activity = fragment.getActivity();
            Glide.with(activity).load(fragment.photoBytes).placeholder(R.mipmap.image_placeholder).into((ImageView) deleteConfirmListener.target);
            // This starts only after the bytes are held in memory, because the file is no longer
            // needed once it has been read.
            new Thread(new TaskRunnable(this, compressPath, 8)).start();
        } catch (Throwable failure) {
            throw failure;
        }
    }

    @Override
    public final void onCancel() {
    }
}
