package android.support.v4.car;

/**
 * 时间工具
 */
public class u44c {
    /**
     * @return now, in milliseconds
     */
    public static long Ϳ() {
        return System.currentTimeMillis();
    }
}
