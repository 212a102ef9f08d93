/*
 * Click listener for wxdjlAdapter rows; a tap touches only the adapter, and the holder argument is
 * not kept.
 */
package weixiu.ui;

import android.view.View;

import com.ralrivex.weixiubiji.weixiudanwj.wxdjlAdapter;

public final class WxdjlClickListener implements View.OnClickListener {
    public final wxdjlAdapter adapter;

    public WxdjlClickListener(wxdjlAdapter wxdjladapter, WxdjlViewHolder holder) {
        this.adapter = wxdjladapter;

    }

    @Override
    public final void onClick(View v) {
        adapter.getClass();
    }
}
