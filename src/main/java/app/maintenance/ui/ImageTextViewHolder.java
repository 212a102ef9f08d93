/*
 * Row holder that exposes a text view and an image view as fields, both left null by the
 * constructor until adapter code assigns them.
 */
package app.maintenance.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public TextView text;

    public ImageView image;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
