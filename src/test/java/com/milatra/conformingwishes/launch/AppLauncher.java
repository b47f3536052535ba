/*
 * Starts one activity under Robolectric against the shared server and follows any activities it
 * starts until MainActivity is on top. Optionally it taps the privacy dialog's confirm button. It
 * then prints the decor view tree and any open dialogs, and draws the window into a PNG with
 * dialogs centered over a dimmed layer. Timings are printed in real milliseconds from the start of
 * the test.
 */
package com.milatra.conformingwishes.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts the app": the server stand-in on a loopback port, then the manifest's launcher activity
 * (or -Dactivity=fully.qualified.Name) under Robolectric with the app pointed at that server. With
 * -Dagree=true it taps "agree" on the privacy dialog and follows the app to the main screen. Prints
 * the view tree and writes a PNG of the window to -Dscreenshot (default target/screenshot.png).
 * Not matched by surefire's default includes, so `mvn test` skips it; README has the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @BeforeClass
    public static void server() throws Exception {
        // Runs before the app is created, so the app reads the server address that startServer
        // sets.
        System.out.println("[launcher] server " + AppDriver.startServer().getBaseUrl());
    }

    @Test
    public void launch() throws Exception {
        long t0 = System.currentTimeMillis();
        Context ctx = ApplicationProvider.getApplicationContext();
        String name = System.getProperty("activity");
        Intent intent;
        if (name == null || name.isEmpty()) {
            // With no activity property, the package's launch intent decides the class.
            intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent().setClassName(ctx, name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Follows started activities for 1500 ms of looper time, stopping early if MainActivity is
        // reached.
        activity = AppDriver.runUntil(activity, MainActivity.class, 1500);
        // Boolean.getBoolean reads the system property agree; it is true only when the text is
        // "true", ignoring case.
        if (Boolean.getBoolean("agree")) {
            // The cast needs a FragmentActivity, since dialogs are found as DialogFragments. If no
            // dialog holds tv_confirm, nothing is tapped.
            View agree = dialogView((FragmentActivity) activity, R.id.tv_confirm);
            if (agree != null) {
                agree.performClick();
            }
            // Allows up to 15000 ms more of looper time for the app to reach the main screen after
            // agreeing.
            activity = AppDriver.runUntil(activity, MainActivity.class, 15000);
        }
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("[launcher] " + activity.getClass().getName() + " on top after "
                + (System.currentTimeMillis() - t0) + " ms, window " + root.getWidth() + "x" + root.getHeight());
        dump(root, "");
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Dialogs live in their own windows, so each one is dumped from its own decor view.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                System.out.println("[launcher] dialog " + f.getClass().getName());
                dump(((DialogFragment) f).getDialog().getWindow().getDecorView(), "  ");
            }
        }

        // Drawing needs a laid-out window; a width or height of 0 would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View d = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                Canvas canvas = new Canvas(bitmap);
                // Each dialog first dims the whole image at alpha 128 and is then drawn centered.
                // For example, a dialog 300 px wide on the 720 px window (360dp at xhdpi) starts
                // at x = 210.
                canvas.drawARGB(128, 0, 0, 0);
                canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
            }
        }
        File out = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[launcher] screenshot " + out + " (" + out.length() + " bytes)");
    }

    static View dialogView(FragmentActivity activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first dialog fragment view that holds the id, or null when none does.
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    private static void dump(View v, String indent) {
        // Views without an id print no name. Others print their resource entry name or, failing
        // that, the id in hex.
        String id = v.getId() == View.NO_ID ? "" : " #" + safeName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("[launcher] " + indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]"
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth-first, with two more spaces of indent per level.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
