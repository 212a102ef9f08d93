package app.spares.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.model.Spares;

import app.listener.ItemClickListener;
import app.maintenance.ui.BackgroundTask;

/**
 * Row click in the spare chooser of an ActionDialog. owner.payload is the loading task, and its
 * payload is the dialog.
 */
public final class SparesSelectHandler implements ItemClickListener {
    public final BackgroundTask owner;
    public final PopupWindow[] popupWindows;

    public SparesSelectHandler(BackgroundTask owner, PopupWindow[] popupWindows) {
        this.owner = owner;
        this.popupWindows = popupWindows;
    }

    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        this.popupWindows[0].dismiss();
        ActionDialog dialog = (ActionDialog) ((BackgroundTask) this.owner.payload).payload;
        dialog.selectedSpares = (Spares) dialog.sparesList.get(position);
        dialog.editView.setText(dialog.selectedSpares.name);
    }
}
