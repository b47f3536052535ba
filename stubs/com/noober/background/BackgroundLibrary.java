package com.noober.background;

// Stand-in for noober's BackgroundLibrary (not served by any registry); inject does nothing here.

import android.content.Context;

public class BackgroundLibrary {

    public static void inject(Context context) {
    }
}
