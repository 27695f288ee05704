/*
 * Resets the daily values when the calendar day changes, by comparing today's date string with the
 * one stored at the last reset.
 */
package android.support.v4.car;

import com.bcs.mmkv.MmkvUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 新的一天
 */
public class NewDay {
    /**
     * When the stored day is not today, clears the values that start over each day and stores
     * today.
     */
    public static void check() {
        // The date is in the device's default time zone; Locale.ROOT keeps the digits ASCII, so
        // stored strings compare reliably.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(Clock.now()));
        if (!today.equals(MmkvUtils.getString("day", ""))) {
            for (String key : HealthData.DAY_KEYS) {
                MmkvUtils.remove(key);
            }
            // The day is stored only after every key is removed, so if the loop is cut short, the
            // next check does the full reset again.
            MmkvUtils.putString("day", today);
        }
    }
}
