/*
 * Row holder for the PDF list; the constructor does not set titleView, so it stays null until
 * assigned.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// PDF视图持有者
public final class PdfViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public PdfViewHolder(View itemView) {
        super(itemView);
    }
}
