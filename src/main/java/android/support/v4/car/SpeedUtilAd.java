/*
 * Builds a new full-screen video ad on every show() call, loads it, and shows it as soon as
 * loading succeeds; a failed load is only logged. The singleton keeps the latest ad in a public
 * field until release() clears it. A second show() replaces that reference while the first ad's
 * callbacks still run.
 */
package android.support.v4.car;

import android.app.Activity;

import com.anythink.core.api.AdError;

/**
 * 加速工具广告
 */
public class SpeedUtilAd {
    /**
     * The full-screen video placement, to be set to the app's own id like MainApplication's app key.
     */
    private static final String VIDEO_AD_ID = "YOUR_FULL_VIDEO_AD_ID";
    private static final SpeedUtilAd instance = new SpeedUtilAd();
    /**
     * The ad last shown, until it is let go.
     */
    public FullScreenVideoAd ad;

    public static SpeedUtilAd getInstance() {
        return instance;
    }

    public void show(Activity activity) {
        FullScreenVideoAd videoAd = new FullScreenVideoAd(activity, VIDEO_AD_ID, "speed_util");
        // Stored before loading, so the reference exists while the load is pending.
        ad = videoAd;
        videoAd.load(activity, new FullScreenVideoLoadCallback() {
            @Override
            public void onLoadFailed(AdError error) {
                LogUtils.log("SpeedUtilAd", error.toString());
            }

            @Override
            public void onLoaded() {
                // Shows the local ad, not the field, so release() or a newer call cannot change
                // which ad this shows.
                videoAd.show(activity);
            }
        });
    }

    /**
     * Lets go of the ad.
     */
    public void release() {
        ad = null;
    }
}
