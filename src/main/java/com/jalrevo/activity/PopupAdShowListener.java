/*
 * Show callback for the popup interstitial test. The loading dialog is hidden once the ad shows or
 * when showing fails, and failures are also logged and toasted. Video start, completion, click and
 * close events do nothing.
 */
package com.jalrevo.activity;

import android.support.v4.car.PopupAdShowCallback;
import android.util.Log;
import android.widget.Toast;

import com.anythink.core.api.AdError;

class PopupAdShowListener implements PopupAdShowCallback {
    final TestAdAdActivity activity;
    
    PopupAdShowListener(TestAdAdActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onInterstitialAdVideoStart() {
    }
    
    @Override
    public void onVideoComplete() {
    }
    
    @Override
    public void onShowFailed(AdError error) {
        activity.dismissLoading();
        Log.e("TestAdAdActivity", error.toString());
        Toast.makeText(activity, error.getDesc(), Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onAdClose() {
    }
    
    @Override
    public void onAdClick() {
    }
    
    @Override
    public void onAdShow() {
        activity.dismissLoading();
    }
}
