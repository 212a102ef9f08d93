/*
 * On a long press, asks in a DeviceChoiceDialog whether to delete the pressed repair order, and
 * hands the confirm action to a DeleteClickListener that holds the adapter, the position and the
 * dialog. Without an itemLongClickListener it returns false and shows nothing.
 */
package com.ralrivex.weixiubiji.maintain;

import app.fault.ui.DeleteClickListener;
import app.fault.ui.FaultListener;
import app.maintenance.ui.DeviceChoiceDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class FaultItemLongClickListener implements View.OnLongClickListener {
    public final FaultHandlingAdapter adapter;
    public final FaultHandlingAdapter.FaultyDeviceViewHolder holder;

    public FaultItemLongClickListener(FaultHandlingAdapter adapter, FaultHandlingAdapter.FaultyDeviceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        FaultHandlingAdapter adapter = this.adapter;
        FaultListener listener = adapter.itemLongClickListener;
        if (listener == null) {
            return false;
        }

        // Taken at press time, so the dialog acts on this index even if rows shift before the user
        // confirms.
        int position = holder.getAbsoluteAdapterPosition();

        // The listener serves only as the route to its fragment's context; requireContext throws
        // if that fragment is detached.
        Context context = listener.fragment.requireContext();
        DeviceChoiceDialog dialog = new DeviceChoiceDialog(context);

        ((TextView) dialog.titleView).setText("您确定要删除此维修单么？");

        dialog.setConfirmListener(new DeleteClickListener(adapter, position, dialog));
        dialog.show();
        // Returning true consumes the long press, so no click is performed after it.
        return true;
    }
}
