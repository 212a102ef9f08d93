/*
 * Screen built from the sub_women layout. initView sets the title, gives the iv_left icon a
 * FragmentHolder listener with code 9, and creates a LoadingDialog.
 */
package com.ralrivex.weixiubiji.info;

import app.util.FragmentHolder;

import app.fault.ui.LoadingDialog;

import android.widget.TextView;

import com.ralrivex.weixiubiji.BoxActivity;
import com.ralrivex.weixiubiji.R;

public class WomenActivity extends BoxActivity {
    @Override
    public final int getLayoutResId() {
        return R.layout.sub_women;
    }

    @Override
    public final void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        findViewById(R.id.iv_left).setOnClickListener(new FragmentHolder(this, 9));
        new LoadingDialog(this);
    }
}
