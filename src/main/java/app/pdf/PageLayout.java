/*
 * Lays out every page of a Pdfium document along one scroll axis. The constructor reads each page
 * size once, remembers the widest and the tallest page, then calls calculateLayout.
 * calculateLayout can be called again with a new target size to rebuild the scaled page sizes, the
 * gaps when autoSpacing is set, totalLength and pageStarts. The query methods read those unscaled
 * lists and multiply by the float scale they are given. vertical decides whether heights or widths
 * are summed along the scroll axis.
 */
package app.pdf;

import android.util.SparseBooleanArray;

import app.geometry.SizeF;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import pdf.fit.FitMode;
import pdf.fit.PageSizer;

import java.util.ArrayList;
import java.util.Iterator;

public final class PageLayout {
    public final PdfiumCore pdfiumCore;
    public final FitMode fitPolicy;
    public final boolean vertical;
    public final boolean autoSpacing;
    public final boolean fitEachPage;
    public final int spacing;

    public PdfDocument document;
    public int pageCount = 0;

    /**
     * Raw Pdfium page sizes in page order; calculateLayout rescales from these without querying
     * the document again.
     */
    public final ArrayList pageSizes = new ArrayList();
    /**
     * Scaled width and height of each page, indexed like pageSizes and refilled on each
     * calculateLayout call.
     */
    public final ArrayList pageOffsets = new ArrayList();
    public final SparseBooleanArray cachedPages = new SparseBooleanArray();

    /**
     * The widest and the tallest page are tracked separately, so the two can be different pages;
     * PageSizer receives both.
     */
    public Size maxWidthPage = new Size(0, 0);
    public Size maxHeightPage = new Size(0, 0);

    /**
     * Both are set from PageSizer in calculateLayout; getScrollOffset returns fitSize when
     * vertical and defaultOffset otherwise.
     */
    public SizeF defaultOffset = new SizeF(0.0f, 0.0f);
    public SizeF fitSize = new SizeF(0.0f, 0.0f);

    /**
     * Unscaled start of each page along the scroll axis.
     */
    public final ArrayList pageStarts = new ArrayList();
    /**
     * Per-page space, half placed before and half after the page; refilled only when autoSpacing
     * is set.
     */
    public final ArrayList pageGaps = new ArrayList();

    /**
     * Sum of all page lengths plus gaps or spacing, unscaled.
     */
    public float totalLength = 0.0f;

    public static final Object LOCK = new Object();

    public PageLayout(PdfiumCore pdfiumCore, PdfDocument document, FitMode fitPolicy, Size size, boolean vertical, int spacing, boolean autoSpacing, boolean fitEachPage) {
        this.pdfiumCore = pdfiumCore;
        this.document = document;
        this.fitPolicy = fitPolicy;
        this.vertical = vertical;
        this.spacing = spacing;
        this.autoSpacing = autoSpacing;
        this.fitEachPage = fitEachPage;

        this.pageCount = pdfiumCore.getPageCount(document);
        for (int i = 0; i < this.pageCount; i++) {
            // The loop stays below pageCount, so this always returns i here.
            int pageIndex = this.checkPageIndex(i);
            Size pageSize = pdfiumCore.getPageSize(this.document, pageIndex);
            if (pageSize.getWidth() > this.maxWidthPage.getWidth()) {
                this.maxWidthPage = pageSize;
            }
            if (pageSize.getHeight() > this.maxHeightPage.getHeight()) {
                this.maxHeightPage = pageSize;
            }
            this.pageSizes.add(pageSize);
        }

        // Layout needs the maximum sizes found above, so it must run after the loop.
        this.calculateLayout(size);
    }

    /**
     * Returns i when it is a valid page index and -1 otherwise; the getters turn -1 into zero
     * values instead of indexing out of range.
     */
    public final int checkPageIndex(int i) {
        if (i >= 0 && i < this.pageCount) {
            return i;
        }
        return -1;
    }

