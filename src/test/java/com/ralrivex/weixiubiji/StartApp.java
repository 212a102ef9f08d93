/*
 * Drives the app's first launch under Robolectric and records what a user would see. start builds
 * GuideActivity and idles the main looper so its dialog exists. show then prints every visible
 * text and draws the window, plus any showing dialog, into a PNG. Only when the start.agree
 * property is true does start go through the dialog's checkbox and confirm button into
 * MainActivity and the chosen tab, and take a second shot.
 */
package com.ralrivex.weixiubiji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): runs GuideActivity as a fresh install does, prints the texts on
 * screen and writes target/screenshots/start.png. With -Dstart.agree=true it ticks the privacy
 * box, confirms and goes on to MainActivity; -Dstart.tab=0..4 picks the tab shown
 * (target/screenshots/main.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp-hdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Runs work posted during setup, so a dialog shown after the activity starts is there when
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        show("start", guide, dialog);
        // Ends after the first screenshot unless the property is true; a missing dialog also ends
        // it, since the clicks below need the dialog's views.
        if (!Boolean.getBoolean("start.agree") || dialog == null) return;
        dialog.findViewById(R.id.checkBox).performClick();
        dialog.findViewById(R.id.confirmButton).performClick();
        // The confirm click only records the intent, so MainActivity is built from that intent
        // here and receives the same extras and data.
        Intent next = shadowOf(guide).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] tabs = {R.id.menu_daohang, R.id.menu_xinzengbiji, R.id.menu_xinzengyijian, R.id.menu_icoinfo, R.id.menu_wode};
        // The property is an index into tabs, so a value outside 0..4 throws
        // ArrayIndexOutOfBoundsException.
        main.findViewById(tabs[Integer.getInteger("start.tab", 0)]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The real sleep gives work on other threads time to post back, and the second idle then
        // runs what they posted before the screenshot.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        show("main", main, null);
    }

    private static void show(String name, Activity activity, Dialog dialog) throws Exception {
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Sized from the laid-out decor view, so the image matches the screen set by the class
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("=== dialog ===");
            View top = dialog.getWindow().getDecorView();
            printTexts(top);
            // The dialog has its own window, so it is drawn on top and centered: a 500-px-wide
            // dialog over a 600-px root is shifted 50 px right.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File out = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots when it is missing; the false result when it already exists
        // is ignored.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("SCREENSHOT " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all its children, so only texts a user
        // could see are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
