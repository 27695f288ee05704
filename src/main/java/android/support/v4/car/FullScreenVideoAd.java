/*
 * Wraps a full-screen video placement, which BaseAd counts as a video. load() reports only success
 * or the error, and show() goes through BaseAd.showAd with a listener that only logs failures.
 * Callers wait for onLoaded before calling show(), as SpeedUtilAd and FullScreenAdLoadListener do.
 */
package android.support.v4.car;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAd;
import com.anythink.core.api.AdError;

/**
 * 全屏视频: loaded first, shown by the caller once loaded.
 */
public class FullScreenVideoAd extends BaseAd {
    public FullScreenVideoAd(Context context, String placementId, String scene) {
        super(context, placementId, scene, true);
    }

    public void load(Activity activity, FullScreenVideoLoadCallback callback) {
        ad.load(new ATAd.Listener() {
            @Override
            public void onLoaded() {
                callback.onLoaded();
            }

            @Override
            public void onLoadFailed(AdError error) {
                callback.onLoadFailed(error);
            }
        });
    }

    public void show(Activity activity) {
        // Only failures are handled here; the play count and the price come from BaseAd's wrapper.
        showAd(activity, new ATAd.Listener() {
            @Override
            public void onShowFailed(AdError error) {
                LogUtils.log("FullScreenVideoAd", error.toString());
            }
        });
    }
}
