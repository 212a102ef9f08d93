/*
 * Drives GuideActivity under Robolectric through its two start paths, which depend on the boolean
 * "agree" in StorePrefs. On the first run a consent dialog appears. Its confirm button needs the
 * tick, its cancel button finishes the app, and its two linked titles open the policy pages. On a
 * later run no dialog appears, and MainActivity opens once the delayed splash chain has run on the
 * main looper. Each test reads the dialog through ShadowDialog and the started activities through
 * the activity shadow, starting from cleared preferences.
 */
package com.ralrivex.weixiubiji.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralrivex.weixiubiji.GuideActivity;
import com.ralrivex.weixiubiji.MainActivity;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.overview.PrivacyPolicyActivity;
import com.ralrivex.weixiubiji.overview.ServiceAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import adinit.StorePrefs;

/** The launcher: the privacy dialog of the first run, its links, and the splash of later starts. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * Runs before every test, so each one starts as a first run; a test that wants the later-start
     * path writes "agree" itself.
     */
    @Before
    public void freshInstall() {
        // StorePrefs keeps its SharedPreferences in a static field, which outlives a single test.
        StorePrefs.storePrefs.edit().clear().commit();
    }

    @Test
    public void firstRunConfirmNeedsTheTickThenStoresConsentAndOpensMain() {
        // setup() takes the activity through create, start and resume, so the consent dialog is
        // already showing when the latest dialog is read.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Confirm without the tick must only raise the toast: the dialog stays up and no activity
        // is started.
        dialog.findViewById(R.id.confirmButton).performClick();
        assertEquals("请先勾选同意隐私协议", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(guide).getNextStartedActivity());

        // A click toggles the unticked box to ticked, as a user would, before confirm is tried
        // again.
        dialog.findViewById(R.id.checkBox).performClick();
        dialog.findViewById(R.id.confirmButton).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(StorePrefs.storePrefs.getBoolean("agree", false));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void firstRunRefuseEndsTheAppAndTheNextStartAsksAgain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());
        // Refusing writes nothing, not even false, so the missing key makes the next start take
        // the first-run path again.
        assertFalse(StorePrefs.storePrefs.contains("agree"));

        Robolectric.buildActivity(GuideActivity.class).setup();
        Dialog again = ShadowDialog.getLatestDialog();
        // A different dialog object proves the second activity built its own dialog instead of the
        // first one being reused.
        assertTrue(again != dialog && again.isShowing());
    }

    @Test
    public void policyTitlesOpenTheirPagesAndBackReturns() {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.titleTextView);
        String[] titles = {"《维修笔记隐私权政策》", "《维修笔记用户服务协议》"};
        List<Class<? extends Activity>> pages = Arrays.asList(PrivacyPolicyActivity.class, ServiceAgreementActivity.class);
        String[] urls = {"https://www.docs-host.example/yinsixieyi.html", "https://www.docs-host.example/fuwuxieyi.html"};
        for (int i = 0; i < 2; i++) {
            Spanned spanned = (Spanned) text.getText();
            // indexOf finds the opening bracket of the title, and adding 2 lands inside the title
            // text; a title found at 10 gives 12, so the zero-width query getSpans(12, 12) falls
            // inside that title's clickable span.
            int at = spanned.toString().indexOf(titles[i]) + 2;
            spanned.getSpans(at, at, ClickableSpan.class)[0].onClick(text);
            Intent intent = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(pages.get(i).getName(), intent.getComponent().getClassName());

            // The page is built from the very intent the span started, so whatever that intent
            // carries reaches the page.
            Activity page = Robolectric.buildActivity(pages.get(i), intent).setup().get();
            // The shadow WebView records the requested URL without loading anything, so this check
            // needs no network.
            assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
            page.findViewById(R.id.backbutton).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void returningFromAPolicyPageKeepsTheOneDialogAndItsTick() {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.checkBox)).setChecked(true);
        // This lifecycle run is what the activity goes through when a policy page covers it and
        // then closes; the restart must neither show a second dialog nor reset the tick.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(dialog.isShowing());
        assertTrue(((CheckBox) dialog.findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void laterStartsTryTheSplashAdThenOpenMain() {
        // Consent stored before the activity is built sends it down the later-start path.
        StorePrefs.storePrefs.edit().putBoolean("agree", true).commit();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // Nothing is started synchronously; MainActivity opens only after the delayed steps below
        // have run.
        assertNull(shadowOf(guide).getNextStartedActivity());

        // SDK start after 200 ms, the ad slot after 300 more, the splash load after 400 more
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The 1000 ms idle covers the chain of 200 + 300 + 400 = 900 ms, so MainActivity has
        // already been started at this point.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
