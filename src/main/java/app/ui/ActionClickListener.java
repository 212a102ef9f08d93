package app.ui;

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
import app.listener.GifEncoder;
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
        selector.openGallery(SelectMimeType.ofImage())
                .setImageEngine(GifEncoder.getInstance())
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
    public final Object host;
    public final Object data;
    public final Object source;

    public ActionClickListener(Object source, int mode, Object host, Object data) {
        this.mode = mode;
        this.source = source;
        this.host = host;
        this.data = data;
    }

    /**
     * Always mode 1. The context must be an Activity, because that branch casts host to Activity.
     */
    public ActionClickListener(Context context, String content[], ImageView imageView) {
        this.mode = 1;
        this.host = context;
        this.data = content;
        this.source = imageView;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.source;
        Object lEFlag = this.host;
        Object lUseHmosDeviceId = this.data;
        switch (this.mode) {
            // source must be the DeviceDetailActivity and host the DeviceInfo being edited.
            case 0: { // edit device info, asking for storage permissions first if needed
                DeviceDetailActivity deviceDetailActivity = (DeviceDetailActivity) obj;
                String perms[] = MediaUtils.getStoragePermissions(deviceDetailActivity);
                boolean z = MediaUtils.hasPermissions(deviceDetailActivity, perms);
                // When this check returns true, the click does nothing at all.
                if (!com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
                    // Without storage permission, a rationale dialog is shown instead of the
                    // editor.
                    if (!z) {
                        perms = MediaUtils.getStoragePermissions(deviceDetailActivity);
                        PermissionRationaleDialog dialog = new PermissionRationaleDialog(deviceDetailActivity);
                        dialog.permissionRequest = new PreviewImageLoader(deviceDetailActivity, 1, perms, dialog);
                        dialog.deniedState = new LoadTask(dialog, 1);
                        dialog.show();
                    } else {
                        Context context = v.getContext();
                        DeviceEditDialog edialog = new DeviceEditDialog(context, 2131952698);
                        View diag_edit = LayoutInflater.from(context).inflate(2131558465, null);
                        edialog.setContentView(diag_edit);
                        edialog.brandEdit = (EditText) diag_edit.findViewById(2131362062);
                        edialog.priceEdit = (EditText) diag_edit.findViewById(2131362051);
                        edialog.serialEdit = (EditText) diag_edit.findViewById(2131362061);
                        edialog.codeEdit = (EditText) diag_edit.findViewById(2131362073);
                        edialog.countEdit = (EditText) diag_edit.findViewById(2131362055);
                        edialog.addressEdit = (EditText) diag_edit.findViewById(2131362056);
                        edialog.phoneEdit = (EditText) diag_edit.findViewById(2131362066);
                        edialog.modelEdit = (EditText) diag_edit.findViewById(2131362071);
                        edialog.nameEdit = (EditText) diag_edit.findViewById(2131362072);
                        TextView headerView = (TextView) diag_edit.findViewById(2131362594);
                        edialog.remarkEdit = (EditText) diag_edit.findViewById(2131362065);
                        edialog.locationEdit = (EditText) diag_edit.findViewById(2131362054);
                        edialog.dateEdit = (EditText) diag_edit.findViewById(2131362070);
                        edialog.titleText = (TextView) diag_edit.findViewById(2131362577);
                        edialog.subtitleText = (TextView) diag_edit.findViewById(2131362550);
                        edialog.photoView = (ImageView) diag_edit.findViewById(2131362180);
                        edialog.photoView.setOnClickListener(new FragmentHolder(context, 3));
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height
                        // sized to the content.
                        edialog.getWindow().setLayout(-1, -2);
                        // 80 is Gravity.BOTTOM, so the dialog sits at the bottom of the screen.
                        edialog.getWindow().setGravity(80);
                        headerView.setText("设备资料修改");
                        // copy all fields from DeviceInfo
                        DeviceInfo lEFlag4 = (DeviceInfo) lEFlag;
                        edialog.codeEdit.setText(lEFlag4.xitong);
                        edialog.remarkEdit.setText(lEFlag4.position);
                        edialog.locationEdit.setText(lEFlag4.buyDate);
                        edialog.dateEdit.setText(lEFlag4.status);
                        edialog.brandEdit.setText(lEFlag4.name);
                        edialog.priceEdit.setText(lEFlag4.brand);
                        edialog.serialEdit.setText(lEFlag4.model);
                        edialog.countEdit.setText(lEFlag4.factoryDate);
                        edialog.addressEdit.setText(lEFlag4.factoryNo);
                        edialog.phoneEdit.setText(lEFlag4.producer);
                        edialog.nameEdit.setText(lEFlag4.voltage);
                        edialog.modelEdit.setText(lEFlag4.type);
                        // Stored on the activity before the listeners are wired, and later lines
                        // read this same instance back through editDialog.
                        deviceDetailActivity.editDialog = edialog;
                        Dispatcher lDebugTrackingEnabled = new Dispatcher(this, 3);
                        DeleteConfirmListener lEscrowHistoryActivity2 = new DeleteConfirmListener(edialog, lDebugTrackingEnabled, 1);
                        edialog.titleText.setOnClickListener(lEscrowHistoryActivity2);
                        DeviceEditDialog shownDialog = deviceDetailActivity.editDialog;
                        FragmentHolder cancelListener = new FragmentHolder(this, 5);
                        shownDialog.subtitleText.setOnClickListener(cancelListener);
                        deviceDetailActivity.editDialog.show();
                    }
                }
                return;
            }
            // host must be an Activity; source and data are not used in this mode.
            case 1: { // configure and open the picture selector
                PictureResultHandler handler = new PictureResultHandler(this);
                openImagePicker(PictureSelector.create((Activity) lEFlag), handler);
                return;
            }
            case 2: { // save repair content
                // host is the input field. source is a LoadingDialog whose progressBar field holds
                // the callback. data is a String array whose first element is sent along with the
                // text.
                EditText lEFlag5 = (EditText) lEFlag;
                // Blank input only shows a prompt, and the dialog stays open.
                if (CommonUtil.isBlank(lEFlag5)) {
                    Toast.makeText(BoxApp.instance, "请填写维修内容", Toast.LENGTH_SHORT).show();
                } else {
                    OwnedProgressDialogPair callback = (OwnedProgressDialogPair) ((LoadingDialog) obj).progressBar;
                    // With no callback attached, the click is dropped without any message.
                    if (callback != null) {
                        String inputText = CommonUtil.getTrimmedText(lEFlag5);
                        String[] flagMarker = (String[]) lUseHmosDeviceId;
                        String currentLabel = flagMarker[0];
                        if (!com.luck.picture.lib.utils.DoubleUtils.isFastDoubleClick()) {
                            // The input dialog closes and the loading dialog appears before the
                            // save is queued.
                            callback.dialog.dismiss();
                            RepairDetailsActivity repairActivity = callback.owner.activity;
                            repairActivity.dialog.show();
                            // The trimmed text is passed, so surrounding whitespace is never
                            // saved.
                            ThreadPools.serialExecutor.execute(new DatabaseTask(repairActivity, 3, inputText, currentLabel));
                        }
                    }
                }
                return;
            }
            case 3: { // add maintenance item
                EditText lEFlag3 = (EditText) lEFlag;
                if (CommonUtil.isBlank(lEFlag3)) {
                    Toast.makeText(BoxApp.instance, "请填写项目", Toast.LENGTH_SHORT).show();
                } else {
                    DispatchHandler itemAdder = (DispatchHandler) ((LoadingDialog) obj).progressBar;
                    if (itemAdder != null) {
                        // data is an int array, and only element 0 is read.
                        int currentPosition = ((int[]) lUseHmosDeviceId)[0];
                        // The text is read before the dialog is dismissed.
                        String inputText2 = CommonUtil.getTrimmedText(lEFlag3);
                        ((LoadingDialog) itemAdder.payload).dismiss();
                        MaintenanceItemsFragment itemsFragment = (MaintenanceItemsFragment) ((FragmentHolder) itemAdder.context).fragment;
                        itemsFragment.dataLoader.show();
                        ThreadPools.serialExecutor.execute(new MaintenanceItemAddTask(itemAdder, currentPosition, inputText2));
                    }
                }
                return;
            }
        }
    }
}
