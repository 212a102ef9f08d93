package weixiu.ui;

import android.content.DialogInterface;

/**
 * Closes the dialog whichever button was pressed; it is used for the record cancel button.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
