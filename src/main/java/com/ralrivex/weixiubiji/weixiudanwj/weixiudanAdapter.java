/*
 * Binds Weixiudan records to layout_weixiudan rows. The list comes in through the constructor and
 * is kept by reference, so the owning fragment's changes to it appear once the adapter is
 * notified. Each row shows six text views, each with a fixed prefix, including a formatted next
 * date.
 */
package com.ralrivex.weixiubiji.weixiudanwj;

import app.listener.ItemClickListener;

import weixiu.ui.WeixiudanItemClickListener;
import weixiu.ui.WeixiudanViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.Weixiudan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class weixiudanAdapter extends RecyclerView.Adapter {

    /**
     * A final reference to the caller's list, not a copy.
     */
    public final ArrayList<Weixiudan> items;       //用来保存出入的设备信息
    /**
     * Public and assigned by the owning fragment after construction.
     */
    public ItemClickListener itemClickListener;

    public weixiudanAdapter(ArrayList<Weixiudan> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_weixiudan, null) ;
        WeixiudanViewHolder holder = new WeixiudanViewHolder(view) ;
        holder.number = view.findViewById(R.id.bsnumber);
        holder.model = view.findViewById(R.id.bsmodel);
        holder.content = view.findViewById(R.id.baoyangneirong);
        holder.cycle = view.findViewById(R.id.baoyangzhouqi);
        holder.nexttime = view.findViewById(R.id.xiacibaoyangtime);
        holder.accomplishtime = view.findViewById(R.id.baoyangtime);
        // Each holder gets one click listener when it is created, not at every bind; the listener
        // is given this adapter and the holder.
        holder.itemView.setOnClickListener(new WeixiudanItemClickListener(this, holder));

        return holder ;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,int position) {
        //设置时间格式生成标准的时间
        Date date = new Date(items.get(position).xiaciDate);
        // xiaciDate becomes a Date, formatted as a four-digit year, two-digit month and two-digit
        // day joined by dashes, in the default time zone and locale. A new formatter is made on
        // every bind.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = format.format(date);

        // The cast holds because onCreateViewHolder only creates WeixiudanViewHolder instances.
        WeixiudanViewHolder viewHolder = (WeixiudanViewHolder) holder;
        //将数据呈现上去
        viewHolder.number.setText("设备编号：" + items.get(position).number);
        viewHolder.model.setText("设备型号：" + items.get(position).model);
        viewHolder.cycle.setText("保养周期：" + items.get(position).baoyangzhouqi1);
        viewHolder.nexttime.setText("下次保养：" + dateString);
        viewHolder.accomplishtime.setText("完成时间：" + items.get(position).finishDate1);
        // Each label is a fixed prefix plus the field joined as a string, so a null field shows as
        // the text null.
        viewHolder.content.setText("保养内容：" + items.get(position).baoyangneirong1);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so it tracks the fragment's changes.
        return items.size();
    }
}
