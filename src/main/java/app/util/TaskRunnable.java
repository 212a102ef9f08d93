/*
 * Kind 0 finishes a search on the reader page. It closes the loading dialog, jumps to the first
 * hit when flag is true or shows a toast when it is false, then opens a list of the hit pages and
 * a summary with their count.
 */
package app.util;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.pdf.PdfTask;

import com.ralrivex.weixiubiji.PDFyuedu.YueduqiPage;

import java.util.ArrayList;
import java.util.Iterator;

/** Runs one of two posted tasks, selected by kind. */
public final class TaskRunnable implements Runnable {
    /**
     * Kind 0 expects target to be a PdfTask whose target is a YueduqiPage; any other kind does
     * nothing.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public TaskRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PdfTask task = (PdfTask) this.target;
                YueduqiPage activity = (YueduqiPage) task.target;
                activity.loadingDialog.dismiss();
                if (this.flag) {
                    // Go to first page of results and scroll PDF to that page
                    activity.resultIndex = 0;
                    int firstPage = (Integer) activity.pageList.get(0);
                    activity.pdfView.jumpTo(firstPage - 1);
                } else {
                    Toast.makeText(activity, "未找到搜索结果", Toast.LENGTH_SHORT).show();
                }
                // Build search result list dialog
                AlertDialog.Builder listDialogBuilder = new AlertDialog.Builder(activity);
                ListView listView = new ListView(activity);
                ArrayList<String> adapterData = new ArrayList<>();
                Iterator it = activity.pageList.iterator();
                while (it.hasNext()) {
                    // Entries keep pageList order; tapping one is handled by
                    // PageItemClickListener.
                    adapterData.add("第 " + ((Integer) it.next()).intValue() + " 页");
                }
                listView.setAdapter(new ArrayAdapter<String>(activity,
                    android.R.layout.simple_list_item_1, adapterData));
                listView.setOnItemClickListener(new PageItemClickListener(activity));
                listDialogBuilder.setView(listView);
                listDialogBuilder.setTitle("搜索结果");
                listDialogBuilder.show();
                // Show summary dialog
                int resultCount = activity.pageList.size();
                // The summary is shown after the list dialog, so it appears above it;
                // DismissDialogListener handles its button.
                AlertDialog.Builder summaryBuilder = new AlertDialog.Builder(activity);
                summaryBuilder.setTitle("搜索结果");
                summaryBuilder.setMessage("共搜索到 " + resultCount + " 条结果," + "请按屏幕右下角切换！");
                summaryBuilder.setPositiveButton("确定", new DismissDialogListener());
                summaryBuilder.show();
                break;
            }
        }
    }
}
