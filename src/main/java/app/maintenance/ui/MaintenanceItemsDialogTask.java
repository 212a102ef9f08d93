/*
 * Shows the four period groups passed in as a bottom sheet. It hides the fragment's loader, builds
 * a dialog whose RecyclerView uses a MaintenanceItemsAdapter, wires up the close view and the
 * group expand listener, shows the dialog and then fills its row list. Each group becomes a header
 * row holding the whole group list, one row per item and a separator row. It builds views and a
 * dialog, so it needs Android's main thread.
 */
package app.maintenance.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsAdapter;
import com.ralrivex.weixiubiji.model.AdapterData;
import com.ralrivex.weixiubiji.model.MaintenanceItems;

import app.util.DeleteConfirmListener;

import java.util.ArrayList;

public final class MaintenanceItemsDialogTask implements Runnable {

    public MaintenanceItemsDialogTask(MaintenanceItemsLoader task, ArrayList monthItems, ArrayList quarterItems, ArrayList halfItems, ArrayList yearItems) {
        this.task = task;
        this.monthItems = monthItems;
        this.quarterItems = quarterItems;
        this.halfItems = halfItems;
        this.yearItems = yearItems;
    }

    public final MaintenanceItemsLoader task;
    public final ArrayList monthItems;
    public final ArrayList quarterItems;
    public final ArrayList halfItems;
    public final ArrayList yearItems;

    @Override
    public final void run() {

        task.fragment.dataLoader.dismiss();
        ItemsDialog dialog = new ItemsDialog(task.fragment.getContext(), R.style.BottomSheetDialog);
        ArrayList list = new ArrayList();
        // dialog.items is this same list object, so the rows added below are what the dialog
        // holds.
        dialog.items = list;
        View view = LayoutInflater.from(task.fragment.getContext()).inflate(R.layout.item_maintenance_preview, (ViewGroup) null);
        dialog.setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.preview_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(task.fragment.getContext()));
        MaintenanceItemsAdapter maintenanceItemsAdapter = new MaintenanceItemsAdapter(list);
        dialog.adapter = maintenanceItemsAdapter;
        recyclerView.setAdapter(maintenanceItemsAdapter);
        // A one-element array gives the expand listener a mutable flag that is shared by reference
        // and starts as true.
        final boolean[] expanded = new boolean[1];
        expanded[0] = true;
        maintenanceItemsAdapter.expandListener = new GroupExpandListener(dialog, new AnimationFlagListener(expanded, 0));
        TextView textView = view.findViewById(R.id.close);
        // Full width, height wrapped to the content and pinned to the bottom, so the dialog sits
        // as a sheet along the bottom edge.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        textView.setOnClickListener(new DeleteConfirmListener(this, dialog, 8));
        dialog.show();
        list.clear();

        // Each group adds a header, its items and a separator. Two month items with three empty
        // groups give 4 headers, 2 item rows and 4 separators, 10 rows in all. The header flag is
        // true here, whereas MaintenanceItemsRefreshTask passes false and adds no item rows.
        list.add(new AdapterData(1, "月保养", monthItems, true));
        // Unchecked cast: every list must be non-null and hold only MaintenanceItems.Items, or
        // this loop throws.
        for (MaintenanceItems.Items item : (ArrayList<MaintenanceItems.Items>) monthItems){
            list.add(new AdapterData(2, item));
        }
        list.add(new AdapterData(3, null));

        list.add(new AdapterData(1, "季度保养", quarterItems, true));
        for (MaintenanceItems.Items item : (ArrayList<MaintenanceItems.Items>) quarterItems){
            list.add(new AdapterData(2, item));
        }
        list.add(new AdapterData(3, null));

        list.add(new AdapterData(1, "半年保养", halfItems, true));
        for (MaintenanceItems.Items item : (ArrayList<MaintenanceItems.Items>) halfItems){
            list.add(new AdapterData(2, item));
        }
        list.add(new AdapterData(3, null));

        list.add(new AdapterData(1, "一年保养", yearItems, true));
        for (MaintenanceItems.Items item : (ArrayList<MaintenanceItems.Items>) yearItems){
            list.add(new AdapterData(2, item));
        }
        list.add(new AdapterData(3, null));

        // The rows are added after show(), so this call is what tells the adapter its data
        // changed.
        dialog.adapter.notifyDataSetChanged();
    }
}
