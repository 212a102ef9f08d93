/*
 * Holds a two-line repair row and looks up its name and content text views once at creation, so
 * binding doesn't search the view tree again.
 */
package app.fault.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;

public final class RepairItemViewHolder extends RecyclerView.ViewHolder  {
	public final TextView primaryView;
	public final TextView secondaryView;

	public RepairItemViewHolder(@NonNull View view) {
		super(view);
		primaryView = view.findViewById(R.id.name);
		secondaryView = view.findViewById(R.id.content);
	}

}
