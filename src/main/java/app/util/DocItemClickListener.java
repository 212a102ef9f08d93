package app.util;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.ralrivex.weixiubiji.PDFyuedu.Pdfyuedu;
import com.ralrivex.weixiubiji.PDFyuedu.YueduqiPage;
import com.ralrivex.weixiubiji.model.Pdfwendang;

public final class DocItemClickListener implements ItemClickListener {

    public final Pdfyuedu fragment;

    public DocItemClickListener(Pdfyuedu pdfyuedu) {
        this.fragment = pdfyuedu;
    }

    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        if (position < 0) return; // no position (-1): the row is being removed or laid out
        // On a fast double click, the click is dropped.
        if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
            return;
        }
        Pdfyuedu pdfyuedu = this.fragment;
        Intent intent = new Intent(pdfyuedu.getContext(), YueduqiPage.class);
        // position must be a valid position in items. pate1 is passed as the "param" extra to
        // YueduqiPage.
        Pdfwendang pdfwendang = pdfyuedu.items.get(position);
        String path = pdfwendang.pate1;
        intent.putExtra("param", path);
        pdfyuedu.startActivity(intent);
    }
}
