/*
 * One OnClickListener class serves four unrelated click actions, chosen by the mode it was built
 * with. source, host and data are plain Objects whose real types depend on that mode, so each mode
 * must be paired with matching arguments or the casts in onClick throw ClassCastException. Mode 0
 * either shows a storage-permission rationale or builds, fills and wires a device edit dialog and
 * stores it on the DeviceDetailActivity. Mode 1 goes through the static openImagePicker. Modes 2
 * and 3 check an EditText, close the input dialog, show a progress indicator and hand the write to
 * ThreadPools.serialExecutor.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.Gravity;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.async.ThreadPools;
import app.dispatch.Dispatcher;
import app.fault.ui.LoadingDialog;
import app.fault.ui.PictureResultHandler;
import app.fault.ui.OwnedProgressDialogPair;
import app.listener.GlideEngine;
import app.listener.TrigOperator;
import app.maintenance.ui.MaintenanceItemAddTask;
import app.media.MediaUtils;
import app.spares.ui.PermissionRationaleDialog;
import app.util.CommonUtil;
import app.util.DatabaseTask;
import app.util.DeleteConfirmListener;
import app.util.FragmentHolder;
import app.util.LoadTask;
import app.util.PreviewImageLoader;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.adapter.holder.PreviewGalleryAdapter;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
import com.ralrivex.weixiubiji.maintain.RepairDetailsActivity;
import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsFragment;
import com.ralrivex.weixiubiji.model.DeviceInfo;

// Click listener shared by several screens; mode selects the action
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Opens the gallery as every photo button of the app does: images only, one at a time, in four
     * columns, with the app's image and compress engines; the handler takes camera clicks and the
     * result.
     */
    public static <T extends OnCameraInterceptListener & OnResultCallbackListener<LocalMedia>> void openImagePicker(PictureSelector selector, T handler) {
        // The bound on T lets one object act as both camera intercept listener and result
        // callback; single selection mode and a max count of 1 both cap the pick at one image.
        selector.openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .setCompressEngine(TrigOperator.getInstance())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .setImageSpanCount(4)
                .setCameraInterceptListener(handler)
                .forResult(handler);
    }

    /**
     * Mode 0 edits a device, 1 opens the picture selector, 2 saves repair content, 3 adds a
     * maintenance item; other modes do nothing. source, host and data are cast
     * to different types in each mode.
     */
    public final int mode;
    /**
     * host is a DeviceInfo in mode 0, an Activity in mode 1 and the EditText being checked in
     * modes 2 and 3.
     */
    public final Object host;
    /**
     * onClick reads data only in modes 2 and 3: a String[] whose element 0 is the image path, or
     * an int[] whose element 0 is the position. Only the array reference is kept, so the element
     * is read as it stands at click time.
     */
    public final Object data;
    /**
     * source is the DeviceDetailActivity in mode 0 and, in modes 2 and 3, a LoadingDialog whose
     * progressBar field carries the callback; the mode 1 constructor stores an ImageView here.
     */
    public final Object source;

    public ActionClickListener(Object source, int mode, Object host, Object data) {
        this.mode = mode;
        this.source = source;
        this.host = host;
        this.data = data;
    }

    /**
     * Shortcut for mode 1: the context must really be an Activity, because onClick casts host to
     * one. onClick never reads content or imageView itself; they stay reachable through this
     * listener, which case 1 hands to PictureResultHandler.
     */
    public ActionClickListener(Context context, String content[], ImageView imageView) {
        this.mode = 1;
        this.host = context;
        this.data = content;
        this.source = imageView;
    }

    @Override
    public final void onClick(View v) {
        Object source = this.source;
        Object host = this.host;
        Object data = this.data;
        switch (this.mode) {
            case 0: { // edit device info, asking for storage permissions first if needed
                DeviceDetailActivity deviceDetailActivity = (DeviceDetailActivity) source;
                String perms[] = MediaUtils.getStoragePermissions(deviceDetailActivity);
                boolean hasPermissions = MediaUtils.hasPermissions(deviceDetailActivity, perms);
                // Taps that the picture library's DoubleUtils counts as a fast double click are
                // dropped, so a quick second tap cannot stack a second dialog.
                if (!com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
                    if (!hasPermissions) {
                        perms = MediaUtils.getStoragePermissions(deviceDetailActivity);
                        // Without the permissions, only the rationale dialog appears, carrying the
                        // request and denial handlers; this click does not open the edit dialog.
                        PermissionRationaleDialog dialog = new PermissionRationaleDialog(deviceDetailActivity);
                        dialog.permissionRequest = new PreviewImageLoader(deviceDetailActivity, 1, perms, dialog);
                        dialog.deniedState = new LoadTask(dialog, 1);
                        dialog.show();
                    } else {
                        Context context = v.getContext();
                        DeviceEditDialog editDialog = new DeviceEditDialog(context, R.style.dialog);
                        // Inflated with a null parent, so the root's layout params are not
                        // applied; the window size is set after setContentView instead.
                        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_device_edit, null);
                        editDialog.setContentView(dialogView);
                        editDialog.nameEdit = dialogView.findViewById(R.id.edit_name);
                        editDialog.brandEdit = dialogView.findViewById(R.id.edit_brand);
                        editDialog.modelEdit = dialogView.findViewById(R.id.edit_model);
                        editDialog.systemEdit = dialogView.findViewById(R.id.edit_xitong);
                        editDialog.factoryDateEdit = dialogView.findViewById(R.id.edit_factory_date);
                        editDialog.factoryNoEdit = dialogView.findViewById(R.id.edit_factory_no);
                        editDialog.producerEdit = dialogView.findViewById(R.id.edit_producer);
                        editDialog.typeEdit = dialogView.findViewById(R.id.edit_type);
                        editDialog.voltageEdit = dialogView.findViewById(R.id.edit_voltage);
                        TextView headerView = dialogView.findViewById(R.id.edit_header);
                        editDialog.positionEdit = dialogView.findViewById(R.id.edit_position);
                        editDialog.buyDateEdit = dialogView.findViewById(R.id.edit_buy_date);
                        editDialog.statusEdit = dialogView.findViewById(R.id.edit_status);
                        editDialog.confirmText = dialogView.findViewById(R.id.edit_confirm);
                        editDialog.cancelText = dialogView.findViewById(R.id.edit_cancel);
                        editDialog.photoView = dialogView.findViewById(R.id.edit_photo);
                        editDialog.photoView.setOnClickListener(new FragmentHolder(context, 3));
                        // The sizing and gravity go on the dialog's window: full width, content
                        // height, pinned to the bottom edge.
                        editDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        editDialog.getWindow().setGravity(Gravity.BOTTOM);
                        headerView.setText("设备资料修改");
                        // copy all fields from DeviceInfo
                        DeviceInfo deviceInfo = (DeviceInfo) host;
                        editDialog.systemEdit.setText(deviceInfo.xitong);
                        editDialog.positionEdit.setText(deviceInfo.position);
                        editDialog.buyDateEdit.setText(deviceInfo.buyDate);
                        editDialog.statusEdit.setText(deviceInfo.status);
                        editDialog.nameEdit.setText(deviceInfo.name);
                        editDialog.brandEdit.setText(deviceInfo.brand);
                        editDialog.modelEdit.setText(deviceInfo.model);
                        editDialog.factoryDateEdit.setText(deviceInfo.factoryDate);
                        editDialog.factoryNoEdit.setText(deviceInfo.factoryNo);
                        editDialog.producerEdit.setText(deviceInfo.producer);
                        editDialog.voltageEdit.setText(deviceInfo.voltage);
                        editDialog.typeEdit.setText(deviceInfo.type);
                        // The dialog is stored on the activity before wiring, because the cancel
                        // wiring and the final show read it back from that field, so this
                        // assignment must come first.
                        deviceDetailActivity.editDialog = editDialog;
                        // Confirm goes through a DeleteConfirmListener that holds the dialog and a
                        // Dispatcher built on this listener, which keeps host and source reachable
                        // for that step.
                        Dispatcher dispatcher = new Dispatcher(this, 3);
                        DeleteConfirmListener saveListener = new DeleteConfirmListener(editDialog, dispatcher, 1);
                        editDialog.confirmText.setOnClickListener(saveListener);
                        DeviceEditDialog shownDialog = deviceDetailActivity.editDialog;
                        FragmentHolder cancelListener = new FragmentHolder(this, 5);
                        shownDialog.cancelText.setOnClickListener(cancelListener);
                        deviceDetailActivity.editDialog.show();
                    }
                }
                return;
            }
            case 1: { // configure and open the picture selector
                // The handler receives this listener, so it can reach the stored content array and
                // ImageView.
                PictureResultHandler handler = new PictureResultHandler(this);
                openImagePicker(PictureSelector.create((Activity) host), handler);
                return;
            }
            case 2: { // save repair content
                EditText contentEdit = (EditText) host;
                // isBlank trims first, so whitespace-only text also fails and only a toast is
                // shown.
                if (CommonUtil.isBlank(contentEdit)) {
                    Toast.makeText(BoxApp.instance, "请填写维修内容", Toast.LENGTH_SHORT).show();
                } else {
                    // If the LoadingDialog's progressBar field is null, the click does nothing.
                    OwnedProgressDialogPair callback = (OwnedProgressDialogPair) ((LoadingDialog) source).progressBar;
                    if (callback != null) {
                        String inputText = CommonUtil.getTrimmedText(contentEdit);
                        String[] imagePathHolder = (String[]) data;
                        String imagePath = imagePathHolder[0];
                        // The double-click guard comes after validation, so a blank-field toast
                        // shows on every tap, while a quick burst of taps queues only one save.
                        if (!com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
                            // The input dialog closes and the activity's progress dialog opens
                            // before the DatabaseTask is queued with the trimmed text and the
                            // image path.
                            callback.dialog.dismiss();
                            RepairDetailsActivity repairActivity = callback.owner.activity;
                            repairActivity.dialog.show();
                            ThreadPools.serialExecutor.execute(new DatabaseTask(repairActivity, 3, inputText, imagePath));
                        }
                    }
                }
                return;
            }
            case 3: { // add maintenance item
                EditText itemEdit = (EditText) host;
                if (CommonUtil.isBlank(itemEdit)) {
                    Toast.makeText(BoxApp.instance, "请填写项目", Toast.LENGTH_SHORT).show();
                } else {
                    // Here the progressBar field holds a DispatchHandler: its payload is the input
                    // LoadingDialog and its context a FragmentHolder that wraps the
                    // MaintenanceItemsFragment.
                    DispatchHandler itemAdder = (DispatchHandler) ((LoadingDialog) source).progressBar;
                    if (itemAdder != null) {
                        // An empty array throws ArrayIndexOutOfBoundsException here.
                        int currentPosition = ((int[]) data)[0];
                        String itemText = CommonUtil.getTrimmedText(itemEdit);
                        ((LoadingDialog) itemAdder.payload).dismiss();
                        MaintenanceItemsFragment itemsFragment = (MaintenanceItemsFragment) ((FragmentHolder) itemAdder.context).fragment;
                        // The fragment's loader is shown before the MaintenanceItemAddTask is
                        // queued; this mode has no double-click check, so each tap that passes the
                        // blank test queues one task.
                        itemsFragment.dataLoader.show();
                        ThreadPools.serialExecutor.execute(new MaintenanceItemAddTask(itemAdder, currentPosition, itemText));
                    }
                }
                return;
            }
        }
    }
}
