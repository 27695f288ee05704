/*
 * Shows a walk reward video through a new RewardVideoAd on each call, loading and showing in one
 * go. Only the close event reaches the caller's listener. Load and show failures are logged and
 * never reach the listener, and reward and completion are ignored.
 */
package android.support.v4.car;

import android.app.Activity;

/**
 * 走路激励视频
 */
public class WalkRewardAd {
    /**
     * The reward video placement, to be set to the app's own id like MainApplication's app key.
     */
    private static final String REWARD_AD_ID = "YOUR_REWARD_AD_ID";
    private static final WalkRewardAd instance = new WalkRewardAd();

    public interface OnAdClosedListener {
        void onAdClosed();
    }

    public static WalkRewardAd getInstance() {
        return instance;
    }

    /**
     * Shows the reward video and tells the listener when it closes.
     */
    public void show(Activity activity, OnAdClosedListener listener) {
        // A new ad on each call, and this class keeps no reference to it.
        new RewardVideoAd(activity, REWARD_AD_ID, "walk").loadAndShow(activity, new RewardVideoLoadCallback() {
            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onLoadFailed(String msg) {
                LogUtils.log("WalkRewardAd", msg);
            }
        }, new RewardVideoShowCallback() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
                // Fires whether or not the video finished or a reward was reported, since those
                // events are ignored here.
                listener.onAdClosed();
            }

            @Override
            public void onShowFailed() {
                LogUtils.log("WalkRewardAd", "show failed");
            }

            @Override
            public void onReward() {
            }
        });
    }
}
