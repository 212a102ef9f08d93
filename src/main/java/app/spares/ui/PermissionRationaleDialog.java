/*
 * Builds the dialog that explains why camera and external storage access are needed, writing one
 * rationale line per entry in permissions under a heading. Each button gets its own
 * PermissionDialogButtonListener, which reads permissionRequest and deniedState from this dialog
 * when clicked.
 */
package app.spares.ui;

import android.view.ViewGroup;
import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import app.util.LoadTask;
import app.util.PreviewImageLoader;
import com.ralrivex.weixiubiji.R;

public final class PermissionRationaleDialog extends Dialog {
    public static final String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Set by the code that shows the dialog and used by the positive button; it may stay null.
     */
    public PreviewImageLoader permissionRequest;
    /**
     * Used by the negative button; it may stay null.
     */
    public LoadTask deniedState;
    public final TextView messageView;
    public final Button positiveButton;
    public final Button negativeButton;

    public PermissionRationaleDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_permission);
        this.messageView = findViewById(R.id.permission_message);
        this.positiveButton = findViewById(R.id.permission_positive);
        this.negativeButton = findViewById(R.id.permission_negative);
        StringBuilder sb = new StringBuilder();
        sb.append("为了应用能正常运行，需要获取以下权限：\n");
        String[] strArr = permissions;
        // The bound is the fixed count 3, matching the array's three entries. If the array
        // changes, this bound must change too, or entries are skipped or
        // ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < 3; i++) {
            String str = strArr[i];
            if (str.equals("android.permission.CAMERA")) {
                sb.append("-需要获取相机权限，以便您能使用相机拍摄备品或维修步骤的图片，用于更直观地展示信息。\n");
            } else if (str.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                sb.append("-需要获取写入外部存储权限，用于保存拍摄或从相册选择的备品图片到本地设备，确保图片能够被正确存储和使用。\n");
            } else if (str.equals("android.permission.READ_EXTERNAL_STORAGE")) {
                sb.append("-需要获取读取外部存储权限，以便您能从相册中选择备品图片，方便为备品添加相关图片信息。\n");
            }
        }
        this.messageView.setText(sb.toString());
        // 0 marks the positive button and 1 the negative one, matching the kind switch in the
        // listener.
        this.positiveButton.setOnClickListener(new PermissionDialogButtonListener(this, 0));
        this.negativeButton.setOnClickListener(new PermissionDialogButtonListener(this, 1));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

}
