/*
 * Turns a list of maintenance orders into rows of a RecyclerView. onCreateViewHolder inflates
 * layout_weixiudanjilu into a WxdjlViewHolder and sets a click listener on the row.
 * onBindViewHolder fills the holder's six text views from the Weixiudan at that position.
 * getItemCount reads the size of records, so records must be set before the RecyclerView asks for
 * rows.
 */
package com.ralrivex.weixiubiji.weixiudanwj;

import weixiu.ui.WxdjlClickListener;
import weixiu.ui.WxdjlViewHolder;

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

/**
 * Finished maintenance orders of one device (MaintenanceRecordFragment). Read only: a tap on a row
 * does nothing. records is set from outside before the adapter is attached.
 */
public class wxdjlAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to Weixiudan when bound. A null list fails in getItemCount,
     * and an element of another type fails the cast.
     */
    public ArrayList records;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout params from the XML are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_weixiudanjilu, null);
        WxdjlViewHolder holder = new WxdjlViewHolder(view);
        holder.itemView.setOnClickListener(new WxdjlClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Weixiudan item = (Weixiudan) records.get(position);
        // xiaciDate is read as epoch milliseconds and shown as a day in the device's default time
        // zone; a new formatter is made on each bind.
        String dateString = new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.xiaciDate));

        WxdjlViewHolder viewHolder = (WxdjlViewHolder) holder;
        viewHolder.number.setText("设备编号：" + item.number);
        viewHolder.model.setText("设备型号：" + item.model);
        viewHolder.cycle.setText("保养周期：" + item.baoyangzhouqi1);
        viewHolder.nexttime.setText("下次保养：" + dateString);
        viewHolder.accomplishtime.setText("完成时间：" + item.finishDate1);
        viewHolder.content.setText("保养内容：" + item.baoyangneirong1);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
