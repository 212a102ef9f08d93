/*
 * A long-press on a group header in the fragment's itemList toggles that group open or closed.
 * Collapsing removes the child rows after the header; expanding inserts one type-2 row for each
 * entry of the header's list. The header's opened flag decides which way to go, and the arrow icon
 * turns 90 degrees each way with animListener attached. Rows that are not headers (type 1) are
 * ignored.
 */
package app.maintenance.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemLongClickListener;
import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsFragment;
import com.ralrivex.weixiubiji.model.AdapterData;

import java.util.ArrayList;

/**
 * Same long-press toggle as GroupExpandListener, but it works on fragment.itemList. There, each
 * header's data is one of the type lists set by ReloadMaintenanceLists.
 */
public final class FragmentExpandListener implements ItemLongClickListener {
    public final MaintenanceItemsFragment fragment;

    public final AnimationFlagListener animListener;

    public FragmentExpandListener(MaintenanceItemsFragment fragment, AnimationFlagListener listener) {
        this.fragment = fragment;
        this.animListener = listener;
    }

    @Override
    public void onItemLongClick(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        MaintenanceItemsFragment fragment = this.fragment;

        AdapterData data = (AdapterData) fragment.itemList.get(position);
        if (data.type == 1) {
            AnimationFlagListener listener = this.animListener;
            if (data.opened) {
                data.opened = false;
                ((ImageTextViewHolder) holder).image.animate().setListener(listener).rotationBy(-90);
                int size = fragment.itemList.size();
                // count the child rows up to the next separator (type 3)
                int removeCount = 0;
                // Worked example: a header at 0, children at 1 to 3 and a separator at 4. idx
                // takes the values 1, 2 and 3, which are counted, then 4 stops the loop with
                // removeCount 3. Reaching the end of the list also stops it.
                for (; ; ) {
                    int idx = 1 + position + removeCount;
                    if (idx < size) {
                        AdapterData adapterData = (AdapterData) fragment.itemList.get(idx);
                        if (adapterData.type != 3) {
                            removeCount++;
                            continue;
                        }
                    }
                    break;
                }
                for (int i = 0; i < removeCount; i++) {
                    // The index is 1 + position on every pass, because each removal moves the next
                    // child into that slot.
                    fragment.itemList.remove(1 + position);
                }
                if (removeCount > 0)
                    adapter.notifyItemRangeRemoved(1 + position, removeCount);
                return;
            }
            data.opened = true;
            ((ImageTextViewHolder) holder).image.animate().setListener(listener).rotationBy(90);
            ArrayList arrayList = (ArrayList) data.data;
            int size = arrayList.size();
            // An empty group is still marked opened and its icon is still turned, but no rows are
            // added and the adapter is not notified.
            if (size == 0) return;
            ArrayList<AdapterData> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(new AdapterData(2, arrayList.get(i)));
            }
            fragment.itemList.addAll(1 + position, list);
            adapter.notifyItemRangeInserted(1 + position, size);
        }
    }
}
