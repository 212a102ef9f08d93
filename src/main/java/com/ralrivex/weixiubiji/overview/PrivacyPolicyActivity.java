/*
 * Shows the privacy agreement page in a full-screen WebView, under a fixed title, with a back
 * button that closes the activity.
 */
package com.ralrivex.weixiubiji.overview;

import app.overview.SelfLoadWebViewClient;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrivex.weixiubiji.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView)findViewById(R.id.titleView)).setText("维修笔记隐私协议");
        // Back simply finishes this activity, and the WebView's own history is not consulted.
        findViewById(R.id.backbutton).setOnClickListener(v->finish());
        WebView mWebView = findViewById(R.id.mWebView);
        // JavaScript is turned on so that the loaded agreement page can run its scripts.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The client is built with mode 0, whereas the service agreement screen passes 1 to the
        // same client class.
        mWebView.setWebViewClient(new SelfLoadWebViewClient(0));
        mWebView.loadUrl("https://www.docs-host.example/yinsixieyi.html");
    }
}
