/*
 * Left-swipe handler for the spares list: a swipe opens a DeviceChoiceDialog for the swiped
 * position, then rebinds the adapter. Drag-and-drop is refused.
 */
package com.ralrivex.weixiubiji.view;

import app.listener.MediaClickListener;
import app.maintenance.ui.DeviceChoiceDialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.spares.SparesQueryAdapter;

public class SbeipinToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * onSwiped dereferences both fields, so they must be assigned before any swipe;
     * SparesQueryFragment sets them before attaching the callback.
     */
    public SparesQueryAdapter adapter;
    public Context context;

    // Constructor
    public SbeipinToDeleteCallback(int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
    }


        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Returning false means dragging never reorders rows.
            return false;
        }
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // 获取要删除的项的位置
            int position = viewHolder.getAdapterPosition() ;
            DeviceChoiceDialog dialog = new DeviceChoiceDialog(context);
            ((TextView) dialog.titleView).setText("您确定要删除这个备品信息吗？");
            // MediaClickListener receives the position, code 0, this callback and the dialog, and
            // acts only through the dialog's confirm action.
            dialog.setConfirmListener(new MediaClickListener(position,0,SbeipinToDeleteCallback.this, dialog));  //添加监听事件
            dialog.show();  //弹出弹窗

            // show() returns at once, so every row is rebound while the dialog is still open,
            // before the user answers.
            adapter.notifyDataSetChanged();
        }

}
