/*
 * Tells whether the running Android release is below API level 27.
 */
package android.support.v4.car;

import android.os.Build;

public class DeviceUtils {
    /**
     * The window flags for showing over the lock screen work before Android 8.1, which replaced
     * them.
     */
    public static boolean canShowOnLockScreen() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1;
    }
}
