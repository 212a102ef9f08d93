/*
 * Handles the two buttons of PermissionRationaleDialog and tells them apart by the kind given at
 * construction. The positive path closes the dialog and hands the request held in the dialog's
 * permissionRequest to ActivityCompat, picking the host by request.kind. The negative path closes
 * it and reports the refusal through deniedState. Both fields are read at click time, so the owner
 * must set them before a button can be pressed; a null field just leaves the dialog closed with
 * nothing else done.
 */
package app.spares.ui;

import android.view.View;
import android.widget.Toast;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.spares.SparesMaterialFragment;

import app.util.LoadTask;
import app.util.PreviewImageLoader;

public final class PermissionDialogButtonListener implements View.OnClickListener {
        public final PermissionRationaleDialog owner;
        // 0 for the positive button, anything else for the negative one
        public final int kind;

        public PermissionDialogButtonListener(PermissionRationaleDialog ownerDialog, int kind) {
            this.kind = kind;
            this.owner = ownerDialog;
        }

        @Override 
        public final void onClick(View view) {
            // Kind 0 takes the first branch; every other value, including the 1 that the dialog
            // passes for its negative button, falls to default.
            int i = this.kind;
            PermissionRationaleDialog permissionRationaleDialog = this.owner;
            switch (i) {
                case 0:
                    // The dialog is dismissed before anything else, so it closes even when no
                    // request is attached.
                    permissionRationaleDialog.dismiss();
                    PreviewImageLoader request = permissionRationaleDialog.permissionRequest;
                    if (request != null) {
                        // request.kind only decides how request.primary is cast to reach an
                        // Activity: kind 0 and the default hold fragments and go through
                        // getActivity(), while kinds 1 to 4 hold activities directly. In every
                        // branch request.tertiary must be a String[] of permissions and
                        // request.secondary a PermissionRationaleDialog, or the cast throws
                        // ClassCastException.
                        switch (request.kind) {
                            case 0:
                                // Every branch uses request code 100, so the host's permission
                                // result callback sees the same code whichever screen asked.
                                androidx.core.app.ActivityCompat.requestPermissions(((com.ralrivex.weixiubiji.PDFyuedu.Pdfyuedu) request.primary).getActivity(), (String[]) request.tertiary, 100);
                                ((PermissionRationaleDialog) request.secondary).dismiss();
                                break;
                            case 1:
                                androidx.core.app.ActivityCompat.requestPermissions((com.ralrivex.weixiubiji.info.DeviceDetailActivity) request.primary, (String[]) request.tertiary, 100);
                                ((PermissionRationaleDialog) request.secondary).dismiss();
                                break;
                            case 2:
                                androidx.core.app.ActivityCompat.requestPermissions((com.ralrivex.weixiubiji.info.ImportNewDeviceActivity2) request.primary, (String[]) request.tertiary, 100);
                                ((PermissionRationaleDialog) request.secondary).dismiss();
                                break;
                            case 3:
                                androidx.core.app.ActivityCompat.requestPermissions((com.ralrivex.weixiubiji.maintain.RepairDetailsActivity) request.primary, (String[]) request.tertiary, 100);
                                ((PermissionRationaleDialog) request.secondary).dismiss();
                                break;
                            case 4:
                                androidx.core.app.ActivityCompat.requestPermissions((com.ralrivex.weixiubiji.spares.Beipinxiugai) request.primary, (String[]) request.tertiary, 100);
                                ((PermissionRationaleDialog) request.secondary).dismiss();
                                break;
                            default:
                                androidx.core.app.ActivityCompat.requestPermissions(((SparesMaterialFragment) request.primary).getActivity(), (String[]) request.tertiary, 100);
                                ((PermissionRationaleDialog) request.secondary).dismiss();
                                break;
                        }
                    }
                    break;
                default:
                    permissionRationaleDialog.dismiss();
                    // deniedState may be null, and then cancelling only closes this dialog.
                    LoadTask denied = permissionRationaleDialog.deniedState;
                    if (denied != null) {
                        // Each kind, default included, shows the same short toast about the
                        // missing storage and camera permissions and then dismisses denied.target,
                        // so here the kind changes nothing.
                        switch (denied.kind) {
                            case 0:
                                Toast.makeText(BoxApp.instance, "存储和照相权限未授予，将无法使用备品图片功能", Toast.LENGTH_SHORT).show();
                                denied.target.dismiss();
                                break;
                            case 1:
                                Toast.makeText(BoxApp.instance, "存储和照相权限未授予，将无法使用备品图片功能", Toast.LENGTH_SHORT).show();
                                denied.target.dismiss();
                                break;
                            case 2:
                                Toast.makeText(BoxApp.instance, "存储和照相权限未授予，将无法使用备品图片功能", Toast.LENGTH_SHORT).show();
                                denied.target.dismiss();
                                break;
                            case 3:
                                Toast.makeText(BoxApp.instance, "存储和照相权限未授予，将无法使用备品图片功能", Toast.LENGTH_SHORT).show();
                                denied.target.dismiss();
                                break;
                            case 4:
                                Toast.makeText(BoxApp.instance, "存储和照相权限未授予，将无法使用备品图片功能", Toast.LENGTH_SHORT).show();
                                denied.target.dismiss();
                                break;
                            default:
                                Toast.makeText(BoxApp.instance, "存储和照相权限未授予，将无法使用备品图片功能", Toast.LENGTH_SHORT).show();
                                denied.target.dismiss();
                                break;
                        }
                    }
                    break;
            }
        }
    }
