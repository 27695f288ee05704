/*
 * Gives the current wall-clock time in one place; NewDay's date check reads it here.
 */
package android.support.v4.car;

/**
 * 时间工具
 */
public class Clock {
    /**
     * @return now, in milliseconds
     */
    public static long now() {
        return System.currentTimeMillis();
    }
}
