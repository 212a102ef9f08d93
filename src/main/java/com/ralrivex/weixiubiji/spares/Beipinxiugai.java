/*
 * Edit page for one stored spare. initView reads the row whose id arrives as the "sparesId" intent
 * extra, fills six text inputs and the photo from it, and then wires the photo, save, delete and
 * back controls to listeners that receive this activity. The read runs on ThreadPools.executor
 * while initView blocks on a one-count latch, so every field is filled before any listener is
 * attached. The public inputs, spares and imageBytes are what those listeners have to work with.
 * onRequestPermissionsResult only reports the outcome of request code 100, through toasts.
 */
package com.ralrivex.weixiubiji.spares;

import app.async.ThreadPools;
import app.spares.edit.SparesEditHandler;
import app.spares.ui.SparesEditCallback;
import app.util.DatabaseTask;

import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ralrivex.weixiubiji.BoxActivity;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.Spares;

import java.util.concurrent.CountDownLatch;

/**
 * 备品修改页：按 "sparesId" 读出一条备品，可修改各项和图片后保存，或删除它。
 */
public class Beipinxiugai extends BoxActivity {
    public static final int DEFAULT_FLAG = 0;
    // The spare being edited, as read when the page opened
    public Spares spares;
    public EditText deviceModelInput;
    public EditText nameInput;
    public EditText brandInput;
    public EditText modelInput;
    public EditText partNoInput;
    public EditText purposeInput;
    // The photo that a save writes: the stored one until a new one is picked
    public byte[] imageBytes;
    public ImageView photoView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_beipinxiugai;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("备品修改");
        findViewById(R.id.bt_back_update_info).setOnClickListener(new SparesEditCallback(this, 2));
        deviceModelInput = findViewById(R.id.deviceModelInput);
        nameInput = findViewById(R.id.nameInput);
        brandInput = findViewById(R.id.brandInput);
        modelInput = findViewById(R.id.modelInput);
        partNoInput = findViewById(R.id.partNoInput);
        purposeInput = findViewById(R.id.purposeInput);
        photoView = findViewById(R.id.photoView);

        // Room reads off the main thread; the page waits for the one row it shows.
        Spares[] result = new Spares[1];
        // Count of 1: DatabaseTask gets the one-slot array to fill and this latch, and await
        // returns only once the count has reached zero.
        CountDownLatch latch = new CountDownLatch(1);
        // A missing extra reads as id 0L.
        ThreadPools.executor.execute(new DatabaseTask(result, getIntent().getLongExtra("sparesId", 0L), latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the catch consumed; the method then goes on with
            // whatever result[0] holds.
            Thread.currentThread().interrupt();
        }
        spares = result[0];
        deviceModelInput.setText(spares.deviceModel);
        nameInput.setText(spares.name);
        brandInput.setText(spares.brand);
        modelInput.setText(spares.model);
        partNoInput.setText(spares.partNo);
        purposeInput.setText(spares.purpose);
        imageBytes = spares.imgbit;
        // Null or zero-length bytes mean there is no stored photo, and the view keeps whatever
        // image the layout set.
        if (imageBytes != null && imageBytes.length > 0) {
            photoView.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
        }

        // Attached only after every field is filled, so no listener sees a half-loaded page.
        photoView.setOnClickListener(new SparesEditHandler(this, photoView));
        // The same listener class serves all three buttons, and the int picks the action: 0 for
        // save here, 1 for delete and 2 for back.
        findViewById(R.id.saveBtn).setOnClickListener(new SparesEditCallback(this, 0));
        findViewById(R.id.deleteBtn).setOnClickListener(new SparesEditCallback(this, 1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 comes from the permission rationale dialog (kind 4).
        if (requestCode == 100) {
            // A single denied entry shows the refusal toast and returns. The user is asked to tap
            // again only if no entry was denied, so an empty grantResults array, as when a request
            // is cancelled, also gets that toast.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(BoxApp.instance, "存储和照相权限未授予，将无法使用备品图片功能", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Toast.makeText(BoxApp.instance, "权限已授予，请重新点击", Toast.LENGTH_SHORT).show();
        }
    }
}
