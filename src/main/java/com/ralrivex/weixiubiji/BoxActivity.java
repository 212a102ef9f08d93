/*
 * Base activity whose final onCreate sets the layout from getLayoutResId and only then calls
 * initView, so subclasses can look up their views in initView.
 */
package com.ralrivex.weixiubiji;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * @Description: Activity基类，封装了初始化布局等操作
 */
public abstract class BoxActivity extends AppCompatActivity {
    /**
     * 获取布局
     */
    public abstract int getLayoutResId();

    /**
     * 初始化View
     */
    public abstract void initView();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        initView();
    }
}
