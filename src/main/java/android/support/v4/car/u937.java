package android.support.v4.car;

import android.app.Activity;

/**
 * 走路激励视频
 */
public class u937 {
    /**
     * The reward video placement, to be set to the app's own id like MainApplication's app key.
     */
    private static final String REWARD_AD_ID = "YOUR_REWARD_AD_ID";
    private static final u937 instance = new u937();

    public interface u52a {
        void onAdClosed();
    }

    public static u937 Ԫ() {
        return instance;
    }

    /**
     * Shows the reward video and tells the listener when it closes.
     */
    public void Ԭ(Activity activity, u52a listener) {
        new RewardVideoAd(activity, REWARD_AD_ID, "walk").loadAndShow(activity, new RewardVideoLoadCallback() {
            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onLoadFailed(String msg) {
                LogUtils.log("u937", msg);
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
                listener.onAdClosed();
            }

            @Override
            public void onShowFailed() {
                LogUtils.log("u937", "show failed");
            }

            @Override
            public void onReward() {
            }
        });
    }
}
