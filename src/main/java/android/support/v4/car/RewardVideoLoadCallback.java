/*
 * Receives a reward video load's outcome; a failure carries only description text.
 */
package android.support.v4.car;

public interface RewardVideoLoadCallback {
    void onRewardVideoCached();

    void onLoadFailed(String msg);
}
