/*
 * Handles taps on the entries of an info menu shown in a ModeDialog. Every tap first closes the
 * dialog. It then starts one of four info activities from the overview fragment held in the
 * FragmentHolder, and type chooses which one.
 */
package app.overview;

import app.ui.ModeDialog;

import app.util.FragmentHolder;

import android.content.Intent;
import android.view.View;

import com.ralrivex.weixiubiji.info.BanbenActivity;
import com.ralrivex.weixiubiji.info.ShiyongfangfaActivity;
import com.ralrivex.weixiubiji.info.WomenActivity;
import com.ralrivex.weixiubiji.info.YinsixieyiActivity;
import com.ralrivex.weixiubiji.overview.OverviewFragment;

public final class InfoMenuClickListener implements View.OnClickListener {
    public final int type; // 0: 隐私协议 1: 使用方法 2: 版本 其他: 我们
    /**
     * holder.fragment is cast to OverviewFragment on every click, for both the Intent's context
     * and the startActivity call, so it must hold one at that moment or the click throws
     * ClassCastException.
     */
    public final FragmentHolder holder;
    public final ModeDialog dialog;

    public InfoMenuClickListener(final FragmentHolder holder, final ModeDialog dialog, final int type) {
        this.type = type;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // Only 0, 1 and 2 have their own cases; any other value, negative ones included, opens
        // WomenActivity.
        switch (type) {
            case 0:
                dialog.dismiss();
                ((OverviewFragment) holder.fragment).startActivity(new Intent(((OverviewFragment) holder.fragment).getContext(), YinsixieyiActivity.class));
                break;
            case 1:
                dialog.dismiss();
                ((OverviewFragment) holder.fragment).startActivity(new Intent(((OverviewFragment) holder.fragment).getContext(), ShiyongfangfaActivity.class));
                break;
            case 2:
                dialog.dismiss();
                ((OverviewFragment) holder.fragment).startActivity(new Intent(((OverviewFragment) holder.fragment).getContext(), BanbenActivity.class));
                break;
            default:
                dialog.dismiss();
                ((OverviewFragment) holder.fragment).startActivity(new Intent(((OverviewFragment) holder.fragment).getContext(), WomenActivity.class));
                break;
        }
    }
}
