/*
 * Deletes the PDF record with pdfId from the database, then posts a BackgroundTask of kind 3,
 * carrying this task, to the main thread once the delete has returned.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import app.async.BackgroundTask;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.PDFyuedu.PdfyueduAdapter;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

// 后台删除 PDF 记录后回到主线程
public final class PdfDeleteTask implements Runnable {
    public final PdfyueduAdapter adapter;
    public final long pdfId;

    public PdfDeleteTask(PdfyueduAdapter adapter, long pdfId) {
        this.adapter = adapter;
        this.pdfId = pdfId;
    }

    @Override
    public void run() {
        // 数据库删除逻辑 (后台)
        BoxDatabase.getInstance(BoxApp.instance)
                .getPdfwendangDao()
                .deleteById(pdfId);


        new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 3));
    }
}
