package app.spares.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.fault.ui.LoadingDialog;
import app.fault.ui.OwnedDialogPair;

import com.ralrivex.weixiubiji.model.Spares;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Bottom dialog of a repair order that records a spare taken for it. RepairItemActions fills the
 * fields from the order; the spare chooser pages through spares of the order's model into
 * sparesList, and the chosen one is kept in selectedSpares.
 */
public final class ActionDialog extends Dialog {
    // Spares offered by the chooser, one page of 100
    public ArrayList sparesList;
    // Next chooser page
    public AtomicInteger counter;
    // The order's device model, used as the chooser's search key
    public String model;
    public LoadingDialog loadingDialog;
    public OwnedDialogPair owner;
    public long faultId;
    public long deviceId;
    public String number;
    // Opens the chooser and shows the chosen spare; the chooser popup hangs below it
    public TextView editView;
    // Count taken
    public EditText numberView;
    public TextView consumeView;
    public Spares selectedSpares;

    public ActionDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }
}
