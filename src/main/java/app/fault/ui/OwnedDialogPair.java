/*
 * Bundles the RepairItemActions that opened an ActionDialog with that dialog, so both are
 * reachable through one field.
 */
package app.fault.ui;

import app.spares.ui.ActionDialog;

public final class OwnedDialogPair {
  public final RepairItemActions owner;
  public final ActionDialog dialog;

  public OwnedDialogPair(RepairItemActions owner, ActionDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

}
