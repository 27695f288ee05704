/*
 * Wraps a reward video placement, which BaseAd counts as a video. loadAndShow() shows the ad right
 * after a successful load, and show() forwards show events to RewardVideoShowCallback. A load
 * error reaches the caller only as the error's description string, and a show failure arrives with
 * no details.
 */
package android.support.v4.car;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAd;
import com.anythink.core.api.AdError;

/**
 * 激励视频
 */
public class RewardVideoAd extends BaseAd {
    public RewardVideoAd(Context context, String placementId, String scene) {
        super(context, placementId, scene, true);
    }

    public void loadAndShow(Activity activity, RewardVideoLoadCallback loadCallback, RewardVideoShowCallback showCallback) {
        ad.load(new ATAd.Listener() {
            @Override
            public void onLoaded() {
                // The cached signal comes before the show starts, so the caller hears it before
                // any show event.
                loadCallback.onRewardVideoCached();
                show(activity, showCallback);
            }

            @Override
            public void onLoadFailed(AdError error) {
                // Only the description is passed on; the rest of the AdError is dropped.
                loadCallback.onLoadFailed(error.getDesc());
            }
        });
    }

    public void show(Activity activity, RewardVideoShowCallback callback) {
        // onAdClick is never forwarded from here.
        showAd(activity, new ATAd.Listener() {
            @Override
            public void onShow() {
                callback.onAdShow();
            }

            @Override
            public void onShowFailed(AdError error) {
                callback.onShowFailed();
            }

            @Override
            public void onVideoComplete() {
                // Completion and reward are separate events, passed on in whatever order the ad
                // reports them.
                callback.onVideoComplete();
            }

            @Override
            public void onReward() {
                callback.onReward();
            }

            @Override
            public void onClose() {
                callback.onAdClose();
            }
        });
    }
}
