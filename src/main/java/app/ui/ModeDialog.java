/*
 * A Dialog whose mode decides what onCreate does. Mode 2 shows the confirm layout in a centred
 * window sized to its content, with a popup animation. Any other mode only runs the base onCreate
 * and sets no content.
 */
package app.ui;

import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.ralrivex.weixiubiji.R;

public final class ModeDialog extends Dialog {
    public final int mode;

    public ModeDialog(Context context, int theme, int mode) {
        super(context, theme);
        this.mode = mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (mode) {
            case 2 -> {
                // The base onCreate runs first in each branch, before any content or window
                // settings are applied.
                super.onCreate(savedInstanceState);

                setContentView(R.layout.dialog_confirm);

                // The changes apply only once passed back to setAttributes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                // The animation style is set on the window directly, while the size and gravity
                // changes go through the attributes.
                getWindow().setWindowAnimations(R.style.PopupAnimation);
                getWindow().setAttributes(lp);
            }
            default -> super.onCreate(savedInstanceState);
        }
    }
}
