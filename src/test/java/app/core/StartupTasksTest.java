/*
 * Checks under Robolectric that StartupTasks.run installs a default uncaught-exception handler
 * that writes a crash log under the app's files/log directory. The handler is called directly with
 * a nested exception, so nothing actually crashes. The last crash_ file listed must name both the
 * exception and its cause.
 */
package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Once the main screen has started, an uncaught exception is written to a crash log with its causes. */
@RunWith(RobolectricTestRunner.class)
public class StartupTasksTest {

    @Test
    public void anUncaughtExceptionLeavesACrashLogWithItsCauses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StartupTasks.run(activity);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertNotNull(handler);

        Thread worker = new Thread(() -> { });
        // Calling the handler directly on an unstarted thread keeps the test process alive, and
        // the IOException cause checks that nested causes are written too.
        handler.uncaughtException(worker, new IllegalStateException("drama list broke", new IOException("socket closed")));

        File dir = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "log");
        File[] logs = dir.listFiles((d, name) -> name.startsWith("crash_"));
        assertNotNull(logs);
        String text = new String(Files.readAllBytes(logs[logs.length - 1].toPath()));
        assertTrue(text.contains("IllegalStateException: drama list broke"));
        assertTrue(text.contains("IOException: socket closed"));
    }
}