    public final SizeF getScrollOffset() {
        return this.vertical ? this.fitSize : this.defaultOffset;
    }

    /**
     * Finds the page at scroll position f under scale f2. It counts the pages whose start, less
     * half the scaled spacing or gap, lies before f, then subtracts one. Example: starts [0, 110,
     * 220], spacing 10, f2 1, f 150: the thresholds -5 and 105 pass, 215 stops the loop, so 2
     * minus 1 gives page 1.
     */
    public final int findPageIndex(float f, float f2) {
        int current = 0;
        int i = 0;
        while (i < this.pageCount) {
            float pageStart = ((float)this.pageStarts.get(i)) * f2;
            float spacing = this.autoSpacing ? ((float)this.pageGaps.get(i)) : (float)this.spacing;
            if (pageStart - ((spacing * f2) / 2.0f) >= f) {
                break;
            }
            current++;
            i++;
        }
        int result = current - 1;
        // When f lies before the first threshold, no page is counted and the result is clamped to
        // page 0.
        return result >= 0 ? result : 0;
    }

    /**
     * Scaled length along the scroll axis: height when vertical, width otherwise; an invalid index
     * gives 0.
     */
    public final float getScaledLength(float f, int pageIndex) {
        SizeF pageOffset = this.getPageOffset(pageIndex);
        float dimension = this.vertical ? pageOffset.height : pageOffset.width;
        return dimension * f;
    }

    public final float getPageStart(float f, int pageIndex) {
        int checked = this.checkPageIndex(pageIndex);
        // Unscaled start times f; an invalid index gives 0.
        return checked < 0 ? 0.0f : ((float)this.pageStarts.get(checked)) * f;
    }

    public final SizeF getPageOffset(int pageIndex) {
        int checked = this.checkPageIndex(pageIndex);
        return checked < 0 ? new SizeF(0.0f, 0.0f) : (SizeF)this.pageOffsets.get(checked);
    }

    /**
     * Both sides of the page's scaled size are multiplied by f; an invalid index gives 0 by 0.
     */
    public final SizeF getScaledOffset(float f, int i) {
        SizeF pageOffset = this.getPageOffset(i);
        return new SizeF(pageOffset.width * f, pageOffset.height * f);
    }

    /**
     * Shift that centres a page across the scroll axis: half of (the scroll offset's cross size
     * minus the page's cross size), times f. Vertical, width 1000, page width 800, f 2 gives 200.
     */
    public final float getPageCenterOffset(float f, int pageIndex) {
        float scrollDimension;
        float pageDimension;
        SizeF pageOffset = this.getPageOffset(pageIndex);
        if (this.vertical) {
            scrollDimension = this.getScrollOffset().width;
            pageDimension = pageOffset.width;
        } else {
            scrollDimension = this.getScrollOffset().height;
            pageDimension = pageOffset.height;
        }
        return ((scrollDimension - pageDimension) * f) / 2.0f;
    }

