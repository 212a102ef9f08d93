/*
 * Renders an expandable maintenance list from AdapterData rows, choosing each row's layout by its
 * type: 1 is a group header with an arrow image, 2 is an item's text, and any other type gets an
 * empty placeholder. The row list is taken by reference, so the owner changes it and then notifies
 * this adapter. Header and item rows get click listeners built with this adapter and their holder,
 * while itemActionListener and expandListener are left for the owner to set.
 */
package com.ralrivex.weixiubiji.maintenance;

import app.maintenance.ui.MaintenanceItemClickListener;
import app.maintenance.ui.MaintenanceItemHolderClickListener;
import app.maintenance.ui.PlainViewHolder;
import app.maintenance.ui.TextViewHolder;
import app.maintenance.ui.ImageTextViewHolder;
import app.maintenance.ui.MaintenanceItemActionListener;

import app.listener.ItemLongClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.AdapterData;
import com.ralrivex.weixiubiji.model.MaintenanceItems;

import java.util.ArrayList;

// 保养项目适配器
public class MaintenanceItemsAdapter extends RecyclerView.Adapter {

    /**
     * Neither listener is set in this class; the owning fragment assigns them after construction.
     */
    public MaintenanceItemActionListener itemActionListener;
    public ItemLongClickListener expandListener;
    public final ArrayList items;

    public MaintenanceItemsAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type is the view type, so creation and binding branch on the same code.
        return ((AdapterData) this.items.get(position)).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterData data = (AdapterData) this.items.get(position);
        int type = data.type;
        // Item text is indented by four leading spaces, and the row's data must be a
        // MaintenanceItems.Items.
        if (type == 2) {
            ((TextViewHolder) holder).text.setText("    " + ((MaintenanceItems.Items) data.data).content);
        } else if (type == 1) {
            ImageTextViewHolder titleHolder = (ImageTextViewHolder) holder;
            titleHolder.text.setText(data.title);
            // Both branches set the angle because a recycled header holder may still carry the
            // other one: an open group shows 90 degrees, a closed one 0.
            if (data.opened) {
                titleHolder.image.setRotation(90.0F);
            } else {
                titleHolder.image.setRotation(0.0F);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Object holder;
        if (viewType == 2) {
            // Inflating with a null parent means the root's XML layout params are not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.maintenance_item1, (ViewGroup) null);
            holder = new TextViewHolder(view);
            ((TextViewHolder) holder).text = view.findViewById(R.id.item_text);
            ((TextViewHolder) holder).itemView.setOnClickListener(new MaintenanceItemClickListener(this, (TextViewHolder) holder));
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.maintenance_item2, (ViewGroup) null);
            holder = new ImageTextViewHolder(view);
            ((ImageTextViewHolder) holder).text = view.findViewById(R.id.head_title);
            ((ImageTextViewHolder) holder).image = view.findViewById(R.id.img);
            ((ImageTextViewHolder) holder).itemView.setOnClickListener(new MaintenanceItemHolderClickListener(this, (ImageTextViewHolder) holder));
        } else {
            // Type 3 filler rows end up here, and onBindViewHolder leaves them unchanged.
            holder = new PlainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_holder, (ViewGroup) null));
        }

        return (RecyclerView.ViewHolder) holder;
    }
}
