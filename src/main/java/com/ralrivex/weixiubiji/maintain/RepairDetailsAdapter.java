/*
 * Renders a repair order's details as mixed rows, chosen by each AdapterData's type, and the type
 * also serves as the RecyclerView view type. Header rows are filled once at creation. Spare-part
 * and step rows are filled on bind, and step rows decode an optional image from bytes. mode is
 * read only when a header holder is created: with 1 the header shows an add action wired to a
 * listener that holds this adapter and the header holder, and otherwise the action is hidden. The
 * owner sets list, listener and mode through public fields before attaching the adapter.
 */
package com.ralrivex.weixiubiji.maintain;

import app.fault.ui.EmptyRepairViewHolder;
import app.fault.ui.IconTextViewHolder;
import app.fault.ui.RepairItemActions;
import app.fault.ui.RepairItemClickListener;
import app.fault.ui.RepairItemTapListener;
import app.fault.ui.RepairItemViewHolder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.AdapterData;
import com.ralrivex.weixiubiji.model.RepairStep;
import com.ralrivex.weixiubiji.model.SparesConsume;

import java.util.ArrayList;

// 视图类型：1 备品消耗标题，2 维修步骤标题，3/5 备品条目，4 维修步骤条目，其他为空视图
public class RepairDetailsAdapter extends RecyclerView.Adapter {
    public RepairItemActions listener;
    public ArrayList<AdapterData> list;
    /**
     * Changing it later affects only header holders created afterwards, because existing holders
     * keep the state set in onCreateViewHolder.
     */
    public int mode;
    @Override
    public int getItemCount() {
        return list.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Because holders are recycled only among rows of the same view type, the casts in
        // onBindViewHolder match the holder classes chosen in onCreateViewHolder.
        return list.get(position).type;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterData item = list.get(position);
        // item.data must be a SparesConsume for type 3 and a RepairStep for type 4, or the cast
        // throws ClassCastException. Type 5 rows use the spare layout but are not bound here, so
        // they show what the itembj layout itself holds.
        if (item.type == 3) {
            SparesViewHolder spareHolder = (SparesViewHolder) holder;
            
            spareHolder.nameView.setText(((SparesConsume) item.data).name);
            spareHolder.modelView.setText(((SparesConsume) item.data).model);
            // Appending "" turns the count into a string for setText.
            spareHolder.countView.setText(((SparesConsume) item.data).count + "");
        } else if (item.type == 4) {
            IconTextViewHolder stepHolder = (IconTextViewHolder) holder;
            stepHolder.titleView.setText(((RepairStep) item.data).content);
            byte[] imgbitbz =((RepairStep) item.data).imgbitbz;
            
            // A recycled row drops the picture of the step it showed before.
            stepHolder.iconView.setImageDrawable(null);
            // Null or zero-length bytes leave the row without an image, since the icon was already
            // cleared.
            if (imgbitbz != null && imgbitbz.length > 0) {
                // 解码图片（根据字节数组解码）
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false; // 确保解码图片
                
                try {
                    // decodeByteArray returns null when the bytes are not a decodable image, which
                    // leaves the icon empty rather than throwing.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imgbitbz, 0, imgbitbz.length, options);
                    if (bitmap != null) {
                        stepHolder.iconView.setImageBitmap(bitmap);
                    }
                } catch (Exception e) {
                    Log.e("辣椒啊", "图片解码失败: " + e.getMessage());
                }
            }
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int which = mode;
        if (viewType == 1) {
            // Types 1 and 2 use the same scwx_inclued layout and differ only in label text and
            // click listener.
            RepairItemViewHolder itemViewHolder = new RepairItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scwx_inclued, parent, false));
            itemViewHolder.primaryView.setText("备品消耗：");
            if (which == 1) {
                itemViewHolder.secondaryView.setText("添加备品");
                itemViewHolder.secondaryView.setOnClickListener(new RepairItemClickListener(this, itemViewHolder));
            } else {
                itemViewHolder.secondaryView.setVisibility(View.GONE);
            }
            return itemViewHolder;
        } else if (viewType == 2) {
            RepairItemViewHolder stepViewHolder = new RepairItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scwx_inclued, parent, false));
            stepViewHolder.primaryView.setText("维修步骤：");
            if (which == 1) {
                stepViewHolder.secondaryView.setText("添加步骤");
                stepViewHolder.secondaryView.setOnClickListener(new RepairItemTapListener(this, stepViewHolder));
            } else {
                stepViewHolder.secondaryView.setVisibility(View.GONE);
            }
            return stepViewHolder;
        } else if (viewType == 5 || viewType == 3) {
            SparesViewHolder sparesViewHolder = new SparesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.itembj, parent, false));
            return sparesViewHolder;
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scwx_inclued_item_two, parent, false);
            IconTextViewHolder stepItemHolder = new IconTextViewHolder(view);
            // IconTextViewHolder's fields are assigned here after construction, so they are always
            // set before a type 4 bind uses them.
            stepItemHolder.titleView = view.findViewById(R.id.wxbzView);
            stepItemHolder.iconView = view.findViewById(R.id.wxbzImage);
            return stepItemHolder;
        }
        // Any type other than 1 to 5, for example 0, gets this placeholder.
        return new EmptyRepairViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_empty, parent, false));
    }



    public static class SparesViewHolder extends RecyclerView.ViewHolder{
        public final TextView nameView;
        public final TextView modelView;
        public final TextView countView;
        public SparesViewHolder(@NonNull View itemView) {
            super(itemView);
            // modelView uses the id deviceModelView inside the itembj layout.
            nameView = itemView.findViewById(R.id.itemName);
            modelView = itemView.findViewById(R.id.deviceModelView);
            countView = itemView.findViewById(R.id.itembjcount);
        }
    }
}
