/*
 * Handles a click on an option in a ModeDialog. It closes the dialog and then starts an import or
 * preserve activity from the InfoFragment in fragmentHolder. The mode fixed at construction picks
 * which activity starts.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ralrivex.weixiubiji.info.BaseInfoPreserveActivity;
import com.ralrivex.weixiubiji.info.ImportNewDeviceActivity;
import com.ralrivex.weixiubiji.info.ImportNewDeviceActivity2;
import com.ralrivex.weixiubiji.info.InfoFragment;

import app.util.FragmentHolder;

/**
 * mode 0 opens ImportNewDeviceActivity, 2 BaseInfoPreserveActivity, any other ImportNewDeviceActivity2.
 * fragmentHolder.fragment must be an InfoFragment.
 */
public final class ImportDeviceClickListener implements View.OnClickListener {
    public final ModeDialog dialog;
    /**
     * The holder is read on each click, not when the listener is built, so the cast sees whatever
     * fragment the holder has at that moment.
     */
    public final FragmentHolder fragmentHolder;
    public final int mode;

    public ImportDeviceClickListener(FragmentHolder fragmentHolder, ModeDialog dialog, int mode) {
        this.mode = mode;
        this.fragmentHolder = fragmentHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch dismisses the dialog before it starts the activity. For example, mode 1 or
        // mode 7 reaches the default branch and opens ImportNewDeviceActivity2.
        switch (mode) {
            case 0 -> {
                this.dialog.dismiss();
                FragmentHolder fragmentHolder = this.fragmentHolder;
                ((InfoFragment) fragmentHolder.fragment).startActivity(new Intent(((InfoFragment) fragmentHolder.fragment).getContext(), ImportNewDeviceActivity.class));
            }
            case 2 -> {
                this.dialog.dismiss();
                // getContext() is null once the fragment is detached, so a click handled after
                // detaching does not have a usable context for the Intent.
                InfoFragment fragment = (InfoFragment) this.fragmentHolder.fragment;
                fragment.startActivity(new Intent(fragment.getContext(), BaseInfoPreserveActivity.class));
            }
            default -> {
                this.dialog.dismiss();
                FragmentHolder fragmentHolder = this.fragmentHolder;
                ((InfoFragment) fragmentHolder.fragment).startActivity(new Intent(((InfoFragment) fragmentHolder.fragment).getContext(), ImportNewDeviceActivity2.class));
            }
        }
    }
}
