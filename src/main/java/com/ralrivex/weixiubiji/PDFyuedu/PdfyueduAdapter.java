/*
 * RecyclerView adapter that shows the name1 of each Pdfwendang in an expandable_list_view row and
 * wires click and long-click handlers once per view holder. data must be set before the adapter is
 * attached, because getItemCount reads it.
 */
package com.ralrivex.weixiubiji.PDFyuedu;

import app.util.DocItemClickListener;
import app.util.PdfFragmentCallbacks;
import app.util.PdfItemClickListener;
import app.util.PdfItemLongClickListener;
import app.util.PdfViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.Pdfwendang;

import java.util.ArrayList;

public class PdfyueduAdapter extends  RecyclerView.Adapter {
    public ArrayList data;
    public DocItemClickListener itemClickListener;
    public PdfFragmentCallbacks itemLongClickListener;

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PdfViewHolder pdfViewHolder = (PdfViewHolder) viewHolder;
        // The cast expects data to hold only Pdfwendang objects.
        Pdfwendang pdfwendang = (Pdfwendang) data.get(position);
        pdfViewHolder.titleView.setText(pdfwendang.name1);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PdfViewHolder pdfViewHolder = new PdfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_list_view, parent, false));
        pdfViewHolder.titleView = pdfViewHolder.itemView.findViewById(R.id.pdf_file_name);
        // Handlers are attached here, not in onBindViewHolder, so a recycled row keeps its
        // handler; a listener that is still null at this point leaves the rows created now without
        // one, even if it is set later.
        if (itemClickListener != null) {
            pdfViewHolder.itemView.setOnClickListener(new PdfItemClickListener(this, pdfViewHolder));
        }
        if (itemLongClickListener != null) {
            pdfViewHolder.itemView.setOnLongClickListener(new PdfItemLongClickListener(this, pdfViewHolder));
        }
        return pdfViewHolder;
    }
}
