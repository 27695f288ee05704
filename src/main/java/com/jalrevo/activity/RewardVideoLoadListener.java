/*
 * Load callback for the reward video test, which reports failure only as a message string: it
 * hides the loading dialog, logs the message and toasts it, and ignores the cached event.
 */
package com.jalrevo.activity;

import android.support.v4.car.RewardVideoLoadCallback;
import android.util.Log;
import android.widget.Toast;

class RewardVideoLoadListener implements RewardVideoLoadCallback {
    final TestAdAdActivity activity;
    
    RewardVideoLoadListener(TestAdAdActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRewardVideoCached() {
    }
    
    @Override
    public void onLoadFailed(String msg) {
        activity.dismissLoading();
        Log.e("TestAdAdActivity", msg.toString());
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
