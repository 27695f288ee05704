/*
 * Wraps one ATAd built for a placement and gives subclasses a single showAd() path. The controller
 * gate runs first. The subclass listener is then wrapped, so the shared bookkeeping is done before
 * each event is passed on. Subclasses do their own loading through the ad field and handle only
 * the events they need.
 */
package android.support.v4.car;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAd;
import com.anythink.core.api.AdError;
import com.jalrevo.AdDisplayController;

/**
 * One ad of a placement, shown under AdDisplayController's rules: no show while shouldBlockAd(),
 * the showing flag on from shown to closed, a play counted for a video ad and the placement's price
 * added when the ad shows.
 */
abstract class BaseAd {
    final ATAd ad;
    final String placementId;
    final String scene;
    /**
     * Chosen by the subclass constructor: true for full-screen and reward videos, false for
     * interstitial and template ads.
     */
    private final boolean video;

    BaseAd(Context context, String placementId, String scene, boolean video) {
        this.placementId = placementId;
        this.scene = scene;
        this.video = video;
        ad = new ATAd(context, placementId, video);
    }

    void showAd(Activity activity, ATAd.Listener listener) {
        AdDisplayController controller = AdDisplayController.getInstance();
        // When blocked, the ad is never asked to show; the caller's listener gets onShowFailed at
        // once instead.
        if (controller.shouldBlockAd()) {
            listener.onShowFailed(new AdError("blocked", "广告展示受限"));
            return;
        }
        LogUtils.log("BaseAd", "show " + placementId + " scene=" + scene);
        ad.show(activity, new ATAd.Listener() {
            @Override
            public void onShow() {
                // The flag is set before the caller hears onShow and cleared before the caller
                // hears onClose, so the caller always sees it already in its new state.
                controller.setEnabled(true);
                if (video) {
                    controller.incrementVideoAdPlayTimes();
                }
                controller.addCumulativeArpu(placementId);
                listener.onShow();
            }

            @Override
            public void onShowFailed(AdError error) {
                // A failed show changes no controller state, so no play and no price is counted.
                listener.onShowFailed(error);
            }

            @Override
            public void onVideoComplete() {
                listener.onVideoComplete();
            }

            @Override
            public void onReward() {
                listener.onReward();
            }

            @Override
            public void onClose() {
                controller.setEnabled(false);
                listener.onClose();
            }
        });
    }
}
