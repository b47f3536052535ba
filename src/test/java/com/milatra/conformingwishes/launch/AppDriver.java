package com.milatra.conformingwishes.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.AppApplication;

import java.time.Duration;

import org.robolectric.Robolectric;

import server.AppServer;

/**
 * Drives the app under Robolectric the way a phone would: the server stand-in on loopback, the
 * app pointed at it through its server setting, activities started one after another as the app
 * asks for them, the main looper run on while the server answers.
 */
public final class AppDriver {

    public static AppServer server;

    /** Starts the server on a free port and points the app at it; call before the app is created. */
    public static AppServer startServer() throws Exception {
        if (server == null) {
            server = AppServer.start(0);
            System.setProperty(AppApplication.SERVER_PROPERTY, server.getBaseUrl());
        }
        return server;
    }

    /**
     * Runs the main looper (with its clock) until the condition holds or millis of app time pass;
     * every 50 ms of app time it also waits 15 ms of real time for the server and background threads.
     */
    public static void runUntil(java.util.function.BooleanSupplier condition, long millis) throws Exception {
        for (long t = 0; t < millis && !condition.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
        }
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(ApplicationProvider.getApplicationContext(), cls)).setup().get();
    }

    /**
     * Runs the main looper (with its clock) for up to millis of app time, starting each activity the
     * app starts, until one of the class wanted is on top; returns the activity on top then.
     */
    public static Activity runUntil(Activity current, Class<? extends Activity> wanted, long millis) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        for (long t = 0; t < millis && !wanted.isInstance(current); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(cls, next).setup().get();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }
}
