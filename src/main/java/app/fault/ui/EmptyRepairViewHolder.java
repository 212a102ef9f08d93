/*
 * Holds a row view with no fields of its own, so RecyclerView can keep and recycle it.
 */
package app.fault.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class EmptyRepairViewHolder extends RecyclerView.ViewHolder {
	public EmptyRepairViewHolder(@NonNull View itemView) {
		super(itemView);
	}

}
