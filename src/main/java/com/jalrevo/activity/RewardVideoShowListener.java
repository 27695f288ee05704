/*
 * Show callback for the reward video test. The loading dialog is hidden when the video appears or
 * on failure, and a failure gets a fixed toast because this callback receives no error. Click,
 * completion, close and reward events do nothing.
 */
package com.jalrevo.activity;

import android.support.v4.car.RewardVideoShowCallback;
import android.widget.Toast;

class RewardVideoShowListener implements RewardVideoShowCallback {
    final TestAdAdActivity activity;
    
    RewardVideoShowListener(TestAdAdActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClick() {
    }
    
    @Override
    public void onVideoComplete() {
    }
    
    @Override
    public void onAdShow() {
        activity.dismissLoading();
    }
    
    @Override
    public void onAdClose() {
    
    }
    
    @Override
    public void onShowFailed() {
        activity.dismissLoading();
        Toast.makeText(activity, "加载失败稍后再试", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onReward() {
        
    }
}
