package app.util;

import android.content.DialogInterface;

import com.ralrivex.weixiubiji.PDFyuedu.YueduqiPage;

/**
 * 关闭对话框
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface p1, int p2) {
            int flag = YueduqiPage.DEFAULT_FLAG;
            // Any button just dismisses; which one was pressed is not read.
            p1.dismiss();
    }
}
