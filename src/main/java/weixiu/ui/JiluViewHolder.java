package weixiu.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of weixiudanjiluAdapter (layout_weixiudanjilu). The adapter looks the views up and assigns them.
 */
public final class JiluViewHolder extends RecyclerView.ViewHolder {
    public TextView number;
    public TextView model;
    public TextView content;
    public TextView cycle;
    public TextView nexttime;
    public TextView accomplishtime;

    public JiluViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
