/*
 * Shows a PDF whose path arrives as the "param" intent extra, and starts a background search over
 * it. onCreate reads and checks the path, sets up the barteksc PDFView with a scroll handle and
 * PageHolder listeners, then wires the back, search, previous and next controls. Those four
 * controls use PageNavigationListener instances that differ only by a code from 0 to 3, and the
 * keyboard action goes to KeyboardDismissListener. startLoading takes the page as an argument,
 * records the typed text, resets pageList and gives the file to a PdfTask on a single-thread
 * executor behind a blocking dialog. The search state sits in public fields, and PdfTask receives
 * the page itself to reach them.
 */
package com.ralrivex.weixiubiji.PDFyuedu;

import app.async.BackgroundTask;
import app.listener.GlideEngine;
import app.pdf.PdfTask;
import app.util.KeyboardDismissListener;
import app.util.PageHolder;
import app.util.PageNavigationListener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YueduqiPage extends AppCompatActivity {

    public PDFView pdfView;
    /**
     * Starts as an empty string and is replaced by the intent extra, which can be null; the check
     * below catches both null and empty before the value is used.
     */
    public String filePath = ""; // 存储传入的文件路径

    public ImageView searchButton; // 搜索按钮
    public FloatingActionButton previousButton, nextButton;
    public EditText searchInput;

    public TextView loadingText;
    public ProgressBar progressBar;
    public AlertDialog loadingDialog;

    public ExecutorService executorService;
    public String searchText;
    /**
     * Passed as the flags argument of hideSoftInputFromWindow; zero asks for no extra hiding
     * behaviour.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Raw list that startLoading swaps for a fresh empty list on every search before it hands the
     * page, and so this list, to PdfTask.
     */
    public ArrayList pageList;
    public int size;
    // Index in pageList of the search result now shown
    public int resultIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_yuedu2);

        // 初始化视图
        pdfView = findViewById(R.id.yuedu2_pdfView);
        searchInput = findViewById(R.id.pageNumberInput);
        searchButton = findViewById(R.id.cover_img);
        previousButton = findViewById(R.id.first_cover);
        nextButton = findViewById(R.id.second_cover);
        progressBar = findViewById(R.id.progressBar);
        loadingText = findViewById(R.id.loadingText);

        // 获取传入的文件路径
        Intent intent = getIntent();
        // With a null intent the method only shows a toast and then carries on to set the title
        // and listeners, unlike the empty-path case, which returns early.
        if (intent != null) {
            filePath = intent.getStringExtra("param");
            if (filePath == null || filePath.isEmpty()) {
                Toast.makeText(this, "\u672a\u63a5\u6536\u5230\u6587\u4ef6\u8def\u5f84", Toast.LENGTH_SHORT).show();
                // The return skips the title and the button wiring, so none of the controls get
                // listeners when the path is missing.
                onBackPressed();
                return;
            }

            // 使用传入的文件路径
            File pdfFile = new File(filePath);
            // A missing file shows a toast through BoxApp.context and leaves an empty viewer, but
            // the buttons below are still wired.
            if (pdfFile.exists()) {
                // 显示加载状态
                setLoadingState(true);
                // 配置PDF阅读器
                DefaultScrollHandle scrollHandle = new DefaultScrollHandle(this);
                scrollHandle.setTextColor(Color.BLACK);
                scrollHandle.setTextSize(16);
                // The page-change listener and the load-complete listener are two separate
                // PageHolder instances on this activity; a third takes the first render and page
                // errors.
                PageHolder renderHolder = new PageHolder(this);
                // load() starts the library's asynchronous open of the file. All builder options,
                // including the listeners, must be chained before it because they take effect only
                // through that call.
                pdfView.fromFile(pdfFile)
                        .scrollHandle(scrollHandle)
                        .enableSwipe(true)
                        .enableAntialiasing(true)
                        .enableDoubletap(true)
                        .fitEachPage(true)
                        .onPageChange(new PageHolder(this))
                        .onLoad(new PageHolder(this))
                        .onRender(renderHolder)
                        .onPageError(renderHolder)
                        .load();
                setLoadingState(false);
            } else {
                Toast.makeText(BoxApp.context, "\u672a\u627e\u5230PDF\u6587\u4ef6", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "\u672a\u63a5\u6536\u5230\u6587\u4ef6\u8def\u5f84", Toast.LENGTH_SHORT).show();
        }

        // 设置标题
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText("\u8d44\u6599\u67e5\u9605");
        } else {
            Toast.makeText(this, "\u672a\u627e\u5230 tv_title \u7ec4\u4ef6", Toast.LENGTH_SHORT).show();
        }

        // 按钮点击事件
        findViewById(R.id.bt_back_update_info).setOnClickListener(new PageNavigationListener(this, 0));
        searchInput.setOnEditorActionListener(new KeyboardDismissListener(this));
        searchButton.setOnClickListener(new PageNavigationListener(this, 1));
        previousButton.setOnClickListener(new PageNavigationListener(this, 2));
        nextButton.setOnClickListener(new PageNavigationListener(this, 3));
    }

    /**
     * The two states are exclusive: the progress bar and text show only while pdfView is gone, and
     * the reverse.
     */
    public final void setLoadingState(boolean loading) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static helper that takes the page as an argument. It hides the keyboard, records the typed
     * page text, resets pageList, then runs a background task while a non-cancellable dialog blocks
     * the UI.
     */
    public static void startLoading(YueduqiPage yueduqiPage) {

        // The input method manager comes from the application context. The window token comes from
        // searchInput.
        InputMethodManager imm = (InputMethodManager) TTAppContextHolder.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(yueduqiPage.searchInput.getWindowToken(), DEFAULT_FLAG);
        yueduqiPage.previousButton.setVisibility(View.VISIBLE);
        yueduqiPage.nextButton.setVisibility(View.VISIBLE);
        // searchText and pageList are set before the file check, so they are updated even when the file
        // is missing.
        yueduqiPage.searchText = yueduqiPage.searchInput.getText().toString();
        // Each call replaces pageList with a new empty list and drops earlier contents.
        yueduqiPage.pageList = new ArrayList();
        File file = new File(yueduqiPage.filePath);
        // A missing file returns before the dialog and executor are created. The navigation buttons
        // stay visible, but no task runs.
        if (!file.exists()) {
            Toast.makeText(yueduqiPage, "\u6587\u4ef6\u4e0d\u5b58\u5728\uff0c\u8bf7\u5148\u4e0b\u8f7d", Toast.LENGTH_SHORT).show();
            return;
        }

        // 显示加载状态
        AlertDialog.Builder builder = new AlertDialog.Builder(yueduqiPage);
        // Both spans cover the whole title, from 0 to length, so the entire text is dark green and
        // bold.
        SpannableString spannableString = new SpannableString("\u8bf7\u541b\u7a0d\u540e\uff0c\u5c0f\u4eba\u5feb\u9a6c\u52a0\u97ad\u4e2d...");
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(yueduqiPage, R.color.dark_green)),
                0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setTitle(spannableString);
        builder.setView(new CircularProgressIndicator(yueduqiPage));
        // A non-cancellable dialog cannot be closed by back or an outside tap; it closes only
        // through code that holds loadingDialog.
        builder.setCancelable(false);
        yueduqiPage.loadingDialog = builder.create();
        yueduqiPage.loadingDialog.show();

        // 异步加载图片总数
        yueduqiPage.executorService = Executors.newSingleThreadExecutor();
        yueduqiPage.executorService.execute(new PdfTask(yueduqiPage, file, 5));

    }
}
