/*
 * Asks the user to confirm that a maintenance task is done. Confirming passes the row position to
 * CompleteWeixiudanListener, which records it; cancelling only closes the dialog.
 */
package weixiu.ui;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.ralrivex.weixiubiji.weixiudanwj.weixiudanchuliFragment;

public final class WeixiudanExecuteItemListener implements ItemClickListener {
    public final weixiudanchuliFragment fragment;

    public WeixiudanExecuteItemListener(weixiudanchuliFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        // The position is captured now and used only if the user confirms in the dialog.
        new AlertDialog.Builder(fragment.getContext())
                .setTitle("保养计划执行")
                .setMessage("若您已执行完此项保养任务，请点击确认！")
                .setPositiveButton("确定", new CompleteWeixiudanListener(this, position))
                .setNegativeButton("取消", new DismissClickListener())
                .show();
    }

}
