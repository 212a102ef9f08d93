/*
 * Swipe handler for a list backed by InfoAdapter: a swipe opens a DeviceChoiceDialog for that
 * position, then rebinds the adapter. Dragging is refused.
 */
package com.ralrivex.weixiubiji.view;

import app.listener.MediaClickListener;
import app.maintenance.ui.DeviceChoiceDialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.info.InfoAdapter;

public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

        /**
         * onSwiped dereferences adapter and context, so both must be set before the callback is
         * attached.
         */
        public InfoAdapter adapter;
        public Context context;

        // Constructor
    public SwipeToDeleteCallback(int dragDirs, int swipeDirs) {
        // The drag and swipe directions are whatever the caller passes.
        super(dragDirs, swipeDirs);
    }


        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // 获取要删除的项的位置
            int position = viewHolder.getAdapterPosition() ;

            DeviceChoiceDialog dialog = new DeviceChoiceDialog(context);
            ((TextView) dialog.titleView).setText("您确定要删除这个设备信息吗？");
            // MediaClickListener gets the position, code 2, this callback and the dialog, so any
            // work on the row waits for the confirm action.
            dialog.setConfirmListener(new MediaClickListener(position,2,SwipeToDeleteCallback.this, dialog));  //添加监听事件
            dialog.show();  //弹出弹窗

            // show() does not block, so all rows are rebound while the dialog is still showing.
            adapter.notifyDataSetChanged();
        }

}
