/*
 * Handles the reader page's buttons, chosen by action: 0 goes back, 1 starts loading, 2 steps to
 * the previous search result and any other value steps to the next. Stepping moves
 * page.resultIndex through pageList and jumps pdfView to the stored page number minus one, because
 * the list holds 1-based numbers while jumpTo counts from 0.
 */
package app.util;

import android.view.View;
import android.widget.Toast;

import com.ralrivex.weixiubiji.PDFyuedu.YueduqiPage;

/**
 * 阅读页按钮点击：返回、开始加载、上一个/下一个结果
 */

public final class PageNavigationListener implements View.OnClickListener {

    public final int action;

    public final YueduqiPage page;

    public PageNavigationListener(YueduqiPage page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> // 返回键：调用页面的返回逻辑
                    page.onBackPressed();
            case 1 -> {
                // Taps that come as a fast double click are ignored, so loading is not started
                // twice.
                if (!com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
                    YueduqiPage.startLoading(page);
                }
            }
            case 2 -> {
                // Stops at the first result, so resultIndex never goes below 0.
                if (page.resultIndex > 0) {
                    page.resultIndex--;
                    int pageNumber = (Integer) page.pageList.get(page.resultIndex);
                    page.pdfView.jumpTo(pageNumber - 1); // 页码从 0 开始
                    Toast.makeText(page, "搜索文字高亮功能尚未完成！", Toast.LENGTH_SHORT).show();

                }
            }
            default -> {
                // Stops at the last result; with 3 results an index of 2 stays at 2. With an empty
                // pageList the bound is -1, so nothing happens.
                if (page.resultIndex < page.pageList.size() - 1) {
                    page.resultIndex++;
                    int pageNumber = (Integer) page.pageList.get(page.resultIndex);
                    page.pdfView.jumpTo(pageNumber - 1); // 页码从 0 开始
                    Toast.makeText(page, "搜索文字高亮功能尚未完成！", Toast.LENGTH_SHORT).show();

                }
            }
        }
    }
}
