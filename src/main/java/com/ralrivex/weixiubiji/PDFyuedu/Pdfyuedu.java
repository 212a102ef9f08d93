/*
 * Fragment that lists Pdfwendang entries in a pull-to-refresh RecyclerView and imports PDF files
 * the user picks. Refresh, load-more, the picker's result and long clicks go to
 * PdfFragmentCallbacks, taps go to DocItemClickListener, and the fab2 button goes to
 * FragmentHolder. copyFileFromUri copies a picked document into the app's files folder. importPdf
 * then checks the path, the name and deviceModel, and hands the record to a DatabaseTask on
 * ThreadPools.executor. The list reloads through autoRefresh when the view is built and on every
 * resume.
 */
package com.ralrivex.weixiubiji.PDFyuedu;

import app.async.ThreadPools;

import app.util.DatabaseTask;
import app.util.DocItemClickListener;
import app.util.FragmentHolder;
import app.util.PdfFragmentCallbacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.Pdfwendang;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Pdfyuedu extends BoxFragment {
    public SmartRefreshLayout refreshLayout;
    public ArrayList<Pdfwendang> items;
    public PdfyueduAdapter adapter;
    public AtomicInteger pageCounter;
    public ActivityResultLauncher filePickerLauncher;
    public String deviceModel;

    /**
     * Asks DocumentFile for the document's display name. Returns null when no DocumentFile can be
     * made, when it has no name, or when the lookup throws; only the last case is logged.
     */
    public final String getFileName(Uri uri) {
        try {
            DocumentFile documentFile = DocumentFile.fromSingleUri(requireContext(), uri);
            if (documentFile != null) {
                return documentFile.getName();
            }
        } catch (Exception e) {
            Log.e("辣椒Pdfyuedu", "获取文件名称时出错: " + e.getMessage());
        }
        return null;
    }

    /**
     * Copies the content behind uri into the app's files folder and returns {absolute path, file
     * name}. Any IOException is logged and rethrown as a new IOException whose message carries the
     * original one, while other exceptions pass through unchanged.
     */
    public static String[] copyFileFromUri(Pdfyuedu pdfyuedu, Uri uri) throws IOException {
        String fileName;
        File destFile;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // Document URIs get their display name through DocumentFile; other URIs fall back to
            // the last segment of the URI's path.
            if (DocumentsContract.isDocumentUri(pdfyuedu.requireContext(), uri)) {
                fileName = pdfyuedu.getFileName(uri);
            } else {
                fileName = uri.getLastPathSegment();
            }
            if (fileName == null) {
                throw new IOException("无法获取文件名称");
            }
            // Only the last segment of the name is kept, so the copy stays in the files folder.
            fileName = new File(fileName).getName();
            destFile = new File(pdfyuedu.requireContext().getFilesDir(), fileName);
            // A file with the same name is replaced, so importing the same document twice leaves a
            // single copy.
            if (destFile.exists()) {
                destFile.delete();
            }
            DocumentFile documentFile = DocumentFile.fromSingleUri(pdfyuedu.requireContext(), uri);
            if (documentFile == null) {
                throw new IOException("无法创建 DocumentFile 对象");
            }
            inputStream = pdfyuedu.requireContext().getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                throw new IOException("无法打开输入流");
            }
            outputStream = new FileOutputStream(destFile);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop; for example, a
            // 2560-byte file is written in chunks of 1024, 1024 and 512 bytes.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            // Closed here on success; the finally block closes again and also covers the paths
            // that throw before this point.
            inputStream.close();
            outputStream.close();
            return new String[]{destFile.getAbsolutePath(), fileName};
        } catch (IOException e) {
            Log.e("辣椒Pdfyuedu", "文件复制失败: " + e.getMessage());
            // Adds an extra log line for each of two known messages before the wrapped exception
            // is thrown.
            if (e.getMessage().contains("Unknown or unsupported URL")) {
                Log.e("辣椒Pdfyuedu", "不支持的 URL 格式，请检查文件来源或存储权限: " + uri.toString());
            } else if (e.getMessage().contains("无法创建 DocumentFile 对象")) {
                Log.e("辣椒Pdfyuedu", "无法创建 DocumentFile 对象，请检查文件权限或系统配置: " + uri.toString());
            }
            throw new IOException("文件复制过程中发生错误: " + e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioException) {
                    Log.e("辣椒Pdfyuedu", "关闭输入流时出错: " + ioException.getMessage());
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ioException) {
                    Log.e("辣椒Pdfyuedu", "关闭输出流时出错: " + ioException.getMessage());
                }
            }
        }
    }

    /**
     * The checks run in order, and the first empty value shows its toast and stops the import.
     * Only when all three are present does a DatabaseTask tagged 0 run on the shared executor, off
     * the calling thread.
     */
    public static void importPdf(Pdfyuedu pdfyuedu, String filePath, String fileName) {
        if (filePath.isEmpty()) {
            Toast.makeText(BoxApp.instance, "未识别到文件路径", Toast.LENGTH_SHORT).show();
            return;
        }
        if (fileName.isEmpty()) {
            Toast.makeText(BoxApp.instance, "未识别到文件名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (pdfyuedu.deviceModel.isEmpty()) {
            Toast.makeText(BoxApp.instance, "未识别到设备型号", Toast.LENGTH_SHORT).show();
            return;
        }
        ThreadPools.executor.execute(new DatabaseTask(pdfyuedu, 0, fileName, filePath));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the system attaches it.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) inflater.inflate(R.layout.recyclerview_layout, container, false);
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(new PdfFragmentCallbacks(this));
        refreshLayout.setOnLoadMoreListener(new PdfFragmentCallbacks(this));
        // Registration has to happen before the fragment is started; the result of launching
        // filePickerLauncher goes to its own PdfFragmentCallbacks instance.
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PdfFragmentCallbacks(this));
        refreshLayout.findViewById(R.id.fab2).setOnClickListener(new FragmentHolder(this, 0));
        RecyclerView recyclerView = refreshLayout.findViewById(R.id.rvkong);
        Context context = getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        ArrayList itemList = items;
        PdfyueduAdapter adapter = new PdfyueduAdapter();
        // The adapter shares the fragment's items list, not a copy, so whatever fills items is
        // what the rows show.
        adapter.data = itemList;
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // Set after setAdapter but before any row exists, because rows are created during layout
        // once this view is attached; the adapter wires only the listeners that are non-null when
        // a row is created.
        adapter.itemClickListener = new DocItemClickListener(this);
        adapter.itemLongClickListener = new PdfFragmentCallbacks(this);
        // Starts a refresh, which calls the refresh listener set above.
        refreshLayout.autoRefresh();
        return refreshLayout;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied result shows the refusal toast and stops; only when all are granted does the
        // second toast show. An empty result array skips the loop and also reaches it.
        if (requestCode == 100) {
            int length = grantResults.length;
            for (int j = 0; j < length; j++) {
                int grantResult = grantResults[j];
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(BoxApp.instance, "存储和照相权限未授予，将无法使用备品图片功能", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Toast.makeText(BoxApp.instance, "权限已授予，请重新操作", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads each time the fragment comes back to the foreground, for example after returning
        // from the file picker.
        refreshLayout.autoRefresh();
    }
}
