/*
 * Binds DeviceInfo entries into rows showing number, name, model and position, plus an icon
 * decoded from the item's stored image bytes. Rows with no bytes, or bytes that do not decode,
 * show the default shebei icon. Each holder gets a click listener built from this adapter and that
 * holder when it is created. The owner assigns both items and itemClickListener from outside.
 */
package com.ralrivex.weixiubiji.info;

import app.ui.DeviceDetailLauncher;
import app.ui.InfoItemClickListener;
import app.ui.InfoViewHolder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.DeviceInfo;

import java.util.ArrayList;

public class InfoAdapter extends RecyclerView.Adapter {
    /**
     * Assigned by the owner and used as is. It must be non-null before the list asks for
     * getItemCount.
     */
    public ArrayList items;
    public DeviceDetailLauncher itemClickListener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InfoViewHolder infoViewHolder = (InfoViewHolder) viewHolder;
        TextView numberView = infoViewHolder.numberText;
        StringBuilder sb = new StringBuilder("编号：");
        ArrayList list = this.items;
        app.util.CommonUtil.appendAndShow(sb, ((DeviceInfo) list.get(position)).number, numberView);
        TextView nameView = infoViewHolder.nameText;
        app.util.CommonUtil.appendAndShow(new StringBuilder("名称："), ((DeviceInfo) list.get(position)).name, nameView);
        TextView modelView = infoViewHolder.modelText;
        app.util.CommonUtil.appendAndShow(new StringBuilder("型号："), ((DeviceInfo) list.get(position)).model, modelView);
        infoViewHolder.positionText.setText("位置：" + ((DeviceInfo) list.get(position)).position);
        // Read once and reused for both the null check and the decode length.
        byte[] imgBit = ((DeviceInfo) list.get(position)).getImgBit();
        if (imgBit == null) {
            // Setting the default icon here matters because holders are recycled. Without it, a
            // row with no image would keep the previous item's bitmap.
            infoViewHolder.icon.setImageResource(R.mipmap.shebei);
            return;
        }
        // decodeByteArray returns null rather than throwing for bytes it cannot decode, so the
        // catch only covers errors that are thrown; a null bitmap falls back to the default icon.
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imgBit, 0, imgBit.length);
            ((InfoViewHolder) viewHolder).icon.setImageBitmap(bitmap);
            if (bitmap == null) infoViewHolder.icon.setImageResource(R.mipmap.shebei);
        } catch (Exception e) {
            infoViewHolder.icon.setImageResource(R.mipmap.shebei);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the list, without attaching, so the item layout's root layout
        // parameters apply.
        InfoViewHolder infoViewHolder = new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo, parent, false));
        View view = infoViewHolder.itemView;
        infoViewHolder.numberText = view.findViewById(R.id.tv_number);
        infoViewHolder.nameText = view.findViewById(R.id.tv_name);
        infoViewHolder.modelText = view.findViewById(R.id.tv_version);
        infoViewHolder.positionText = view.findViewById(R.id.tv_position);
        infoViewHolder.icon = view.findViewById(R.id.iv_device_icon);
        // Attached once per holder at creation rather than in onBindViewHolder, so rebinding a
        // recycled row never stacks extra listeners.
        infoViewHolder.itemView.setOnClickListener(new InfoItemClickListener(this, infoViewHolder));
        return infoViewHolder;
    }
}
