/*
 * Closes the dialog whichever of its buttons was pressed.
 */
package app.util;

import android.content.DialogInterface;


/**
 * 关闭对话框
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
    }
}
