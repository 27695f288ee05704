/*
 * Writes debug-level messages to logcat only while the static switch is on.
 */
package android.support.v4.car;

import android.util.Log;

/**
 * Debug log; the launch config's debug switch turns it on or off.
 */
public class LogUtils {
    /**
     * True by default, so messages are logged until AdLauncher.init sets the switch.
     */
    public static boolean debug = true;

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
}
