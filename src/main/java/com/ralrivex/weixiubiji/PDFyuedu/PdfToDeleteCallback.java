/*
 * Swipe callback for the PDF list that turns off dragging and, when a row is swiped, asks for
 * confirmation before deletion. onSwiped captures the row's adapter position and passes it to the
 * confirm listener of the dialog it shows.
 */
package com.ralrivex.weixiubiji.PDFyuedu;

import app.util.DeleteConfirmListener;

import app.maintenance.ui.DeviceChoiceDialog;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PdfToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public static final int dragFlags = 0;

    protected PdfToDeleteCallback() {
        super(dragFlags, 0);
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false refuses every move, so rows are never reordered.
        return false;
    }

    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read at swipe time and given to DeleteConfirmListener together with the
        // dialog, so the deletion waits for the dialog's confirm action.
        int position = viewHolder.getAdapterPosition();
        DeviceChoiceDialog deviceChoiceDialog = new DeviceChoiceDialog(viewHolder.itemView.getContext());
        ((TextView) deviceChoiceDialog.titleView).setText("您确定要删除这个PDF文件吗？该文件关联着所有该类型设备！");
        deviceChoiceDialog.setConfirmListener(new DeleteConfirmListener(position, 0, this, deviceChoiceDialog));
        deviceChoiceDialog.show();
    }
}
