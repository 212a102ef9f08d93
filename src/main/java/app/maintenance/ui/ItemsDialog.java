/*
 * A dialog that carries a row list, items, and an adapter as public fields. GroupExpandListener
 * reads and edits items on long-press.
 */
package app.maintenance.ui;

import android.app.Dialog;
import android.content.Context;

import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsAdapter;

import java.util.ArrayList;

public final class ItemsDialog extends Dialog {
    public MaintenanceItemsAdapter adapter;
    public ArrayList items;

    public ItemsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
