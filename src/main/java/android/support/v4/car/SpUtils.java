/*
 * Thin typed get and put wrappers over one private preferences file, which is opened from
 * ContextHolder's context on every call. ContextHolder.setContext must run before any of them, or
 * sp() has no context to use.
 */
package android.support.v4.car;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad library's stored values, in the SharedPreferences of ContextHolder's context.
 */
public class SpUtils {
    private static SharedPreferences sp() {
        // Looked up on each call instead of cached; the platform returns the same instance for the
        // same file name.
        return ContextHolder.getContext().getSharedPreferences("ad_sp", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException.
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // it sees the new value.
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static float getFloat(String key, float defValue) {
        return sp().getFloat(key, defValue);
    }

    public static void putFloat(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }
}
