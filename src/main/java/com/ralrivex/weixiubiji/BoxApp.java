package com.ralrivex.weixiubiji;

import android.app.Application;
import android.content.Context;

/**
 * @Description: 维修笔记
 */
public class BoxApp extends Application {
    public static BoxApp instance;
    // The same application object, under the names other classes read it by.
    public static BoxApp context, appContext;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        appContext = this;
    }
}
