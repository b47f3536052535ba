/*
 * Runs the feedback screen through text entry, three gallery picks and sending. It then checks on
 * the server that the content, the source number from the launch extra and three uploaded pictures
 * arrived, and that the first picture matches byte for byte.
 */
package com.apps.feedback.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.launch.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** Feedback with a picked picture, uploaded to the server, then the feedback itself. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void loggedIn() throws Exception {
        synchronized (server.state) {
            // Cleared so that feedbacks.get(0) below is the one this test sends.
            server.state.misc.feedbacks.clear();
        }
        Screens.logIn(server, server.state.newUser());
    }

    @Test
    public void feedbackFromSearchIsSentWithItsPicture() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The extra stored under Integer's class name is the source; the value 2 arrives on the
        // server as "2".
        Intent open = new Intent(app, FeedbackActivity.class).putExtra(Integer.class.getName(), 2);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        // The send button stays disabled until some content is typed.
        assertFalse("nothing written yet", feedback.binding.tvCommit.isEnabled());
        feedback.binding.etContent.setText("搜索不到想看的剧");
        assertTrue(feedback.binding.tvCommit.isEnabled());

        // the placeholder opens the gallery; each picked picture comes back as a file; three at most
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A real 60 by 40 PNG in the cache serves as the picture the gallery returns.
        File picked = new File(app.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (int i = 1; i <= 3; i++) {
            int count = i;
            // Pass n waits for n items and clicks the last one, which is the placeholder. It
            // answers the ACTION_PICK with the file's URI, then waits until slot n-1 holds a saved
            // path.
            AppDriver.runUntil(() -> feedback.binding.rvContent.getChildCount() == count, 2000);
            feedback.binding.rvContent.getChildAt(count - 1).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            AppDriver.runUntil(() -> !feedback.imagePaths.get(count - 1).isEmpty(), 5000);
        }
        // After the third pick no placeholder is added, so exactly three paths and no empty slot
        // remain.
        assertEquals("no placeholder for a fourth", 3, feedback.imagePaths.size());
        assertFalse(feedback.imagePaths.contains(""));
        String saved = feedback.imagePaths.get(0);

        feedback.binding.tvCommit.performClick();
        // Sending uploads the pictures and the feedback; the test waits for the activity to
        // finish, for up to 10000 ms of looper time.
        AppDriver.runUntil(feedback::isFinishing, 10000);

        assertTrue(feedback.isFinishing());
        assertEquals(feedback.getString(R.string.feedback_commit_success), ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.state.misc.feedbacks.get(0);
        assertEquals("搜索不到想看的剧", sent.get("content"));
        assertEquals("2", sent.get("source"));
        String[] uploads = sent.get("images").split(",");
        assertEquals(3, uploads.length);
        // images holds comma-separated addresses. The text after the last slash is the key under
        // which the server kept the upload.
        byte[] kept = server.state.misc.uploads.get(uploads[0].substring(uploads[0].lastIndexOf('/') + 1));
        assertArrayEquals("the server keeps the picture as uploaded", Files.readAllBytes(new File(saved).toPath()), kept);
    }
}
