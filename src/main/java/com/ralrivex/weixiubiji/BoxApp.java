package com.ralrivex.weixiubiji;

import android.app.Application;
import android.content.Context;

/**
 * @Description: 维修笔记
 */
public class BoxApp extends Application {
    public static BoxApp instance;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }
}
