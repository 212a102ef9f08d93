package app.util;

import app.async.ThreadPools;
import app.dispatch.Dispatcher;
import app.fault.ui.LoadingDialog;
import app.maintenance.ui.DeviceChoiceDialog;
import app.media.MediaUtils;
import app.overview.InfoMenuClickListener;
import app.spares.ui.ActionDialog;
import app.spares.ui.PermissionRationaleDialog;
import app.ui.ActionClickListener;
import app.ui.DispatchHandler;
import app.ui.ImportDeviceClickListener;
import app.ui.ModeDialog;
import app.ui.PictureSelectHandler;

import weixiu.ui.MaintenanceClickListener;
import weixiu.ui.MaintenanceDialog;
import weixiu.ui.SpinnerSelectionListener;

import android.view.ViewGroup;
import android.view.Gravity;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.basic.PictureSelector;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.PDFyuedu.Pdfyuedu;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
import com.ralrivex.weixiubiji.info.InfoFragment;
import com.ralrivex.weixiubiji.maintain.RepairReportFragment;
import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsFragment;
import com.ralrivex.weixiubiji.maintenance.MaintenancePlanFragment;
import com.ralrivex.weixiubiji.overview.OverviewFragment;
import com.ralrivex.weixiubiji.weixiudanwj.weixiudanFragment;

/**
 * Click listener shared by many screens. kind picks the action and fixes what fragment holds: a
 * fragment, an activity, a dialog or another listener.
 */
