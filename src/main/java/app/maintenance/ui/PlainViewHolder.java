/*
 * Row holder that keeps only the item view passed to the base class, with no extra view
 * references.
 */
package app.maintenance.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder {

    public PlainViewHolder(View view) {
        super(view);
    }
}
