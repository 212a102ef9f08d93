/*
 * A long-press on a header row toggles that group in an ItemsDialog's items list. A type-1 header
 * collapses by deleting the rows after it, up to the next type-3 separator or the end of the list.
 * It expands by inserting each entry of its data list as a type-2 row right after it. opened on
 * the header records the state, and the icon rotates -90 or +90 to match.
 */
package app.maintenance.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemLongClickListener;
import com.ralrivex.weixiubiji.model.AdapterData;

import java.util.ArrayList;

public final class GroupExpandListener implements ItemLongClickListener {
    public final ItemsDialog dialog;

    public final AnimationFlagListener animListener;

    public GroupExpandListener(ItemsDialog dialog, AnimationFlagListener listener) {
        this.dialog = dialog;
        this.animListener = listener;
    }

    @Override
    public void onItemLongClick(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        ItemsDialog dialog = this.dialog;

        AdapterData data = (AdapterData) dialog.items.get(position);
        if (data.type == 1) {
            AnimationFlagListener listener = this.animListener;
            if (data.opened) {
                data.opened = false;
                ((ImageTextViewHolder) holder).image.animate().setListener(listener).rotationBy(-90);
                int size = dialog.items.size();
                // count the child rows up to the next separator (type 3)
                int removeCount = 0;
                for (; ; ) {
                    int idx = 1 + position + removeCount;
                    if (idx < size) {
                        AdapterData adapterData = (AdapterData) dialog.items.get(idx);
                        if (adapterData.type != 3) {
                            removeCount++;
                            continue;
                        }
                    }
                    break;
                }
                // Removing at 1 + position over and over deletes the run of children, since each
                // removal pulls the next row into that index. For example, with removeCount 2 and
                // the header at 5, rows 6 and 7 go.
                for (int i = 0; i < removeCount; i++) {
                    dialog.items.remove(1 + position);
                }
                if (removeCount > 0)
                    adapter.notifyItemRangeRemoved(1 + position, removeCount);
                return;
            }
            data.opened = true;
            ((ImageTextViewHolder) holder).image.animate().setListener(listener).rotationBy(90);
            ArrayList arrayList = (ArrayList) data.data;
            // data.data must be an ArrayList. With size 0 the method returns after setting the
            // flag and starting the rotation.
            int size = arrayList.size();
            if (size == 0) return;
            ArrayList<AdapterData> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(new AdapterData(2, arrayList.get(i)));
            }
            dialog.items.addAll(1 + position, list);
            adapter.notifyItemRangeInserted(1 + position, size);
        }
    }
}
