/*
 * Loads and shows exactly like HalfInterstitialAd, non-video in BaseAd, and adds no members.
 */
package android.support.v4.car;

import android.content.Context;

/**
 * 全屏插屏: loads and shows like the half-screen one, with the popup callbacks.
 */
public class PopupInterstitialAd extends HalfInterstitialAd {
    public PopupInterstitialAd(Context context, String placementId, String scene) {
        super(context, placementId, scene);
    }
}
