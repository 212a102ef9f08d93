/*
 * Form for adding a spare. The device-number field and the photo each get a DeleteConfirmListener
 * of their own kind, 13 and 15. The save button gets a SparesSaveClickListener holding the five
 * text inputs and the photo view. Those listeners work through this fragment's public fields: the
 * device list and the chosen device, the two device text views, the loading dialog and the photo
 * bytes. launchCamera is a static helper that opens the system camera and sends its output to a
 * Uri that PictureSelector creates.
 */
package com.ralrivex.weixiubiji.spares;

import app.fault.ui.LoadingDialog;
import app.spares.ui.SparesSaveClickListener;
import app.util.DeleteConfirmListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.MediaStoreUtils;
import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.DeviceInfo;

import java.util.ArrayList;

// 备品资料页：选择设备，填写备品信息和图片后保存
public class SparesMaterialFragment extends BoxFragment {
    // 选中的设备；保存时必须已选
    public DeviceInfo selectedDevice;
    // 设备下拉列表的数据，由 BackgroundTask 12 重新装载
    public final ArrayList<DeviceInfo> deviceList = new ArrayList<>();
    public TextView deviceNoView;
    public TextView modelView;
    /**
     * Created with getContext() in onCreateView, so it is null until the view exists.
     */
    public LoadingDialog loadingDialog;
    // 选好的图片（JPEG）；没有选图时为 null
    public byte[] photoBytes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.spares_material_fragment, container, false);
        loadingDialog = new LoadingDialog(getContext());
        deviceNoView = view.findViewById(R.id.deviceNoView);
        modelView = view.findViewById(R.id.deviceModelView);
        // A local rather than a field; the photo listener and the save listener each receive the
        // view directly.
        ImageView photoView = view.findViewById(R.id.photoView);
        // 设备编号：弹出设备列表
        deviceNoView.setOnClickListener(new DeleteConfirmListener(this, deviceNoView, 13));
        // 图片：检查权限后打开相册
        photoView.setOnClickListener(new DeleteConfirmListener(this, photoView, 15));
        // The inputs are handed over as views, so their text can be read when the button is tapped
        // rather than when the page is built.
        view.findViewById(R.id.saveBtn).setOnClickListener(new SparesSaveClickListener(this,
                (EditText) view.findViewById(R.id.nameInput), (EditText) view.findViewById(R.id.brandInput),
                (EditText) view.findViewById(R.id.modelInput), (EditText) view.findViewById(R.id.partNoInput),
                (EditText) view.findViewById(R.id.purposeInput), photoView));
        return view;
    }

    /**
     * 拍照：把相机的输出写到 PictureSelector 建的 Uri，结果以请求码 909 回到 fragment。
     */
    public static void launchCamera(FragmentActivity activity, Fragment fragment) {
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        // Null when PictureSelector cannot create the output Uri; no camera is opened then, and
        // nothing is reported.
        Uri uri = MediaStoreUtils.createCameraOutImageUri(activity, config);
        if (uri != null) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Value 1 is Camera.CameraInfo.CAMERA_FACING_FRONT, asking the camera app to start on
            // the front lens when the around-camera setting is on.
            if (config.isCameraAroundState) {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
            // "output" is the MediaStore.EXTRA_OUTPUT key, so the full-size photo is written to
            // the Uri instead of coming back in the result Intent.
            intent.putExtra("output", uri);
            // Routes the result, with request code 909, back to the given fragment's
            // onActivityResult.
            activity.startActivityFromFragment(fragment, intent, 909);
        }
    }
}
