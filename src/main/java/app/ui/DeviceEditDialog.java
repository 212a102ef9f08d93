package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plain holder. The constructor only passes the theme to Dialog, and the views and photoBytes stay
 * null until something assigns them.
 */
public final class DeviceEditDialog extends Dialog {
    public TextView titleText;
    public TextView subtitleText;
    public ImageView photoView;
    public EditText nameEdit;
    public EditText modelEdit;
    public EditText brandEdit;
    public EditText serialEdit;
    public EditText dateEdit;
    public EditText locationEdit;
    public EditText priceEdit;
    public EditText countEdit;
    public EditText codeEdit;
    public EditText phoneEdit;
    public EditText addressEdit;
    public EditText remarkEdit;
    public byte[] photoBytes;

    public DeviceEditDialog(Context context, int themeId) {
        super(context, themeId);
    }
}
