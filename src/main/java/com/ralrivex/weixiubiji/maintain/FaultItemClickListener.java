/*
 * Forwards a row tap to the adapter's itemClickListener together with the row's current position,
 * and ignores the tap while that listener is null.
 */
package com.ralrivex.weixiubiji.maintain;

import android.view.View;

import app.fault.ui.FaultListener;

public final class FaultItemClickListener implements View.OnClickListener {
    public final FaultHandlingAdapter adapter;
    public final FaultHandlingAdapter.FaultyDeviceViewHolder holder;

    public FaultItemClickListener(FaultHandlingAdapter adapter, FaultHandlingAdapter.FaultyDeviceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        FaultHandlingAdapter adapter = this.adapter;
        FaultListener listener = adapter.itemClickListener;
        if (listener != null) {
            // The position can be RecyclerView.NO_POSITION (-1) while the row is being removed;
            // that value is passed on as is.
            listener.onItemClick(adapter, view, holder.getAbsoluteAdapterPosition());
        }
    }
}
