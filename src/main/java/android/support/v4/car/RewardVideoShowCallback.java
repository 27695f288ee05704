package android.support.v4.car;

/**
 * Events of a reward video show; RewardVideoAd calls all of them except onAdClick.
 */
public interface RewardVideoShowCallback {
    void onAdClick();

    void onVideoComplete();

    void onAdShow();

    void onAdClose();

    void onShowFailed();

    void onReward();
}
