/*
 * Handles the other button of the list dialogs. It starts an automatic refresh on the PDF list
 * (kind 0) or on the spare parts list (any other kind), then dismisses the dialog.
 */
package app.util;

import android.content.DialogInterface;

import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.PDFyuedu.Pdfyuedu;
import com.ralrivex.weixiubiji.spares.SparesQueryFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final BoxFragment fragment;

    /**
     * Same convention as DialogDeleteListener: the fragment must match the kind, or the cast in
     * onClick throws.
     */
    public final int kind;

    public DialogDismissListener(BoxFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                Pdfyuedu pdfyuedu = (Pdfyuedu) this.fragment;
                pdfyuedu.refreshLayout.autoRefresh();
                dialog.dismiss();
                break;
            default:
                SparesQueryFragment sparesQueryFragment = (SparesQueryFragment) this.fragment;
                sparesQueryFragment.refreshLayout.autoRefresh();
                dialog.dismiss();
                break;
        }
    }
}
