package com.common;

import android.content.Context;

/**
 * Holds the application Context for the com.common utilities. The Application calls init() in its
 * onCreate; until then getContext() returns null.
 */
public class CommonUtil {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
