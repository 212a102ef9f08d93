/*
 * The constructor leaves both views null, so whoever binds this holder has to assign them before
 * use.
 */
package app.fault.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class IconTextViewHolder extends RecyclerView.ViewHolder {
	public TextView titleView;
	public ImageView iconView;

	public IconTextViewHolder(@NonNull View itemView) {
		super(itemView);
	}

}
