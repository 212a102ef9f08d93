package weixiu.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of weixiudanAdapter (layout_weixiudan). The adapter looks the views up and assigns them.
 */
public final class WeixiudanViewHolder extends RecyclerView.ViewHolder {
    public TextView number;
    public TextView model;
    public TextView content;
    public TextView cycle;
    public TextView nexttime;
    public TextView accomplishtime;

    public WeixiudanViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
