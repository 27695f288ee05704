package android.support.v4.car;

import com.bcs.mmkv.MmkvUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 新的一天
 */
public class u9a8 {
    /**
     * When the stored day is not today, clears the values that start over each day and stores
     * today.
     */
    public static void Ϳ() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(u44c.Ϳ()));
        if (!today.equals(MmkvUtils.getString("day", ""))) {
            for (String key : u910.DAY_KEYS) {
                MmkvUtils.remove(key);
            }
            MmkvUtils.putString("day", today);
        }
    }
}
