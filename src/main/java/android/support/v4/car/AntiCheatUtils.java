/*
 * Reads a stored on/off switch from the ad library's preferences through SpUtils.
 */
package android.support.v4.car;

/**
 * 防作弊开关
 */
public class AntiCheatUtils {
    public static boolean isAntiCheatOn() {
        // Off unless the switch was stored.
        return SpUtils.getBoolean("anti_cheat_on", false);
    }
}
