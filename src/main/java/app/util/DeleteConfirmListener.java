package app.util;

import app.async.BackgroundTask;
import app.async.ThreadPools;
import app.dispatch.Dispatcher;
import app.maintenance.ui.DeviceChoiceDialog;
import app.maintenance.ui.DevicePickListener;
import app.maintenance.ui.DeviceSelectListener;
import app.maintenance.ui.MaintenanceItemsDialogTask;
import app.maintenance.ui.MaintenancePlanCreateTask;
import app.maintenance.ui.TaskRunnable;
import app.media.MediaUtils;
import app.pdf.PdfTask;
import app.spares.ui.ActionDialog;
import app.spares.ui.PermissionRationaleDialog;
import app.spares.ui.SparesImageCallback;
import app.ui.ActionClickListener;
import app.ui.DeviceEditDialog;
import app.ui.DispatchHandler;
import app.ui.EditDeviceDialog;
import app.ui.SearchEditorActionListener;

import adinit.DateFormats;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.basic.PictureSelector;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.info.InfoFragment;
import com.ralrivex.weixiubiji.maintain.RepairDetailsActivity;
import com.ralrivex.weixiubiji.maintain.RepairReportFragment;
import com.ralrivex.weixiubiji.maintenance.DeviceModelAdapter;
import com.ralrivex.weixiubiji.maintenance.MaintenanceItemsFragment;
import com.ralrivex.weixiubiji.maintenance.MaintenancePlanFragment;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.model.SparesConsume;
import com.ralrivex.weixiubiji.spares.DeviceNoAdapter;
import com.ralrivex.weixiubiji.spares.SparesMaterialFragment;

import java.util.ArrayList;

/**
 * Click listener for the confirm, save and search buttons of many screens. kind picks the action
 * and fixes what activity (the screen, dialog or task) and target (a view, record or helper) hold.
 */
