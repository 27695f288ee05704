/*
 * Wraps a non-video interstitial placement. loadAndShow() shows the ad as soon as loading
 * succeeds, and show() is for an ad that is already loaded. Show events are passed from ATAd's
 * listener to InterstitialShowCallback for show, show failure and close only. The callback's other
 * methods are never called from here.
 */
package android.support.v4.car;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAd;
import com.anythink.core.api.AdError;

/**
 * 半屏插屏
 */
public class HalfInterstitialAd extends BaseAd {
    public HalfInterstitialAd(Context context, String placementId, String scene) {
        super(context, placementId, scene, false);
    }

    public void loadAndShow(Activity activity, InterstitialLoadCallback loadCallback, InterstitialShowCallback showCallback) {
        ad.load(new ATAd.Listener() {
            @Override
            public void onLoaded() {
                // The load callback hears of success before the show starts, so it runs before any
                // show event or block failure.
                loadCallback.onLoaded();
                show(activity, showCallback);
            }

            @Override
            public void onLoadFailed(AdError error) {
                // After a failed load no show is tried, so the show callback gets no call at all.
                loadCallback.onLoadFailed(error);
            }
        });
    }

    public void show(Activity activity, InterstitialShowCallback callback) {
        // onAdClick, onVideoComplete and onInterstitialAdVideoStart are not forwarded.
        showAd(activity, new ATAd.Listener() {
            @Override
            public void onShow() {
                callback.onAdShow();
            }

            @Override
            public void onShowFailed(AdError error) {
                callback.onShowFailed(error);
            }

            @Override
            public void onClose() {
                callback.onAdClose();
            }
        });
    }
}
