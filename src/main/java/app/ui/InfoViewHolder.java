/*
 * Holds one list row's view together with its icon and four text views. The constructor leaves
 * these null, so the code that creates the holder must assign them before binding.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class InfoViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView numberText;
    public TextView nameText;
    public TextView positionText;
    public TextView modelText;

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
