/*
 * Swipe handler for a list backed by FaultHandlingAdapter: a swipe opens a DeviceChoiceDialog for
 * that position, then rebinds the adapter. Drag-and-drop is refused.
 */
package com.ralrivex.weixiubiji.view;

import app.listener.MediaClickListener;
import app.maintenance.ui.DeviceChoiceDialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.maintain.FaultHandlingAdapter;

public class SweixiudanToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * onSwiped reads both fields, so they must be assigned before any swipe can happen.
     */
    public FaultHandlingAdapter adapter;
    public Context context;

    // Constructor
    public SweixiudanToDeleteCallback(int dragDirs, int swipeDirs) {
        // The allowed drag and swipe directions come entirely from the caller.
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
        ((TextView) dialog.titleView).setText("您确定要删除此维修单么？");
        // Passes code 1, where the sibling swipe callbacks pass 0 and 2, together with the
        // position, this callback and the dialog.
        dialog.setConfirmListener(new MediaClickListener(position,1,SweixiudanToDeleteCallback.this, dialog));  //添加监听事件
        dialog.show();  //弹出弹窗

        // This runs right after show() returns, before any answer, and rebinds every row.
        adapter.notifyDataSetChanged();
    }

}
