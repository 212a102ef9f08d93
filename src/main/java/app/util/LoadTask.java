/*
 * Holds a PermissionRationaleDialog and a kind number, with no behaviour of its own.
 */
package app.util;

import app.spares.ui.PermissionRationaleDialog;

public final class LoadTask {
    public final int kind;
    public final PermissionRationaleDialog target;

    public LoadTask(PermissionRationaleDialog dialog, int kind) {
        this.kind = kind;
        this.target = dialog;
    }

}
