/*
 * One object serves as all four PDFView listeners for a YueduqiPage: page changes and load
 * completion are ignored, the first render clears the loading state, and page errors are reported.
 */
package app.util;

import android.util.Log;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.ralrivex.weixiubiji.PDFyuedu.YueduqiPage;

// Holds a reference to the PDF reader page
public final class PageHolder implements OnPageChangeListener, OnLoadCompleteListener, OnRenderListener, OnPageErrorListener {
    public final YueduqiPage page;
    public PageHolder(YueduqiPage page) { this.page = page; }

    @Override
    public void onPageChanged(int pageIndex, int pageCount) {
    }

    @Override
    public void loadComplete(int pageCount) {
    }

    // The first page is drawn: the spinner gives way to the document.
    @Override
    public void onInitiallyRendered(int pageCount) {
        page.setLoadingState(false);
    }

    @Override
    public void onPageError(int pageNumber, Throwable error) {
        // The page acts as the toast's Context; a Throwable without a message shows the text null.
        Toast.makeText(page, "页面加载错误: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        // Passing the Throwable logs its stack trace under the OpenPDF tag.
        Log.e("OpenPDF", "Page error on page " + pageNumber, error);
    }
}
