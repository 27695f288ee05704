/*
 * Show callback for the half-screen interstitial test. The loading dialog is hidden when the ad
 * appears or when showing fails, and a failure is also logged and toasted with its description.
 * Video, click and close events are ignored.
 */
package com.jalrevo.activity;

import android.support.v4.car.InterstitialShowCallback;
import android.util.Log;
import android.widget.Toast;

import com.anythink.core.api.AdError;

class InterstitialShowListener implements InterstitialShowCallback {
    final TestAdAdActivity activity;
    
    InterstitialShowListener(TestAdAdActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onInterstitialAdVideoStart() {
    }
    
    @Override
    public void onVideoComplete() {
    }
    
    @Override
    public void onAdShow() {
        activity.dismissLoading();
    }
    
    @Override
    public void onAdClick() {
        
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
}
