/*
 * Forwards a click on a PDF row to the adapter's itemClickListener, passing the holder's position
 * read at click time so it follows later moves of the row.
 */
package app.util;

import android.view.View;

import com.ralrivex.weixiubiji.PDFyuedu.PdfyueduAdapter;

// 普通项目点击
public final class PdfItemClickListener implements View.OnClickListener {
    public final PdfyueduAdapter adapter;
    public final PdfViewHolder holder;

    public PdfItemClickListener(PdfyueduAdapter adapter, PdfViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int clickPosition = holder.getBindingAdapterPosition();
        adapter.itemClickListener.onItemClick(adapter,v,clickPosition);
    }
}
