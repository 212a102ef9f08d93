/*
 * A dialog that holds references to a device edit form's views: confirm and cancel texts, a photo
 * view, one EditText per device field, and the photo's raw bytes. The class assigns none of these
 * fields itself, so each stays null until code outside sets it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public final class DeviceEditDialog extends Dialog {
    public TextView confirmText;
    public TextView cancelText;
    public ImageView photoView;
    public EditText voltageEdit;
    public EditText typeEdit;
    public EditText nameEdit;
    public EditText modelEdit;
    public EditText statusEdit;
    public EditText buyDateEdit;
    public EditText brandEdit;
    public EditText factoryDateEdit;
    public EditText systemEdit;
    public EditText producerEdit;
    public EditText factoryNoEdit;
    public EditText positionEdit;
    public byte[] photoBytes;

    public DeviceEditDialog(Context context, int themeId) {
        super(context, themeId);
    }
}
