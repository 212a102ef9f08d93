/*
 * ItemTouchHelper callback whose onSwiped opens a DeviceChoiceDialog about the swiped row's
 * adapter position.
 */
package com.ralrivex.weixiubiji.view;

import app.maintenance.ui.DeviceChoiceDialog;
import app.util.DeleteConfirmListener;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SbaoyangToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public static final int defaultFlags = 0;
    protected SbaoyangToDeleteCallback() {
        // Both direction sets are 0, so SimpleCallback reports no drag or swipe directions for any
        // row.
        super(defaultFlags,defaultFlags);

    }


        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Returning false means a drag never moves a row.
            return false;
        }
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // 获取要删除的项的位置
            int position = viewHolder.getAdapterPosition() ;

            DeviceChoiceDialog dialog = new DeviceChoiceDialog(null);
            ((TextView) dialog.titleView).setText("您确定要删除这个备品信息吗？");
            // The listener gets the position, code 17, this callback and the dialog, so nothing is
            // done to the row until the dialog's confirm action fires.
            dialog.setConfirmListener(new DeleteConfirmListener(position,17,SbaoyangToDeleteCallback.this, dialog));  //添加监听事件
            dialog.show();  //弹出弹窗
            // Always throws a NullPointerException
            throw null;
        }

}