public final class DeleteConfirmListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object target;

    public DeleteConfirmListener(Object activity, Object target, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.target = target;
    }

    /**
     * Confirm button of a swipe-to-delete dialog: the row position, the swipe callback and the
     * dialog. The kinds that use it (0 and 17) need no position.
     */
    public DeleteConfirmListener(int position, int kind, Object activity, Object target) {
        this.kind = kind;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1: { // save the device edit dialog into its DeviceInfo, then store it (DatabaseTask 1)
                DeviceEditDialog dialog = (DeviceEditDialog) activity;
                Dispatcher dispatcher = (Dispatcher) target;
                DeviceInfo device = (DeviceInfo) ((ActionClickListener) dispatcher.target).host;
                // The same field pairs ActionClickListener mode 0 fills the dialog from.
                device.xitong = CommonUtil.getTrimmedText(dialog.systemEdit);
                device.position = CommonUtil.getTrimmedText(dialog.positionEdit);
                device.buyDate = CommonUtil.getTrimmedText(dialog.buyDateEdit);
                device.status = CommonUtil.getTrimmedText(dialog.statusEdit);
                device.name = CommonUtil.getTrimmedText(dialog.nameEdit);
                device.brand = CommonUtil.getTrimmedText(dialog.brandEdit);
                device.model = CommonUtil.getTrimmedText(dialog.modelEdit);
                device.factoryDate = CommonUtil.getTrimmedText(dialog.factoryDateEdit);
                device.factoryNo = CommonUtil.getTrimmedText(dialog.factoryNoEdit);
                device.producer = CommonUtil.getTrimmedText(dialog.producerEdit);
                device.voltage = CommonUtil.getTrimmedText(dialog.voltageEdit);
                device.type = CommonUtil.getTrimmedText(dialog.typeEdit);
                dialog.dismiss();
                ThreadPools.serialExecutor.execute(new DatabaseTask(dispatcher, dialog.photoBytes, device.model));
                return;
            }
            case 2: { // clear the device search and reload the whole list
                InfoFragment fragment = (InfoFragment) activity;
                fragment.keyword = "";
                ((EditText) target).setText(null);
                fragment.refreshLayout.autoRefresh();
                return;
            }
            case 3: { // add a base-data entry; the handler's kind 0 to 5 picks the table (PdfTask 7 to 17)
                EditDeviceDialog dialog = (EditDeviceDialog) activity;
                DispatchHandler handler = (DispatchHandler) target;
                if (CommonUtil.isBlank(dialog.inputEdit)) {
                    Toast.makeText(BoxApp.instance, "请填写内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                String name = CommonUtil.getTrimmedText(dialog.inputEdit);
                dialog.dismiss();
                ThreadPools.executor.execute(new PdfTask(handler, name, 7 + 2 * handler.kind));
                return;
            }
            case 5: { // complete the repair order (BackgroundTask 20, then 19)
                ((RepairDetailsActivity) activity).dialog.show();
                ThreadPools.serialExecutor.execute(new BackgroundTask(this, 20));
                return;
            }
            case 6: { // submit the fault report of the chosen device (PdfTask default, then BackgroundTask 21)
                RepairReportFragment fragment = (RepairReportFragment) activity;
                EditText faultInput = (EditText) target;
                if (fragment.selectedDevice == null) {
                    Toast.makeText(BoxApp.instance, "请选择设备", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (CommonUtil.isBlank(faultInput)) {
                    Toast.makeText(BoxApp.instance, "请填写故障现象", Toast.LENGTH_SHORT).show();
                    return;
                }
                DeviceFault fault = newFault(fragment.selectedDevice, CommonUtil.getTrimmedText(faultInput));
                fragment.dialog.show();
                ThreadPools.serialExecutor.execute(new PdfTask(this, fault, 29));
                return;
            }
            case 7: { // choose the device model whose maintenance items are shown
                MaintenanceItemsFragment fragment = (MaintenanceItemsFragment) activity;
                TextView selectView = (TextView) target;
                ArrayList devices = new ArrayList();
                DeviceModelAdapter adapter = new DeviceModelAdapter();
                adapter.devices = devices;
                PopupWindow[] popups = new PopupWindow[1];
                popups[0] = MaintenanceItemsFragment.createListPopup(fragment.requireContext(), adapter, devices,
                        selectView.getWidth(), 600, new DevicePickListener(this, popups, devices));
                popups[0].showAsDropDown(selectView, 0, 20);
                return;
            }
            case 8: { // maintenance done: close the items dialog and record it (BackgroundTask 27, then 26)
                ((Dialog) target).dismiss();
                ((MaintenanceItemsDialogTask) activity).task.fragment.dataLoader.show();
                ThreadPools.serialExecutor.execute(new BackgroundTask(this, 27));
                return;
            }
            case 9: { // device chooser of the new-plan dialog; DeviceSelectListener shows the pick
                TextView numberView = (TextView) target;
                ArrayList devices = new ArrayList();
                PopupWindow[] popups = new PopupWindow[1];
                popups[0] = MaintenanceItemsFragment.createListPopup(numberView.getContext(), new DeviceNoAdapter(devices), devices,
                        numberView.getWidth(), 600, new DeviceSelectListener(this, popups, devices));
                popups[0].showAsDropDown(numberView, 0, 20);
                return;
            }
            case 10: { // create the plan of the device chosen in the new-plan dialog
                MaintenancePlanFragment fragment = (MaintenancePlanFragment) activity;
                DeviceChoiceDialog dialog = (DeviceChoiceDialog) target;
                if (!(dialog.titleView instanceof DeviceInfo)) {
                    Toast.makeText(BoxApp.instance, "请选择设备", Toast.LENGTH_SHORT).show();
                    return;
                }
                DeviceInfo device = (DeviceInfo) dialog.titleView;
                dialog.dismiss();
                fragment.dataLoader.show();
                ThreadPools.serialExecutor.execute(new MaintenancePlanCreateTask(fragment, device.model, device.number));
                return;
            }
            case 12: { // submit the second fault report form (TaskRunnable 5, then BackgroundTask 29)
                com.ralrivex.weixiubiji.maintenance.RepairReportFragment fragment = (com.ralrivex.weixiubiji.maintenance.RepairReportFragment) activity;
                EditText faultInput = (EditText) target;
                if (fragment.device == null) {
                    Toast.makeText(BoxApp.instance, "请选择设备", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (CommonUtil.isBlank(faultInput)) {
                    Toast.makeText(BoxApp.instance, "请填写故障现象", Toast.LENGTH_SHORT).show();
                    return;
                }
                DeviceFault fault = newFault(fragment.device, CommonUtil.getTrimmedText(faultInput));
                fragment.dataLoader.show();
                ThreadPools.serialExecutor.execute(new TaskRunnable(this, fault, 5));
                return;
            }
            case 13: { // device chooser of the add-spare form: load the devices, then the popup (BackgroundTask 12, 11)
                SparesMaterialFragment fragment = (SparesMaterialFragment) activity;
                fragment.loadingDialog.show();
                ThreadPools.serialExecutor.execute(new app.maintenance.ui.BackgroundTask(fragment, 12));
                return;
            }
            case 14: { // record the chosen spare as taken for the repair order (PdfTask 27, then 26)
                ActionDialog dialog = (ActionDialog) activity;
                Spares spares = dialog.selectedSpares;
                if (spares == null) {
                    Toast.makeText(BoxApp.instance, "请选择备品", Toast.LENGTH_SHORT).show();
                    return;
                }
                String count = CommonUtil.getTrimmedText(dialog.numberView);
                if (!count.matches("[0-9]{1,9}")) {
                    Toast.makeText(BoxApp.instance, "请填写领用数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                SparesConsume consume = new SparesConsume();
                // deviceId is the repair order and deviceId1 the device, as the consume queries read them.
                consume.deviceId = dialog.faultId;
                consume.deviceId1 = dialog.deviceId;
                consume.devicebianhao = dialog.number;
                consume.deviceModel = dialog.model;
                consume.sparesId = spares.id;
                consume.name = spares.name;
                consume.brand = spares.brand;
                consume.model = spares.model;
                consume.partNo = spares.partNo;
                consume.function = spares.purpose;
                consume.count = Long.parseLong(count);
                consume.lingyongriqi = DateFormats.formatTime(System.currentTimeMillis());
                RepairDetailsActivity repairActivity = dialog.owner.owner.activity;
                dialog.dismiss();
                repairActivity.dialog.show();
                ThreadPools.serialExecutor.execute(new PdfTask(repairActivity, consume, 27));
                return;
            }
            case 15: { // photo of the add-spare form: storage permission first, then the gallery
                SparesMaterialFragment fragment = (SparesMaterialFragment) activity;
                Context context = fragment.requireContext();
                String[] perms = MediaUtils.getStoragePermissions(context);
                if (!MediaUtils.hasPermissions(context, perms)) {
                    PermissionRationaleDialog dialog = new PermissionRationaleDialog(context);
                    dialog.permissionRequest = new PreviewImageLoader(fragment, 5, perms, dialog);
                    dialog.deniedState = new LoadTask(dialog, 5);
                    dialog.show();
                    return;
                }
                SparesImageCallback callback = new SparesImageCallback(this);
                ActionClickListener.openImagePicker(PictureSelector.create(fragment), callback);
                return;
            }
            case 16:
            case 18:
            case 19:
            case 20: { // search icon: the same search as the keyboard's search key in that list
                EditText search = (EditText) target;
                // SearchEditorActionListener types: 1 spares, 2 plans, 3 due plans, 4 records.
                int type = kind == 16 ? 1 : kind - 16;
                new SearchEditorActionListener((BoxFragment) activity, search, type).onEditorAction(search, EditorInfo.IME_ACTION_SEARCH, null);
                return;
            }
            default: // 0 and 17: the swipe callbacks hold no list to delete from, so only close
                ((Dialog) target).dismiss();
                return;
        }
    }

    /**
     * An open fault (status 1) of the device, reported today.
     */
    private static DeviceFault newFault(DeviceInfo device, String text) {
        DeviceFault fault = new DeviceFault();
        fault.deviceId1 = device.id;
        fault.number = device.number;
        fault.name = device.name;
        fault.brand = device.brand;
        fault.model = device.model;
        fault.fault = text;
        fault.repairDate = DateFormats.formatTime(System.currentTimeMillis());
        fault.faultyStatus = 1;
        return fault;
    }
}