public final class FragmentHolder implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public FragmentHolder(Object fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: { // add a PDF to the device model: storage permission first, then the file picker
                Pdfyuedu pdfyuedu = (Pdfyuedu) fragment;
                Context context = pdfyuedu.requireContext();
                String[] perms = MediaUtils.getStoragePermissions(context);
                if (!MediaUtils.hasPermissions(context, perms)) {
                    PermissionRationaleDialog dialog = new PermissionRationaleDialog(context);
                    dialog.permissionRequest = new PreviewImageLoader(pdfyuedu, 0, perms, dialog);
                    dialog.deniedState = new LoadTask(dialog, 0);
                    dialog.show();
                } else {
                    // The result goes to PdfFragmentCallbacks, which copies and stores the file.
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("application/pdf");
                    pdfyuedu.filePickerLauncher.launch(intent);
                }
                return;
            }
            case 1:
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
            case 10: // back button of an info or detail screen
                ((Activity) fragment).finish();
                return;
            case 3: { // device photo of the edit dialog; PictureSelectHandler takes the camera and the pick
                PictureSelectHandler handler = new PictureSelectHandler(this);
                ActionClickListener.openImagePicker(PictureSelector.create((Context) fragment), handler);
                return;
            }
            case 5: // cancel of the device edit dialog; fragment is the ActionClickListener that built it
                ((DeviceDetailActivity) ((ActionClickListener) fragment).source).editDialog.dismiss();
                return;
            case 7: { // add a device: single form, batch import, or the base data screen
                ModeDialog dialog = new ModeDialog(((InfoFragment) fragment).requireContext(), R.style.dialog_layout, 2);
                // Mode 2 sets its layout when show() creates it, so the choices are looked up after.
                dialog.show();
                dialog.findViewById(R.id.tv_add_single).setOnClickListener(new ImportDeviceClickListener(this, dialog, 0));
                dialog.findViewById(R.id.tv_add_batch).setOnClickListener(new ImportDeviceClickListener(this, dialog, 1));
                dialog.findViewById(R.id.tv_base_info).setOnClickListener(new ImportDeviceClickListener(this, dialog, 2));
                return;
            }
            case 11: { // device number of the fault report: load the devices, then the popup (BackgroundTask 23, 22)
                RepairReportFragment report = (RepairReportFragment) fragment;
                report.dialog.show();
                ThreadPools.serialExecutor.execute(new app.async.BackgroundTask(report, 23));
                return;
            }
            case 12: { // add a maintenance item to the chosen model; one save button per period 1 to 4
                MaintenanceItemsFragment items = (MaintenanceItemsFragment) fragment;
                if (items.device == null) {
                    Toast.makeText(BoxApp.instance, "请先选择设备型号", Toast.LENGTH_SHORT).show();
                    return;
                }
                Context context = items.requireContext();
                LoadingDialog dialog = new LoadingDialog(context, R.style.dialog, 0);
                // ActionClickListener mode 3 finds the dialog and this holder through it.
                dialog.progressBar = new DispatchHandler(this, dialog, 12);
                View view = LayoutInflater.from(context).inflate(R.layout.maintenance_item_add, null);
                dialog.setContentView(view);
                EditText nameInput = view.findViewById(R.id.item_name);
                view.findViewById(R.id.add_month).setOnClickListener(new ActionClickListener(dialog, 3, nameInput, new int[]{1}));
                view.findViewById(R.id.add_quarter).setOnClickListener(new ActionClickListener(dialog, 3, nameInput, new int[]{2}));
                view.findViewById(R.id.add_half).setOnClickListener(new ActionClickListener(dialog, 3, nameInput, new int[]{3}));
                view.findViewById(R.id.add_year).setOnClickListener(new ActionClickListener(dialog, 3, nameInput, new int[]{4}));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
                return;
            }
            case 13: { // new maintenance plan: pick a device in a confirm dialog, then create its plan
                MaintenancePlanFragment plans = (MaintenancePlanFragment) fragment;
                DeviceChoiceDialog dialog = new DeviceChoiceDialog(plans.requireContext());
                // The title shows the chosen number; the dialog's titleView then holds the device.
                TextView numberView = (TextView) dialog.titleView;
                numberView.setText("点击选择设备");
                numberView.setOnClickListener(new DeleteConfirmListener(dialog, numberView, 9));
                dialog.setConfirmListener(new DeleteConfirmListener(plans, dialog, 10));
                dialog.show();
                return;
            }
            case 15: { // device of the second fault report: load the devices, then the popup (BackgroundTask 1, 0)
                com.ralrivex.weixiubiji.maintenance.RepairReportFragment report = (com.ralrivex.weixiubiji.maintenance.RepairReportFragment) fragment;
                report.dataLoader.show();
                ThreadPools.serialExecutor.execute(new app.maintenance.ui.BackgroundTask(report, 1));
                return;
            }
            case 16: { // info menu of the overview
                Context context = ((OverviewFragment) fragment).requireContext();
                ModeDialog dialog = new ModeDialog(context, R.style.dialog_layout, 0);
                View view = LayoutInflater.from(context).inflate(R.layout.info_menu_dialog, null);
                dialog.setContentView(view);
                view.findViewById(R.id.menu_privacy).setOnClickListener(new InfoMenuClickListener(this, dialog, 0));
                view.findViewById(R.id.menu_usage).setOnClickListener(new InfoMenuClickListener(this, dialog, 1));
                view.findViewById(R.id.menu_version).setOnClickListener(new InfoMenuClickListener(this, dialog, 2));
                view.findViewById(R.id.menu_about).setOnClickListener(new InfoMenuClickListener(this, dialog, 3));
                dialog.show();
                return;
            }
            case 19: { // spare of the consumption dialog: load the model's spares, then the popup (BackgroundTask 6, 5)
                ActionDialog dialog = (ActionDialog) fragment;
                dialog.loadingDialog.show();
                ThreadPools.serialExecutor.execute(new app.maintenance.ui.BackgroundTask(dialog, 6));
                return;
            }
            case 21: // cancel of a confirm dialog
                ((Dialog) fragment).dismiss();
                return;
            default: { // 22: new maintenance plan of the plan list
                weixiudanFragment list = (weixiudanFragment) fragment;
                Context context = list.requireContext();
                MaintenanceDialog dialog = new MaintenanceDialog(context, R.style.dialog);
                View view = LayoutInflater.from(context).inflate(R.layout.weixiudan_add_dialog, null);
                dialog.setContentView(view);
                TextView deviceView = view.findViewById(R.id.add_device);
                TextView modelView = view.findViewById(R.id.add_model);
                // Empty until the spinner reports its first period.
                dialog.period = "";
                ((Spinner) view.findViewById(R.id.add_period)).setOnItemSelectedListener(new SpinnerSelectionListener(dialog));
                dialog.contentView = view.findViewById(R.id.add_content);
                // BackgroundTask 17 reloads this list through the holder after a save.
                dialog.planListDispatcher = new Dispatcher(this, 22);
                deviceView.setOnClickListener(new MaintenanceClickListener(dialog, deviceView, modelView, 0));
                view.findViewById(R.id.add_save).setOnClickListener(new MaintenanceClickListener(dialog, deviceView, modelView, 1));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
                return;
            }
        }
    }
}
