/*
 * Handles the confirm button of a delete dialog, working on either a PDF document list or a spare
 * parts list. kind 0 selects the Pdfyuedu path, and any other kind selects the SparesQueryFragment
 * path. On click, the id is read from the fragment's list at the stored index, a delete task is
 * queued on the serial executor, and the list's refresh layout starts an automatic refresh.
 */
package app.util;

import android.content.DialogInterface;

import app.async.ThreadPools;
import app.spares.ui.SpareDeleteTask;

import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.PDFyuedu.Pdfyuedu;
import com.ralrivex.weixiubiji.PDFyuedu.PdfyueduAdapter;
import com.ralrivex.weixiubiji.model.Pdfwendang;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.spares.SparesQueryFragment;

public final class DialogDeleteListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final BoxFragment fragment;

    public final int index;

    /**
     * index is the list position. fragment must be a Pdfyuedu for kind 0 and a
     * SparesQueryFragment otherwise, or the cast throws.
     */
    public DialogDeleteListener(BoxFragment fragment, int index, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                Pdfyuedu pdfyuedu = (Pdfyuedu) this.fragment;
                int docIndex = this.index;
                // The index is read when the button is clicked, so it must still be valid in items
                // then, or get throws.
                Pdfwendang pdfwendang = pdfyuedu.items.get(docIndex);
                long docId = pdfwendang.id;
                PdfyueduAdapter pdfyueduAdapter = pdfyuedu.adapter;
                // The delete runs on the serial executor, and the refresh starts without waiting
                // for it. A refresh load queued on that same executor, as
                // PdfFragmentCallbacks.onRefresh does, runs after the delete.
                ThreadPools.serialExecutor.execute(new PdfDeleteTask(pdfyueduAdapter, docId));
                pdfyuedu.refreshLayout.autoRefresh();
                break;
            default:
                SparesQueryFragment sparesQueryFragment = (SparesQueryFragment) this.fragment;
                int spareIndex = this.index;
                Spares spares = sparesQueryFragment.items.get(spareIndex);
                long spareId = spares.id;
                // The spare delete task gets only the id; unlike the PDF path, no adapter is
                // passed.
                ThreadPools.serialExecutor.execute(new SpareDeleteTask(spareId));
                sparesQueryFragment.refreshLayout.autoRefresh();
                break;
        }
    }
}
