package app.util;

import android.view.View;
import android.widget.AdapterView;

import com.ralrivex.weixiubiji.PDFyuedu.YueduqiPage;

/**
 * 结果列表项点击：跳转到对应页
 */
public final class PageItemClickListener implements AdapterView.OnItemClickListener {

    public final YueduqiPage page;

    public PageItemClickListener(YueduqiPage page) {
        this.page = page;

    }

    @Override

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // resultIndex becomes the chosen result index, so previous and next continue from here.
        page.resultIndex = position;
        // pageList holds 1-based page numbers, so page 5 opens index 4.
        int pageNumber = (Integer) page.pageList.get(position);
        page.pdfView.jumpTo(pageNumber - 1); // 页码从 0 开始
    }
}
