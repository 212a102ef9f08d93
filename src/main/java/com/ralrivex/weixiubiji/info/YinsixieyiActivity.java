/*
 * Screen built from the sub_yinsixieyi layout. initView sets the title, gives the iv_left icon a
 * FragmentHolder listener with code 10, and creates a LoadingDialog for this activity.
 */
package com.ralrivex.weixiubiji.info;

import app.util.FragmentHolder;

import app.fault.ui.LoadingDialog;

import android.widget.TextView;

import com.ralrivex.weixiubiji.BoxActivity;
import com.ralrivex.weixiubiji.R;

public class YinsixieyiActivity extends BoxActivity {
    @Override
    public final int getLayoutResId() {
        return R.layout.sub_yinsixieyi;
    }

    @Override
    public final void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("隐私协议");
        findViewById(R.id.iv_left).setOnClickListener(new FragmentHolder(this, 10));
        new LoadingDialog(this);
    }
}
