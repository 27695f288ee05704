/*
 * Combines a countdown held as total seconds, a one-second ticker driven by a Handler, and a
 * static throttle check. The ticker only posts messages. The handler's owner must call countDown()
 * on each message and then read the text getters, which keeps the count and the display in step.
 * start() can be called again, because it first stops any earlier ticker.
 */
package android.support.v4.car;

import android.os.Handler;

import java.util.Locale;

/**
 * 倒计时: counts down from hours, minutes and seconds, one second per tick.
 */
public class TimeUtils {
    /**
     * Time of the last isTooSoon call, shared by all callers.
     */
    private static long lastTime;
    /**
     * Total seconds left; countDown never takes it below zero.
     */
    private long seconds;
    private Handler handler;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(322);
            // Posts itself again, so ticks go on until stop() removes the callback.
            handler.postDelayed(this, 1000);
        }
    };

    public TimeUtils(long hours, long minutes, long seconds) {
        // e.g. 1 hour, 2 minutes and 5 seconds give 3725 seconds.
        this.seconds = hours * 3600 + minutes * 60 + seconds;
    }

    /**
     * @return true when the previous call was less than ms ago
     */
    public static boolean isTooSoon(long ms) {
        long now = System.currentTimeMillis();
        // e.g. calls 300 ms apart with ms 500 return true; the time is updated even then, so
        // steady repeated calls keep returning true.
        boolean tooSoon = now - lastTime < ms;
        lastTime = now;
        return tooSoon;
    }

    /**
     * Sends what == 322 to the handler each second until stop().
     */
    public void start(Handler handler) {
        // Removes the tick from any earlier handler, so two tickers never run together.
        stop();
        this.handler = handler;
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        if (handler != null) {
            // Removes the pending tick but keeps the handler field, so start can be called again
            // later.
            handler.removeCallbacks(tick);
        }
    }

    /**
     * Takes one second off.
     */
    public void countDown() {
        if (seconds > 0) {
            seconds--;
        }
    }

    public String getHourText() {
        // For 3725 s: hours 01, minutes 3725 % 3600 / 60 = 02, seconds 05.
        return twoDigits(seconds / 3600);
    }

    public String getMinuteText() {
        return twoDigits(seconds % 3600 / 60);
    }

    public String getSecondText() {
        return twoDigits(seconds % 60);
    }

    /**
     * @return whole minutes left
     */
    public long getMinutesLeft() {
        // For 3725 s this gives 62, because hours are not split off; getSecondsLeft gives 5.
        return seconds / 60;
    }

    /**
     * @return seconds left over the whole minutes
     */
    public long getSecondsLeft() {
        return seconds % 60;
    }

    private static String twoDigits(long value) {
        // Pads to at least two digits; 100 hours stay 100.
        return String.format(Locale.ROOT, "%02d", value);
    }
}
