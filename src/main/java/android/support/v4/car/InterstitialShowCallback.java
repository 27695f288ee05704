/*
 * Events of an interstitial show; HalfInterstitialAd calls only show, failure and close.
 */
package android.support.v4.car;

import com.anythink.core.api.AdError;

public interface InterstitialShowCallback {
    void onInterstitialAdVideoStart();

    void onVideoComplete();

    void onAdShow();

    void onAdClick();

    void onShowFailed(AdError error);

    void onAdClose();
}
