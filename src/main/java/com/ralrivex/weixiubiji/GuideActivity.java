/*
 * Splash screen that holds the app back until the "agree" flag is stored in StorePrefs. While the
 * flag is unset, onCreate, onResume and onStop all call showPrivacyDialog, which builds a dialog
 * whose two policy titles are coloured and made clickable. Once the flag is set, onCreate
 * initialises the ad SDK and posts a PdfTask after 200 ms on the main thread. After that, onStop
 * sets pendingJump, and the next onResume opens MainActivity through jumpToMain and clears the ad
 * container.
 */
package com.ralrivex.weixiubiji;

import app.pdf.PdfTask;

import app.async.AgreementClickListener;
import app.async.LinkSpan;

import app.fault.ui.ClickHandler;
import app.fault.ui.LoadingDialog;

import adinit.StorePrefs;

import adinit.CustomController;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * @Description: 启动界面
 */
public class GuideActivity extends AppCompatActivity {
    public static final ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(1);
    /**
     * Set in onStop only after agreement, so coming back to this screen after it was hidden goes
     * straight on to MainActivity instead of staying on the splash.
     */
    public boolean pendingJump = false;
    public TTAdNative mTTAdNative;
    public FrameLayout adContainer;
    // The privacy dialog on screen, so onResume and onStop don't stack a second one over it.
    public LoadingDialog privacyDialog;

    /**
     * Pre-initialises the analytics SDK before MainActivity starts, and MainActivity.initView
     * completes the init call; finish drops the splash from the back stack, so Back from the main
     * screen does not come back here.
     */
    public final void jumpToMain() {
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", getString(R.string.channel));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public final void showPrivacyDialog() {
        // Skipped while finishing, because a dialog needs a live window, and while one is already
        // showing, since several lifecycle callbacks call this method repeatedly.
        if (isFinishing() || (privacyDialog != null && privacyDialog.isShowing())) {
            return;
        }
        LoadingDialog dialog = new LoadingDialog(this, R.style.dialog_layout, 3);
        // Stored before show so the guard above sees it on the next callback.
        privacyDialog = dialog;
        // 加载布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.my_dialog_layout, null);
        // 设置对话框内容视图
        dialog.setContentView(contentView);
        TextView titleTextView = contentView.findViewById(R.id.titleTextView);
        TextView confirmButton = contentView.findViewById(R.id.confirmButton);
        TextView cancelButton = contentView.findViewById(R.id.cancelButton);
        // Works only after setContentView, because the dialog finds views in its own content; the
        // view with id checkBox is kept in the dialog's progressBar field.
        dialog.progressBar = dialog.findViewById(R.id.checkBox);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Sizes the dialog window to its content instead of the theme's default size.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 使用 SpannableString 设置部分文字的颜色和点击事件
        String clickableText = getString(R.string.agreeDialog);
        SpannableString spannableString = new SpannableString(clickableText);

        // 设置可点击的部分格式和点击事件
        int paragraph1Start = clickableText.indexOf("《维修笔记隐私权政策》");
        int paragraph1End = paragraph1Start + "《维修笔记隐私权政策》".length();
        // indexOf gives -1 when the text lacks this title; the end computed above is then
        // meaningless, and this guard skips both spans, leaving the text plain.
        if (paragraph1Start != -1) {
            int color = getResources().getColor(R.color.blue);
            spannableString.setSpan(new ForegroundColorSpan(color), paragraph1Start, paragraph1End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkSpan gets 0 here and 1 for the second title; that argument is the only
            // difference between the two links.
            spannableString.setSpan(new LinkSpan(this, 0), paragraph1Start, paragraph1End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int paragraph2Start = clickableText.indexOf("《维修笔记用户服务协议》");
        int paragraph2End = paragraph2Start + "《维修笔记用户服务协议》".length();
        if (paragraph2Start != -1) {
            int color = getResources().getColor(R.color.blue);
            spannableString.setSpan(new ForegroundColorSpan(color), paragraph2Start, paragraph2End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new LinkSpan(this, 1), paragraph2Start, paragraph2End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 设置 TextView 内容为可点击的文字
        if (titleTextView.getMovementMethod() == null) {
            // LinkMovementMethod routes taps on the text to its clickable spans; without it the
            // titles would be coloured but would not respond to taps.
            titleTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        titleTextView.setText(spannableString);
        // 绑定确认按钮的点击事件
        AgreementClickListener confirmButtonListener = new AgreementClickListener(this, dialog, 0);
        // Confirm goes through a ClickHandler that wraps the listener built with 0, while cancel
        // uses the listener built with 1 directly.
        confirmButton.setOnClickListener(new ClickHandler(dialog, confirmButtonListener, 1));
        // 绑定取消按钮的点击事件
        cancelButton.setOnClickListener(new AgreementClickListener(this, dialog, 1));
        // 显示对话框
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // From Android P, processes cannot share one WebView data directory, so each process gets
        // a suffix from its own name; the ad SDK below is configured for several processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String processName = Application.getProcessName();
                WebView.setDataDirectorySuffix(processName);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
        // 初始化广告容器
        adContainer = findViewById(R.id.adContainer);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // The flag defaults to false, so a first launch, or a launch after the app data is
        // cleared, shows the dialog.
        if (!StorePrefs.storePrefs.getBoolean("agree", false)) {
            showPrivacyDialog();
        } else {
            // 初始化穿山甲SDK
            Handler handler = new Handler();
            TTAdSdk.init(this, new TTAdConfig.Builder()
                    .appId("YOUR_PANGLE_APP_ID")
                    .appName("维修笔记")
                    .useMediation(true)
                    .supportMultiProcess(true)
                    .debug(false)
                    .customController(new CustomController())
                    .build());
            // Runs PdfTask on the main thread 200 ms after the SDK init call returns, and passes
            // the same handler to it.
            handler.postDelayed(new PdfTask(this, handler, 3), 200);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("辣椒啊GuideActivity", "onDestroy");
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("辣椒啊GuideActivity", "onPause");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("辣椒啊GuideActivity", "onResume");
        // Until the user agrees, every resume shows the dialog again (unless one is already up),
        // and the jump below is never reached.
        if (!StorePrefs.storePrefs.getBoolean("agree", false)) {
            showPrivacyDialog();
            return;
        }
        if (pendingJump) {
            jumpToMain();
            // Hides and empties the ad container once the jump to MainActivity has been made.
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
                adContainer.removeAllViews();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("辣椒啊GuideActivity", "onStart");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("辣椒啊GuideActivity", "onStop");
        // Without agreement, a stop only shows the dialog again and leaves pendingJump false.
        if (!StorePrefs.storePrefs.getBoolean("agree", false)) {
            showPrivacyDialog();
            return;
        }
        // With agreement, any stop, such as another activity covering the splash, arms the jump
        // for the next onResume.
        pendingJump = true;
    }
}
