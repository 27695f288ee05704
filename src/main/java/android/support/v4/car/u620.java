package android.support.v4.car;

import android.content.Context;
import android.text.TextUtils;

import com.event.exception.InitException;

/**
 * The ad library's launch: keeps the app's launch config.
 */
public class u620 {
    private static final u620 instance = new u620();
    public u37f config;

    public static u620 Ԩ() {
        return instance;
    }

    public void ԩ(Context context, u37f config) throws InitException {
        // Checked in this order, so the exception names the first missing field.
        if (config == null) {
            throw new InitException("config is null!");
        }
        if (TextUtils.isEmpty(config.appKey)) {
            throw new InitException("appKey is null!");
        }
        if (TextUtils.isEmpty(config.channel)) {
            throw new InitException("channel is null!");
        }
        if (TextUtils.isEmpty(config.coldSplashActivity)) {
            throw new InitException("coldSplashActivity is null!");
        }
        this.config = config;
        LogUtils.debug = config.debug;
    }

    public static class u37f {
        public boolean debug;
        public String coldSplashActivity, appKey, channel;

        public void ԫ(boolean debug) {
            this.debug = debug;
        }

        public void Ԭ(String coldSplashActivity) {
            this.coldSplashActivity = coldSplashActivity;
        }

        public void Ԯ(String appKey) {
            this.appKey = appKey;
        }

        public void ԭ(String channel) {
            this.channel = channel;
        }
    }
}
