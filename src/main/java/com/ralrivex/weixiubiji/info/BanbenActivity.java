/*
 * Sets the title of the fragment_banben_info page and wires its back button.
 */
package com.ralrivex.weixiubiji.info;

import app.fault.ui.LoadingDialog;
import app.util.FragmentHolder;

import android.widget.TextView;

import com.ralrivex.weixiubiji.BoxActivity;
import com.ralrivex.weixiubiji.R;

public class BanbenActivity extends BoxActivity {
    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_banben_info;
    }


    @Override
    public final void initView() {
        TextView pageTxt = findViewById(R.id.tv_title);
        pageTxt.setText("\u7248\u672c\u8bf4\u660e");
        // FragmentHolder is shared by several pages, each with its own code; this page passes 1.
        findViewById(R.id.bt_back_update_info).setOnClickListener(new FragmentHolder(this, 1));

        new LoadingDialog(this);
    }



}
