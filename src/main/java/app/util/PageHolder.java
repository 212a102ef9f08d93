package app.util;

import com.ralrivex.weixiubiji.PDFyuedu.YueduqiPage;

// Holds a reference to the PDF reader page
public final class PageHolder {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final YueduqiPage page;
    public PageHolder(YueduqiPage page) { this.page = page; }
}
