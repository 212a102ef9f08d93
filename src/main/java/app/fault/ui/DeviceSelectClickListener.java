package app.fault.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.async.BackgroundTask;
import app.listener.ItemClickListener;

import com.ralrivex.weixiubiji.maintain.RepairReportFragment;
import com.ralrivex.weixiubiji.model.DeviceInfo;

/**
 * host.payload is a BackgroundTask whose payload is the RepairReportFragment being filled in.
 */
public final class DeviceSelectClickListener implements ItemClickListener {
  public final BackgroundTask host;
  public final PopupWindow[] popups;

  public DeviceSelectClickListener(BackgroundTask host, PopupWindow[] popups) {
    this.host = host;
    this.popups = popups;
  }

  @Override
  public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
    if (position < 0) return; // no position (-1): the row is being removed or laid out
    // The popup in slot 0 closes first. The device at position is then stored, and its number,
    // name, brand, model and factoryNo are copied into the device-number, name, brand, model and
    // factoryNo fields in that order.
    popups[0].dismiss();
    ((RepairReportFragment) ((BackgroundTask) host.payload).payload).selectedDevice = (DeviceInfo) ((RepairReportFragment) ((BackgroundTask) host.payload).payload).deviceList.get(position);
    ((RepairReportFragment) ((BackgroundTask) host.payload).payload).deviceNoView.setText(((RepairReportFragment) ((BackgroundTask) host.payload).payload).selectedDevice.number);
    ((RepairReportFragment) ((BackgroundTask) host.payload).payload).nameInput.setText(((RepairReportFragment) ((BackgroundTask) host.payload).payload).selectedDevice.name);
    ((RepairReportFragment) ((BackgroundTask) host.payload).payload).brandInput.setText(((RepairReportFragment) ((BackgroundTask) host.payload).payload).selectedDevice.brand);
    ((RepairReportFragment) ((BackgroundTask) host.payload).payload).modelInput.setText(((RepairReportFragment) ((BackgroundTask) host.payload).payload).selectedDevice.model);
    ((RepairReportFragment) ((BackgroundTask) host.payload).payload).factoryNoInput.setText(((RepairReportFragment) ((BackgroundTask) host.payload).payload).selectedDevice.factoryNo);
  }

}
