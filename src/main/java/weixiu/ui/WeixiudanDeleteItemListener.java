/*
 * Asks for confirmation before a maintenance plan row is deleted. Confirming passes the row
 * position to DeleteWeixiudanListener, which does the deletion; cancelling only closes the dialog.
 */
package weixiu.ui;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.ralrivex.weixiubiji.weixiudanwj.weixiudanFragment;

public final class WeixiudanDeleteItemListener implements ItemClickListener {
    public final weixiudanFragment fragment;

    public WeixiudanDeleteItemListener(weixiudanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        // The position is captured now and used only if the user confirms.
        new AlertDialog.Builder(fragment.getContext())
                .setTitle("保养计划删除")
                .setMessage("删除此项保养计划不影响该设备其他保养！")
                .setPositiveButton("确定", new DeleteWeixiudanListener(this, position))
                .setNegativeButton("取消", new DismissClickListener())
                .show();
    }


}
