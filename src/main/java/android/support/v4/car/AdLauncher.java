/*
 * Checks and stores the launch configuration in a singleton. init() rejects a null config, or an
 * empty appKey, channel or coldSplashActivity, with InitException. Only when every check passes
 * does it keep the config in the public field and copy its debug flag into LogUtils. Nothing is
 * stored when a check fails, so config stays null until an init succeeds.
 */
package android.support.v4.car;

import android.content.Context;
import android.text.TextUtils;

import com.event.exception.InitException;

/**
 * The ad library's launch: keeps the app's launch config.
 */
public class AdLauncher {
    private static final AdLauncher instance = new AdLauncher();
    /**
     * Null until init() succeeds, so code that reads it earlier gets null.
     */
    public LaunchConfig config;

    public static AdLauncher getInstance() {
        return instance;
    }

    public void init(Context context, LaunchConfig config) throws InitException {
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
        // Sets the global log switch, so logging stays on by default until an init runs with debug
        // false.
        LogUtils.debug = config.debug;
    }

    /**
     * A plain holder that is filled through its setters before init(); TextUtils.isEmpty treats
     * null and empty strings alike, so a string field that was never set fails the checks.
     */
    public static class LaunchConfig {
        public boolean debug;
        public String coldSplashActivity, appKey, channel;

        public void setDebug(boolean debug) {
            this.debug = debug;
        }

        public void setColdSplashActivity(String coldSplashActivity) {
            this.coldSplashActivity = coldSplashActivity;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }
}
