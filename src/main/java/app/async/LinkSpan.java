/*
 * A clickable text span for the guide screen, chosen by index. Index 0 opens PrivacyPolicyActivity
 * and every other index opens ServiceAgreementActivity, both started from the GuideActivity. Both
 * indices draw the span in the default link style but without an underline.
 */
package app.async;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralrivex.weixiubiji.GuideActivity;
import com.ralrivex.weixiubiji.overview.PrivacyPolicyActivity;
import com.ralrivex.weixiubiji.overview.ServiceAgreementActivity;

/**
 * 监听文字上的点击事件
 */

public final class LinkSpan extends ClickableSpan {

    public final int index;
    public final GuideActivity activity;

    public LinkSpan(GuideActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (index) {
            case 0:
                // super applies the link colour and turns the underline on, so the underline is
                // switched off only after that call.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                break;

            default:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                break;

        }
    }

    @Override
    public final void onClick(View widget) {
        switch (index) {
            case 0:
                Context policyContext = activity;
                Intent privacyIntent = new Intent(policyContext, PrivacyPolicyActivity.class);
                policyContext.startActivity(privacyIntent);
                break;

            default:
                Context agreementContext = activity;
                Intent intent = new Intent(agreementContext, ServiceAgreementActivity.class);
                agreementContext.startActivity(intent);
                break;
        }
    }

}
