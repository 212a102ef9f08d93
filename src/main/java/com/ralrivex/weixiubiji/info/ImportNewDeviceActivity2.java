/*
 * Lets the user pick .xlsx files through the system document picker and shows each picked file's
 * name in the source or target field. The field is chosen by pickMode at the moment the result
 * arrives. onCreate wires every control to an ImportActionListener with its own code and queues a
 * DeviceDataLoader on a background executor. A separate path shows a permission rationale dialog
 * for storage access. The result of that request is reported by toast in
 * onRequestPermissionsResult.
 */
package com.ralrivex.weixiubiji.info;

import app.async.ThreadPools;

import app.util.LoadTask;
import app.util.PreviewImageLoader;

import app.ui.ImportActionListener;
import app.ui.DeviceDataLoader;

import app.spares.ui.PermissionRationaleDialog;

import app.media.MediaUtils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ImportNewDeviceActivity2 extends AppCompatActivity {
    public static final int MODE_NONE = 0;
    public static int downBackup;
    public TextView confirmView;
    public TextView helpView;
    /**
     * A value of 1 sends a picked file's name to sourceNameView and 2 sends it to targetNameView.
     * MODE_NONE (0, the default) or any other value updates neither field.
     */
    public int pickMode;
    /**
     * Overwritten on every accepted pick, whatever pickMode is, so it always holds the most
     * recently chosen file.
     */
    public Uri selectedUri;
    public TextView sourceNameView;
    public TextView submitView;
    public TextView targetNameView;
    public final ArrayList deviceRows = new ArrayList<>();
    public final ArrayList sparesRows = new ArrayList<>();
    public final ArrayList repairOrderRows = new ArrayList<>();
    public final AtomicInteger devicePage = new AtomicInteger();
    public final AtomicInteger sparesPage = new AtomicInteger();
    public final AtomicInteger repairOrderPage = new AtomicInteger();

    public static void showStoragePicker(ImportNewDeviceActivity2 activity) {
        String[] storagePermissions = MediaUtils.getStoragePermissions(activity);
        PermissionRationaleDialog dialog = new PermissionRationaleDialog(activity);
        // Both dialog callbacks are assigned before show(), so they are in place before the user
        // can answer the dialog.
        dialog.permissionRequest = new PreviewImageLoader(activity, 2, storagePermissions, dialog);
        dialog.deniedState = new LoadTask(dialog, 2);
        dialog.show();
    }

    public static void openDocumentPicker(ImportNewDeviceActivity2 activity) {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        // On Android 10 (Q) and later the picker starts at the MediaStore Downloads collection.
        // Older versions get a file URI for the public Downloads directory. The MIME type limits
        // choices to .xlsx spreadsheets.
        intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Downloads.EXTERNAL_CONTENT_URI : Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        // Request code 1 is the only code onActivityResult accepts.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick, another request code or a missing data URI returns here, leaving
        // selectedUri and both fields unchanged.
        if (requestCode != 1 || resultCode != RESULT_OK || intent == null || intent.getData() == null) {
            return;
        }
        this.selectedUri = intent.getData();
        Uri uri = intent.getData();
        String fileName = null;
        // A content URI gets its name from the _display_name column and a file URI from the last
        // path segment. Any other scheme leaves fileName null.
        if (uri.getScheme().equals("content")) {
            // A null projection returns every column. A null cursor or an empty one leaves
            // fileName null.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
            }
            // The cursor is closed whether or not a row was read.
            if (cursor != null) {
                cursor.close();
            }
        } else if (uri.getScheme().equals("file")) {
            fileName = new File(uri.getPath()).getName();
        }
        // Show the picked file's name in the field that started the pick
        int mode = this.pickMode;
        // A null fileName reaches setText, which then shows empty text.
        if (mode == 1) {
            this.sourceNameView.setText(fileName);
        } else if (mode == 2) {
            this.targetNameView.setText(fileName);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_new_device2);
        ((TextView) findViewById(R.id.tv_title)).setText("批量新增备份数据");
        findViewById(R.id.iv_left).setOnClickListener(new ImportActionListener(this, 3));
        // Queued on ThreadPools.serialExecutor instead of being run here, so onCreate does not
        // wait for it.
        ThreadPools.serialExecutor.execute(new DeviceDataLoader(this, 0));
        TextView sourceTitleView = findViewById(R.id.tv_source_title);
        this.sourceNameView = findViewById(R.id.tv_source_file);
        // Tags 1 and 2 equal the pickMode values that send a picked name back to this field and to
        // targetNameView.
        this.sourceNameView.setTag(Integer.valueOf(1));
        TextView sourceOpenView = findViewById(R.id.tv_source_open);
        this.targetNameView = findViewById(R.id.tv_target_dir);
        this.targetNameView.setTag(2);
        TextView targetOpenView = findViewById(R.id.tv_target_open);
        TextView templateView = findViewById(R.id.tv_import_template);
        TextView chooseSourceView = findViewById(R.id.tv_choose_source);
        TextView chooseTargetView = findViewById(R.id.tv_choose_target);
        this.submitView = findViewById(R.id.tv_submit);
        this.helpView = findViewById(R.id.tv_help);
        this.confirmView = findViewById(R.id.tv_confirm_import);
        // Each listener gets its own code. Codes 0 to 11 are each used once in onCreate, with 3
        // going to the iv_left icon above.
        sourceTitleView.setOnClickListener(new ImportActionListener(this, 4));
        this.sourceNameView.setOnClickListener(new ImportActionListener(this, 5));
        this.targetNameView.setOnClickListener(new ImportActionListener(this, 6));
        sourceOpenView.setOnClickListener(new ImportActionListener(this, 7));
        targetOpenView.setOnClickListener(new ImportActionListener(this, 8));
        chooseTargetView.setOnClickListener(new ImportActionListener(this, 9));
        chooseSourceView.setOnClickListener(new ImportActionListener(this, 10));
        templateView.setOnClickListener(new ImportActionListener(this, 11));
        this.submitView.setOnClickListener(new ImportActionListener(this, 0));
        this.helpView.setOnClickListener(new ImportActionListener(this, 1));
        this.confirmView.setOnClickListener(new ImportActionListener(this, 2));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. The first denied permission shows the denial toast and
        // stops. The granted toast follows only when no result is a denial, which includes an
        // empty grantResults array.
        if (requestCode == 100) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(BoxApp.instance, "外部存储权限未授予，将无法使用批量上传及备份功能", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Toast.makeText(BoxApp.instance, "外部存储权限权限已授权，请重新点击", Toast.LENGTH_SHORT).show();
        }
    }
}
