/*
 * Stores one application context statically for later lookups such as SpUtils'.
 */
package android.support.v4.car;

import android.content.Context;

/**
 * Holds the application context for code that has none of its own.
 */
public class ContextHolder {
    private static Context context;

    public static void setContext(Context context) {
        // Keeping the application context instead of the one passed in avoids holding an activity;
        // getContext returns null until this runs.
        ContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
