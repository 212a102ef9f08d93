// Stand-in for pdfium-android (com.shockwave.pdfium), whose native library is built for Android
// only: the members android-pdf-viewer 3.2.0-beta.3 calls.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.lowagie.text.Rectangle;

/**
 * An open document: the visible box of each page in PDF points (crop box, or media box, turned by
 * the page's /Rotate), read once by OpenPDF when it is opened.
 */
public class PdfDocument {
    final Rectangle[] pageBoxes;
    final ParcelFileDescriptor fileDescriptor;

    PdfDocument(Rectangle[] pageBoxes, ParcelFileDescriptor fileDescriptor) {
        this.pageBoxes = pageBoxes;
        this.fileDescriptor = fileDescriptor;
    }

    /** Document information; the viewer only hands it on. */
    public static class Meta {
    }

    /** An outline entry; the viewer only hands it on. */
    public static class Bookmark {
    }

    /** A link area on a page, to a page of the document or to a URI. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
