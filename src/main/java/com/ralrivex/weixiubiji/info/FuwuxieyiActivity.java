/*
 * Sets the title of the fragment_fuwuxieyi page and wires its back button.
 */
package com.ralrivex.weixiubiji.info;

import app.fault.ui.LoadingDialog;
import app.util.FragmentHolder;

import android.widget.TextView;

import com.ralrivex.weixiubiji.BoxActivity;
import com.ralrivex.weixiubiji.R;

public class FuwuxieyiActivity extends BoxActivity {
    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_fuwuxieyi;
    }



    @Override
    public final void initView() {
        TextView pageTxt = findViewById(R.id.tv_title);
        pageTxt.setText("\u670d\u52a1\u534f\u8bae");
        // FragmentHolder is shared by several pages, each with its own code; this page passes 6.
        findViewById(R.id.bt_back_update_info).setOnClickListener(new FragmentHolder(this, 6));

        new LoadingDialog(this);
    }




}
