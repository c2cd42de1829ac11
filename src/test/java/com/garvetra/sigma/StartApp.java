/*
 * Drives a full cold start under Robolectric. The server's URL is put in the system property named
 * by ApiFactory.SERVER_URL_PROPERTY. The manifest's launcher activity is resolved and built, and
 * the main looper is advanced past the splash. The activity the splash asked for is then built by
 * hand and inspected. The server is stopped in finally, so a failing step still shuts it down.
 */
package com.garvetra.sigma;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import schoolserver.SchoolServer;
import unnamed.ApiFactory;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): starts the school server stand-in,
 * points the app at it, runs the manifest's launcher activity, lets the splash time pass, then
 * prints the screen that opened with its visible texts and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SchoolServer server = SchoolServer.start(0);
        System.setProperty(ApiFactory.SERVER_URL_PROPERTY, server.url());
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Resolving the launcher follows whatever the manifest declares. A manifest without
            // one gives a null ResolveInfo and fails on the next line.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
            launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher)
                    .setup().get();
            System.out.println("Started " + info.activityInfo.name);
            // Advancing the paused main looper runs the splash's posted work that falls due within
            // four seconds. Robolectric only records the activity this starts, so that screen is
            // built below from the recorded intent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // One more second lets the new screen's own posted work run before its views are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            printTexts(screen.getWindow().getDecorView());

            View root = screen.getWindow().getDecorView();
            // setup() has laid the window out, so the decor view has a real size here; a zero
            // width or height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String path = System.getProperty("screenshot", "target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + path);
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth first and prints each shown TextView's text, or its hint when the
     * text is empty. A hidden or fully transparent view is skipped together with all of its
     * children.
     */
    private static void printTexts(View view) {
        if (!view.isShown() || view.getAlpha() == 0f) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) {
                System.out.println("  text: " + text);
            } else if (hint != null) {
                System.out.println("  hint: " + hint);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
