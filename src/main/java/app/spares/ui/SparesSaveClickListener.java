/*
 * Validates the spare material form and starts saving it. A click first passes a fast double-click
 * filter, then requires a chosen device and five non-blank text fields, and stops at the first gap
 * with a toast that names it. Only when every check passes does it show the fragment's loading
 * dialog and queue a BackgroundTask of kind 10 on the shared executor. This listener is handed to
 * the task, and with it the fragment, the inputs and the photo view.
 */
package app.spares.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.spares.SparesMaterialFragment;

import app.async.ThreadPools;
import app.maintenance.ui.BackgroundTask;
import app.util.CommonUtil;

public final class SparesSaveClickListener implements View.OnClickListener {
        public final SparesMaterialFragment fragment;
        public final EditText nameInput;
        public final EditText brandInput;
        public final EditText modelInput;
        public final EditText partNoInput;
        public final EditText functionInput;
        public final ImageView photoView;

        public SparesSaveClickListener(SparesMaterialFragment fragment, EditText nameInput, EditText brandInput, EditText modelInput, EditText partNoInput, EditText functionInput, ImageView photoView) {
            this.fragment = fragment;
            this.nameInput = nameInput;
            this.brandInput = brandInput;
            this.modelInput = modelInput;
            this.partNoInput = partNoInput;
            this.functionInput = functionInput;
            this.photoView = photoView;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
                return;
            }
            SparesMaterialFragment fragment = this.fragment;
            // selectedDevice is set when a device is picked from the device popup list, and this
            // check runs before any text field is checked.
            if (fragment.selectedDevice == null) {
                Toast.makeText(BoxApp.instance, "请选择设备", Toast.LENGTH_SHORT).show();
                return;
            }
            // The checks run in a fixed order (name, brand, model, part number, function), and
            // only the first empty field is reported.
            if (CommonUtil.isBlank(this.nameInput)) {
                Toast.makeText(BoxApp.instance, "请填写备品名称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (CommonUtil.isBlank(this.brandInput)) {
                Toast.makeText(BoxApp.instance, "请填写备品品牌", Toast.LENGTH_SHORT).show();
                return;
            }
            if (CommonUtil.isBlank(this.modelInput)) {
                Toast.makeText(BoxApp.instance, "请填写备品型号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (CommonUtil.isBlank(this.partNoInput)) {
                Toast.makeText(BoxApp.instance, "请填写公司料号", Toast.LENGTH_SHORT).show();
            } else if (CommonUtil.isBlank(this.functionInput)) {
                Toast.makeText(BoxApp.instance, "请填写备品功能", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog is shown on the main thread before the task is queued, so it is
                // already visible when the background work starts.
                fragment.loadingDialog.show();
                ThreadPools.executor.execute(new BackgroundTask(this, 10));
            }
        }
    }
