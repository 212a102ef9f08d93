/*
 * Confirms deletion of one producer row. After a click that is not a fast double click, it closes
 * the dialog and removes the producer at the captured position from the fragment's producerList.
 * It then tells the adapter that row is gone and queues BackgroundTask kind 4 with that producer
 * on the serial executor.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.async.BackgroundTask;
import app.async.ThreadPools;
import app.maintenance.ui.DeviceChoiceDialog;

import com.ralrivex.weixiubiji.model.Producer;

import java.util.ArrayList;

public final class ProducerDeleteClickListener implements View.OnClickListener {
	public final ProducerDeleteListener outer;
	public final DeviceChoiceDialog dialog;
	public final RecyclerView.Adapter adapter;
	/**
	 * Captured when the dialog opened; it must still index producerList on confirm, or get throws
	 * IndexOutOfBoundsException.
	 */
	public final int position;

	public ProducerDeleteClickListener(ProducerDeleteListener outer, DeviceChoiceDialog dialog, int position, RecyclerView.Adapter adapter) {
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
		ProducerDeleteListener listener = this.outer;
		ArrayList producers = listener.fragment.producerList;
		int position = this.position;
		Producer producer = (Producer) producers.get(position);
		listener.fragment.producerList.remove(producer);
		this.adapter.notifyItemRemoved(position);
		ThreadPools.serialExecutor.execute(new BackgroundTask(producer, 4));
	}

}
