/*
 * Row holder with one text field, left null by the constructor until adapter code assigns it.
 */
package app.maintenance.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView text;

    public TextViewHolder(View view) {
        super(view);
    }
}
