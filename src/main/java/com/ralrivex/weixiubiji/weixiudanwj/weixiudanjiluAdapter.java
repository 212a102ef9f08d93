/*
 * Binds Weixiudan records to layout_weixiudanjilu rows with the same six labelled fields as
 * weixiudanAdapter. Its raw items list has no constructor and no default value, so it must be
 * assigned before the RecyclerView asks for getItemCount. Each element is cast to Weixiudan when
 * it is bound.
 */
package com.ralrivex.weixiubiji.weixiudanwj;

import weixiu.ui.JiluDeleteItemListener;
import weixiu.ui.JiluItemClickListener;
import weixiu.ui.JiluViewHolder;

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

public class weixiudanjiluAdapter extends RecyclerView.Adapter {

    /**
     * Raw ArrayList: any element that isn't a Weixiudan fails with a ClassCastException in
     * onBindViewHolder.
     */
    public ArrayList items;       //用来保存出入的信息
    /**
     * Public and assigned from outside this class.
     */
    public JiluDeleteItemListener clickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_weixiudanjilu, null);
        JiluViewHolder holder = new JiluViewHolder(view);
        holder.number = view.findViewById(R.id.bsnumber);
        holder.model = view.findViewById(R.id.bsmodel);
        holder.content = view.findViewById(R.id.baoyangneirong);
        holder.cycle = view.findViewById(R.id.baoyangzhouqi);
        holder.nexttime = view.findViewById(R.id.xiacibaoyangtime);
        holder.accomplishtime = view.findViewById(R.id.baoyangtime);
        // Click handling is set once per holder and receives this adapter and the holder.
        holder.itemView.setOnClickListener(new JiluItemClickListener(this, holder));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 获取当前位置的数据
        Weixiudan item = (Weixiudan)items.get(position);

        //设置时间格式生成标准的时间
        Date date = new Date(item.xiaciDate);
        // Formats the Date as a four-digit year, two-digit month and two-digit day with dashes, in
        // the default time zone, using a new formatter on each bind.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = format.format(date);

        // The cast holds because onCreateViewHolder only creates JiluViewHolder instances.
        JiluViewHolder viewHolder = (JiluViewHolder) holder;
        //将数据呈现上去
        viewHolder.number.setText("设备编号：" + item.number);
        viewHolder.model.setText("设备型号：" + item.model);
        viewHolder.cycle.setText("保养周期：" + item.baoyangzhouqi1);
        viewHolder.nexttime.setText("下次保养：" + dateString);
        viewHolder.accomplishtime.setText("完成时间：" + item.finishDate1);
        // A null field is joined in as the text null.
        viewHolder.content.setText("保养内容：" + item.baoyangneirong1);
    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException if items was never assigned.
        return items.size();
    }
}
