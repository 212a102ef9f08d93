/*
 * Holds the seven child views of one spares row, looked up once when the row is created, so each
 * bind sets text and images directly without searching the view tree again.
 */
package app.spares.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;

/**
 * One row of the spares list: the photo and the spare's text fields.
 */
public final class SparesQueryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView photoView;
    public final TextView nameView;
    public final TextView brandView;
    public final TextView modelView;
    public final TextView deviceModelView;
    public final TextView partNoView;
    public final TextView purposeView;

    public SparesQueryViewHolder(@NonNull View itemView) {
        // Each lookup returns null if the inflated layout lacks that id, and since the fields are
        // final, that field then stays null for every bind of this row.
        super(itemView);
        photoView = itemView.findViewById(R.id.photoView);
        nameView = itemView.findViewById(R.id.nameView);
        brandView = itemView.findViewById(R.id.brandView);
        modelView = itemView.findViewById(R.id.modelView);
        deviceModelView = itemView.findViewById(R.id.deviceModelView);
        partNoView = itemView.findViewById(R.id.partNoView);
        purposeView = itemView.findViewById(R.id.purposeView);
    }
}
