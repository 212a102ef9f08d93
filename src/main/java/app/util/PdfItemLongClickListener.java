/*
 * On a long press of a PDF row, shows a delete confirmation dialog built from the fragment held by
 * the adapter's long-press handler. The confirm button gets a DialogDeleteListener carrying the
 * row position and the cancel button a DialogDismissListener.
 */
package app.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivex.weixiubiji.PDFyuedu.Pdfyuedu;
import com.ralrivex.weixiubiji.PDFyuedu.PdfyueduAdapter;

// 长按项目点击
public final class PdfItemLongClickListener implements View.OnLongClickListener {
    public final PdfyueduAdapter adapter;
    public final PdfViewHolder holder;

    public PdfItemLongClickListener(PdfyueduAdapter adapter, PdfViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int position = holder.getBindingAdapterPosition();
        // The position is NO_POSITION when the holder is no longer bound to a row; then no dialog
        // is shown.
        if (position != RecyclerView.NO_POSITION) {
            // 弹出删除确认对话框
            PdfFragmentCallbacks handler = adapter.itemLongClickListener;
            Pdfyuedu fragment = handler.fragment;
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
            builder.setTitle("确认删除");
            builder.setMessage("是否删除该文档？此文档关联着该设备类型所有设备！");
            builder.setPositiveButton("确定", new DialogDeleteListener(fragment, position, 0));
            builder.setNegativeButton("取消", new DialogDismissListener(fragment, 0));
            builder.show();
        }
        // Returns true in every case, so the long press counts as handled even when no dialog
        // appears.
        return true;
    }
}
