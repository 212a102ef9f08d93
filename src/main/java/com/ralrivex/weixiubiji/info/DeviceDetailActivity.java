/*
 * Shows one device passed as the "device" Parcelable extra: its photo, number, name, brand and
 * model, plus a tabbed ViewPager2 of further pages from MainPagerAdapter. initView also prepares a
 * banner ad request sized to the screen width and starts BackgroundTask 12 on a new thread. A
 * main-looper Handler driven by MessageHandler takes the cropped-photo result from
 * onActivityResult. It gets the result directly when no Uri came back, and otherwise through
 * DevicePhotoLoadListener once Glide has loaded the image into editDialog.
 */
package com.ralrivex.weixiubiji.info;

import app.async.BackgroundTask;
import app.async.MainPagerAdapter;
import app.crop.CropResult;
import app.media.MediaUtils;
import app.spares.ui.PermissionRationaleDialog;
import app.ui.ActionClickListener;
import app.ui.DeviceEditDialog;
import app.ui.MessageHandler;
import app.ui.DevicePhotoLoadListener;
import app.ui.TabTitleConfigurator;
import app.util.FragmentHolder;
import app.util.LoadTask;
import app.util.PreviewImageLoader;

import adinit.SdkInitCallback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrivex.weixiubiji.BoxActivity;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.Shebeitupian;

public class DeviceDetailActivity extends BoxActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * onActivityResult shows a cropped photo only while this is non-null.
     */
    public DeviceEditDialog editDialog;
    /**
     * Bound to the main looper, so messages sent from Glide callbacks or other threads are handled
     * on the UI thread.
     */
    public Handler handler;
    public AdSlot adSlot;
    public TTAdNative adNative;//Banner
    public FrameLayout adContainer;//Banner容器
    public TabLayoutMediator tabMediator;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_device_detail;
    }

    @Override
    public final void initView() {
        TextView pageTxt = findViewById(R.id.tv_title);
        pageTxt.setText("\u8bbe\u5907\u8be6\u60c5");
        findViewById(R.id.bt_back_update_info).setOnClickListener(new FragmentHolder(this, 4));


        // Banner广告
        adContainer = findViewById(R.id.ad_container);
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        // 初始化广告SDK
        TTAdSdk.start(new SdkInitCallback());

        // 适配手机宽度（Banner）
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // Width times 75/300 gives a 4:1 banner; a 1080-pixel screen gives 1080 * 75 / 300 = 270
        // pixels, truncated to an int.
        int adHeight = (int) (screenWidth * 75.0F / 300.0F); // 宽高比4:1
         adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setImageAcceptedSize(screenWidth, adHeight)
                .build();

        new Thread(new BackgroundTask(this, 12)).start();

        // MessageHandler code 0 processes the messages, such as what 1 carrying the cropped Uri.
        handler = new Handler(Looper.getMainLooper(), new MessageHandler(this, 0));

        // 获取传递的DeviceInfo对象
        DeviceInfo deviceInfo = getIntent().getParcelableExtra("device");
        Shebeitupian shebeitupian = new Shebeitupian();

        ImageView shebeiTupianView = findViewById(R.id.iv_shebei_img);

        // A null array shows default_components, and the same drawable replaces the photo if
        // decoding throws.
        byte[] imageData = deviceInfo.getImgBit();
        if (imageData != null) {
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                shebeiTupianView.setImageBitmap(bitmap);
            } catch (Exception e) {
                shebeiTupianView.setImageResource(R.drawable.default_components);
            }
        } else {
            shebeiTupianView.setImageResource(R.drawable.default_components);
        }

        // 更新页面上的数据
        ((TextView) findViewById(R.id.tv_shebeibianhao)).setText("\u7f16\u53f7\uff1a" + deviceInfo.number);
        ((TextView) findViewById(R.id.tv_shebeimingcheng)).setText("\u540d\u79f0\uff1a" + deviceInfo.name);
        ((TextView) findViewById(R.id.tv_pinpai)).setText("\u54c1\u724c\uff1a" + deviceInfo.brand);
        ((TextView) findViewById(R.id.tv_xinghao)).setText("\u578b\u53f7\uff1a" + deviceInfo.model);

        // ActionClickListener code 0 gets the device and a new, empty Shebeitupian to work with.
        findViewById(R.id.ib_chanpinwgai_not).setOnClickListener(new ActionClickListener(this, 0, deviceInfo, shebeitupian));
        // 嵌入的ViewPager
        ViewPager2 viewPager = findViewById(R.id.viewpager_jibenxinxi_list);
        // The adapter gets the same DeviceInfo, so the tab pages show the device from this intent.
        viewPager.setAdapter(new MainPagerAdapter(this, deviceInfo));

        tabMediator = new TabLayoutMediator(
                findViewById(R.id.tablayout_jibenxinxi),
                viewPager,
                new TabTitleConfigurator()
        );
        // Attached after setAdapter, because the mediator builds its tabs from the pager's
        // adapter.
        tabMediator.attach();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 释放 Mediator
        tabMediator.detach();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The storage check runs before requestCode is read, so while permission is missing any
        // result, crop or not, opens the rationale dialog and is then dropped.
        String[] permissions = MediaUtils.getStoragePermissions(this);
        boolean hasStoragePermission = MediaUtils.hasPermissions(this, permissions);

        if (!hasStoragePermission) {
            final String[] permissionsToRequest = MediaUtils.getStoragePermissions(this);
            PermissionRationaleDialog dialog = new PermissionRationaleDialog(this);
            // PreviewImageLoader code 1 runs when the user agrees to the request, and LoadTask
            // code 1 is set as the denied state.
            dialog.permissionRequest = new PreviewImageLoader(this, 1, permissionsToRequest, dialog);
            dialog.deniedState = new LoadTask(dialog, 1);
            dialog.show();
            return;
        }

        // Request code 203 is handled only when editDialog is set. A non-null Uri is loaded into
        // the dialog's photo view.
        if(requestCode == 203) {
            if(resultCode == RESULT_OK) {
                // No data or no "CROP_IMAGE_EXTRA_RESULT" extra gives a null result, and so a null
                // Uri.
                CropResult result = data != null ? (CropResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                Uri croppedImageUri = result != null ? result.uri : null;
                Log.e("\u8fa3\u6912\u554acroppedImageUri ","croppedImageUri : " + croppedImageUri);
                if (editDialog != null) {
                    if (croppedImageUri != null) {
                        Glide.with(editDialog.getContext())
                                .load(croppedImageUri)
                                .listener(new DevicePhotoLoadListener(editDialog, handler))
                                .into(editDialog.photoView);
                    }
                    // Message what 1 carries the Uri, possibly null, as obj.
                    Message msg = handler.obtainMessage(1, croppedImageUri);
                    // With a Uri, DevicePhotoLoadListener sends it once Glide has read the file.
                    if (croppedImageUri == null)
                    handler.sendMessage(msg);
                }
            }else if(resultCode == 204){
                Toast.makeText(this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
