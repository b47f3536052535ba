/*
 * Loads the native preload library at most once, logging and storing any failure instead of
 * throwing it.
 */
package app.media.preload;

import android.util.Log;

public class PreloadLibLoader {
    public static volatile String loadError = "";
    public static volatile boolean loaded = false;

    public static synchronized void loadLibrary() {
        try {
            if (!loaded) {
                System.loadLibrary("preload");
                // Set only after a successful load, so a failed load is tried again on the next
                // call.
                loaded = true;
            }
        } catch (Throwable th) {
            loadError = th.toString();
            Log.e("VCPreload", "load so fail. " + loadError);
        }
    }
}
