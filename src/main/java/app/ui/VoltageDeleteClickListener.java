/*
 * Confirms deletion of one voltage row. After a click that is not a fast double click, it closes
 * the dialog and removes the voltage at the captured position from the fragment's voltageList. It
 * then tells the adapter that row is gone and queues BackgroundTask kind 5 with that voltage on
 * the serial executor.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.async.BackgroundTask;
import app.async.ThreadPools;
import app.maintenance.ui.DeviceChoiceDialog;

import com.ralrivex.weixiubiji.model.Voltage;

import java.util.ArrayList;

public final class VoltageDeleteClickListener implements View.OnClickListener {
	public final VoltageDeleteListener outer;
	public final DeviceChoiceDialog dialog;
	public final RecyclerView.Adapter adapter;
	/**
	 * Captured when the dialog opened; it must still index voltageList on confirm, or get throws
	 * IndexOutOfBoundsException.
	 */
	public final int position;

	public VoltageDeleteClickListener(VoltageDeleteListener outer, DeviceChoiceDialog dialog, int position, RecyclerView.Adapter adapter) {
		this.outer = outer;
		this.dialog = dialog;
		this.position = position;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// Nothing happens when com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick() returns true.
		if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
			return;
		}
		this.dialog.dismiss();
		VoltageDeleteListener listener = this.outer;
		ArrayList voltages = listener.fragment.voltageList;
		int position = this.position;
		Voltage voltage = (Voltage) voltages.get(position);
		listener.fragment.voltageList.remove(voltage);
		this.adapter.notifyItemRemoved(position);
		ThreadPools.serialExecutor.execute(new BackgroundTask(voltage, 5));
	}

}
