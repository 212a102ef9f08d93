/*
 * Holds the six text views of one maintenance-order row. They are looked up once when the holder
 * is built, so binding only sets text on them.
 */
package weixiu.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;

/**
 * Row of wxdjlAdapter: one finished maintenance order of a device (layout_weixiudanjilu).
 */
public final class WxdjlViewHolder extends RecyclerView.ViewHolder {
    public final TextView number;
    public final TextView model;
    public final TextView content;
    public final TextView cycle;
    public final TextView nexttime;
    public final TextView accomplishtime;

    public WxdjlViewHolder(@NonNull View itemView) {
        super(itemView);
        // Each id must exist in the inflated layout; a missing one leaves the final field null,
        // and the adapter's setText call then fails.
        number = itemView.findViewById(R.id.bsnumber);
        model = itemView.findViewById(R.id.bsmodel);
        content = itemView.findViewById(R.id.baoyangneirong);
        cycle = itemView.findViewById(R.id.baoyangzhouqi);
        nexttime = itemView.findViewById(R.id.xiacibaoyangtime);
        accomplishtime = itemView.findViewById(R.id.baoyangtime);
    }
}
