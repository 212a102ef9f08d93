/*
 * Asks for confirmation before a record row is deleted. Confirming passes the row position to
 * DeleteJiluListener, which does the work; cancelling only closes the dialog.
 */
package weixiu.ui;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.ralrivex.weixiubiji.weixiudanwj.weixiudanjiluFragment;

public final class JiluDeleteItemListener implements ItemClickListener {
    public final weixiudanjiluFragment fragment;


    public JiluDeleteItemListener(weixiudanjiluFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        // The position is stored in the positive listener now and used only if the user confirms.
        new AlertDialog.Builder(fragment.getContext())
                .setTitle("保养记录")
                .setMessage("此项保养计划已执行,您确定要删除此项记录吗？")
                .setPositiveButton("确定", new DeleteJiluListener(this, position))
                .setNegativeButton("取消", new DismissDialogListener())
                .show();
    }

}