    /**
     * Rebuilds in order the scaled sizes, the gaps, totalLength and pageStarts for targetSize;
     * each step reads the lists that the step before it filled.
     */
    public final void calculateLayout(Size targetSize) {
        PageSizer sizer;
        this.pageOffsets.clear();
        sizer = new PageSizer(this.fitPolicy, this.maxWidthPage, this.maxHeightPage, targetSize, this.fitEachPage);
        // The sizer's two sizes are kept for getScrollOffset and getPageCenterOffset.
        this.fitSize = sizer.firstSize;
        this.defaultOffset = sizer.secondSize;
        Iterator iterator = this.pageSizes.iterator();
        while (iterator.hasNext()) {
            Size pageSize = (Size)iterator.next();
            SizeF pageScaledSize;
            // A page with a zero or negative side gets a 0 by 0 entry, so pageOffsets stays
            // indexed like pageSizes.
            if (pageSize.getWidth() > 0 && pageSize.getHeight() > 0) {
                // Either fit every page to the view or scale it by the ratio of the largest page
                float maxWidth = sizer.lockAspect ? sizer.size.getWidth() : pageSize.getWidth() * sizer.scale;
                float maxHeight = sizer.lockAspect ? sizer.size.getHeight() : pageSize.getHeight() * sizer.heightScale;
                // Ordinal 1 scales by maxHeight, ordinal 2 fits within both limits, and any other
                // ordinal scales by maxWidth.
                int ordinal = sizer.mode.ordinal();
                pageScaledSize = ordinal != 1
                        ? (ordinal != 2 ? PageSizer.heightForWidth(pageSize, maxWidth) : PageSizer.fitWithin(pageSize, maxWidth, maxHeight))
                        : PageSizer.widthForHeight(pageSize, maxHeight);
            } else {
                pageScaledSize = new SizeF(0.0f, 0.0f);
            }
            this.pageOffsets.add(pageScaledSize);
        }
        int pageSpacing = this.spacing;
        boolean isVertical = this.vertical;
        int pageIndex = 0;
        float alignment = 0.0f;
        if (this.autoSpacing) {
            this.pageGaps.clear();
            for (int i = 0; i < this.pageCount; i++) {
                SizeF pageOffset = (SizeF)this.pageOffsets.get(i);
                // Each gap is the room the page leaves in the view, never negative, plus spacing
                // except after the last page. Vertical, view height 1000, page height 800, spacing
                // 20: inner pages get 220 and the last page 200.
                float alignOffset = isVertical ? targetSize.getHeight() - pageOffset.height : targetSize.getWidth() - pageOffset.width;
                float gap = Math.max(0.0f, alignOffset) + (i < this.pageCount - 1 ? (float)pageSpacing : 0.0f);
                this.pageGaps.add(gap);
            }
        }
        float totalContentSize = 0.0f;
        // Without autoSpacing, spacing is added only between pages: lengths 100 and 100 with
        // spacing 10 give 210.
        for (int i = 0; i < this.pageCount; i++) {
            SizeF pdfViewSize = (SizeF)this.pageOffsets.get(i);
            totalContentSize += isVertical ? pdfViewSize.height : pdfViewSize.width;
            if (this.autoSpacing) {
                totalContentSize += (float)this.pageGaps.get(i);
            } else if (i < this.pageCount - 1) {
                totalContentSize += (float)pageSpacing;
            }
        }
        this.totalLength = totalContentSize;
        this.pageStarts.clear();
        while (pageIndex < this.pageCount) {
            SizeF pageOffset = (SizeF)this.pageOffsets.get(pageIndex);
            float start;
            float pageSize = isVertical ? pageOffset.height : pageOffset.width;
            // Half the gap sits before each page, shifted back by half the spacing on the first
            // page and forward on the last. Two 800 pages, view 1000, spacing 20, gaps [220, 200]:
            // page 0 starts at 110 - 10 = 100, the cursor moves to 1010, page 1 starts at 100 +
            // 1010 + 10 = 1120. With a single page only the first-page shift applies.
            if (this.autoSpacing) {
                start = ((float)this.pageGaps.get(pageIndex) / 2.0f) + alignment;
                if (pageIndex == 0) {
                    start -= (float)pageSpacing / 2.0f;
                } else if (pageIndex == this.pageCount - 1) {
                    start += (float)pageSpacing / 2.0f;
                }
                this.pageStarts.add(start);
                alignment = ((float)this.pageGaps.get(pageIndex) / 2.0f) + pageSize + start;
            } else {
                // Plain stacking: lengths 100 and 100 with spacing 10 start at 0 and 110.
                this.pageStarts.add(alignment);
                start = (float)pageSpacing;
                alignment = pageSize + start + alignment;
            }
            pageIndex++;
        }
    }
}
