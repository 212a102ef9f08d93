/*
 * Pairs a RepairItemActions with the LoadingDialog it opened, and is stored in that dialog's
 * progressBar field in mode 0.
 */
package app.fault.ui;

public final class OwnedProgressDialogPair {
  public final RepairItemActions owner;
  public final LoadingDialog dialog;

  public OwnedProgressDialogPair(RepairItemActions owner, LoadingDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }
}
