/*
 * Keeps one process-wide application Context that the utility subclasses read through
 * getAppContext and getResources; it stays null until initContext receives a non-null Context.
 */
package app.android.util;

import android.content.Context;
import android.content.res.Resources;

public class AppContextHolder {
    public static Context appContext;

    public AppContextHolder() {
    }

    public static final Context getAppContext() {
        return appContext;
    }

    public static final void initContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }
}
