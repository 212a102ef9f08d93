/*
 * Screen built from the sub_shiyongfangfa layout. initView sets the title, gives the iv_left icon
 * a FragmentHolder listener with code 8, and creates a LoadingDialog for this activity.
 */
package com.ralrivex.weixiubiji.info;

import app.util.FragmentHolder;

import app.fault.ui.LoadingDialog;

import android.widget.TextView;

import com.ralrivex.weixiubiji.BoxActivity;
import com.ralrivex.weixiubiji.R;

public class ShiyongfangfaActivity extends BoxActivity {
    @Override
    public final int getLayoutResId() {
        return R.layout.sub_shiyongfangfa;
    }

    @Override
    public final void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("软件使用方法");
        findViewById(R.id.iv_left).setOnClickListener(new FragmentHolder(this, 8));
        new LoadingDialog(this);
    }
}
