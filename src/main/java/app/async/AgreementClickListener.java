/*
 * Handles the two buttons of the privacy-agreement dialog on the guide screen, chosen by index.
 * Index 0 dismisses the dialog, records agree=true in StorePrefs, opens the main screen and
 * finishes the guide. Every other index only dismisses the dialog and finishes the guide, so
 * nothing is stored and the dialog can appear again.
 */
package app.async;

import app.fault.ui.LoadingDialog;

import adinit.StorePrefs;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.ralrivex.weixiubiji.GuideActivity;


/**
 * 隐私协议弹窗按钮：同意或退出
 */

public final class AgreementClickListener implements View.OnClickListener {

    //隐私协议弹窗
    public final LoadingDialog dialog;

    public final GuideActivity activity;

    public final int index;

    public AgreementClickListener(GuideActivity activity, LoadingDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        GuideActivity guideActivity = activity;
        Dialog shownDialog = dialog;
        switch (index) {
            case 0: {
                shownDialog.dismiss();
                SharedPreferences.Editor editor = StorePrefs.storePrefs.edit();
                editor.putBoolean("agree", true);
                // commit() writes synchronously, so the flag is saved before the main screen is
                // opened and the guide is finished.
                editor.commit();
                guideActivity.jumpToMain();
                guideActivity.finish();
            }
            break;

            default: {
                //退出app
                shownDialog.dismiss();
                guideActivity.finish();
            }
            break;

        }
    }

}
