// Stand-in for pdfium-android (com.shockwave.pdfium), whose native library is built for Android
// only: the members android-pdf-viewer 3.2.0-beta.3 calls.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.RandomAccessFileOrArray;

import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens documents with OpenPDF and reports their real page count and page sizes. It draws no page
 * content: a rendered page is blank white. Outline and links are not read, so there are none.
 */
public class PdfiumCore {
    private final int densityDpi;

    public PdfiumCore(Context context) {
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    /** Reads the whole file behind fd; the descriptor stays open until closeDocument. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        RandomAccessFileOrArray data = new RandomAccessFileOrArray(new FileInputStream(fd.getFileDescriptor()));
        return open(data, password, fd);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return open(new RandomAccessFileOrArray(data), password, null);
    }

    private static PdfDocument open(RandomAccessFileOrArray data, String password, ParcelFileDescriptor fd)
            throws IOException {
        PdfReader reader = new PdfReader(data, password != null ? password.getBytes(StandardCharsets.ISO_8859_1) : null);
        try {
            Rectangle[] boxes = new Rectangle[reader.getNumberOfPages()];
            for (int i = 0; i < boxes.length; i++) {
                Rectangle box = reader.getCropBox(i + 1);
                boxes[i] = reader.getPageRotation(i + 1) % 180 == 0 ? box : box.rotate();
            }
            return new PdfDocument(boxes, fd);
        } finally {
            reader.close();
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageBoxes.length;
    }

    /** The page's handle is its index. */
    public long openPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= doc.pageBoxes.length) {
            throw new IllegalArgumentException("no page " + pageIndex);
        }
        return pageIndex;
    }

    /** The page size in pixels at the screen's density (72 points to the inch). */
    public Size getPageSize(PdfDocument doc, int index) {
        Rectangle box = doc.pageBoxes[index];
        return new Size((int) (box.getWidth() * densityDpi / 72), (int) (box.getHeight() * densityDpi / 72));
    }

    /** Paints the page's area of the bitmap (drawn at startX, startY in the given size) white. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(bitmap).drawRect(startX, startY, startX + drawSizeX, startY + drawSizeY, white);
    }

    public void closeDocument(PdfDocument doc) {
        if (doc.fileDescriptor != null) {
            try {
                doc.fileDescriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /**
     * Maps a rectangle in page points (top above bottom) onto the page drawn at startX, startY in
     * sizeX by sizeY pixels. The viewer always passes rotate 0.
     */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF coords) {
        Rectangle box = doc.pageBoxes[pageIndex];
        float scaleX = sizeX / box.getWidth();
        float scaleY = sizeY / box.getHeight();
        return new RectF(startX + (coords.left - box.getLeft()) * scaleX,
                startY + (box.getTop() - coords.top) * scaleY,
                startX + (coords.right - box.getLeft()) * scaleX,
                startY + (box.getTop() - coords.bottom) * scaleY);
    }
}
