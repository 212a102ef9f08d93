/*
 * Opens the dialog that fits the tapped row of the repair details list, choosing by the row's
 * type. Type 1 opens a bottom ActionDialog seeded with the fault's id, model, device id and
 * number. Type 2 opens a bottom entry dialog with a text field and a picture slot, or a permission
 * rationale dialog when storage access is missing. Rows of any other type open nothing.
 */
package app.fault.ui;

import app.ui.ActionClickListener;
import app.spares.ui.ActionDialog;
import app.spares.ui.PermissionRationaleDialog;
import app.util.DeleteConfirmListener;
import app.util.FragmentHolder;
import app.util.LoadTask;
import app.util.PreviewImageLoader;
import app.media.MediaUtils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.maintain.RepairDetailsActivity;
import com.ralrivex.weixiubiji.model.AdapterData;
import com.ralrivex.weixiubiji.model.DeviceFault;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class RepairItemActions {
  public final RepairDetailsActivity activity;
  public final DeviceFault fault;

  public RepairItemActions(RepairDetailsActivity activity, DeviceFault fault) {
    this.activity = activity;
    this.fault = fault;
  }

  /**
   * index must be a valid position in activity.list, and the row is read again for each type
   * check.
   */
  public final void showItemDialog(int index) {
    if (((AdapterData) activity.list.get(index)).type == 1) {
      ActionDialog dialog = new ActionDialog(activity, R.style.dialog);
      dialog.sparesList = new ArrayList<>();
      dialog.counter = new AtomicInteger();
      // model is reset to null here and then set from the fault a few lines below, so the fault's
      // model is what the dialog keeps.
      dialog.model = null;
      dialog.loadingDialog = new LoadingDialog(activity);
      // Gives the dialog one reference back to this object and to itself.
      dialog.owner = new OwnedDialogPair(this, dialog);
      dialog.faultId = fault.id;
      dialog.model = fault.model;
      dialog.deviceId = fault.deviceId1;
      dialog.number = fault.number;
      View view = LayoutInflater.from(activity).inflate(R.layout.step_select_layout, null);
      dialog.setContentView(view);
      dialog.editView = view.findViewById(R.id.edit);
      dialog.numberView = view.findViewById(R.id.number);
      dialog.consumeView = view.findViewById(R.id.consume);
      TextView deleteView = view.findViewById(R.id.delete);
      // Each listener is handed this dialog and a tag: 19 for the edit view, and 14 for the cancel
      // view, which also receives the delete view.
      dialog.editView.setOnClickListener(new FragmentHolder(dialog, 19));
      view.findViewById(R.id.cancel).setOnClickListener(new DeleteConfirmListener(dialog, deleteView, 14));
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // With a match-parent width the dialog sits along the bottom edge.
      dialog.getWindow().setGravity(Gravity.BOTTOM);
      dialog.show();
    } else if (((AdapterData) activity.list.get(index)).type == 2) {
      if (MediaUtils.hasPermissions(activity, MediaUtils.getStoragePermissions(activity))) {
        // Mode 0 makes show, cancel and dismiss plain Dialog calls, which frees the progressBar
        // field to hold the owner pair.
        LoadingDialog dialog = new LoadingDialog(activity, R.style.dialog, 0);
        dialog.progressBar = new OwnedProgressDialogPair(this, dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.module_sig_dialog_layout, null);
        dialog.setContentView(view);
        EditText contentInput = view.findViewById(R.id.et_name);
        ImageView iconView = view.findViewById(R.id.iv_icon);
        // A one-slot array shared by the icon listener and the cancel listener, so a path written
        // through one is visible to the other. It starts as "".
        String[] imagePathHolder = new String[1];
        imagePathHolder[0] = "";
        iconView.setOnClickListener(new ActionClickListener(activity, imagePathHolder, iconView));
        view.findViewById(R.id.cancel).setOnClickListener(new ActionClickListener(dialog, 2, contentInput, imagePathHolder));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
      } else {
        // Without storage permission no entry dialog is built, and the rationale dialog carries a
        // request for the same permission set, tagged 3.
        PermissionRationaleDialog dialog = new PermissionRationaleDialog(activity);
        dialog.permissionRequest = new PreviewImageLoader(activity, 3, MediaUtils.getStoragePermissions(activity), dialog);
        dialog.deniedState = new LoadTask(dialog, 3);
        dialog.show();
      }
    }
  }
}
