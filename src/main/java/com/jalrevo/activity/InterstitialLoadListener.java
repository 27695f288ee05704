/*
 * Load callback for the half-screen interstitial test: a failure hides the activity's loading
 * dialog, logs the error and toasts its description, while a successful load leaves the dialog for
 * the show callback to hide.
 */
package com.jalrevo.activity;

import android.support.v4.car.InterstitialLoadCallback;
import android.util.Log;
import android.widget.Toast;

import com.anythink.core.api.AdError;

class InterstitialLoadListener implements InterstitialLoadCallback {
    final TestAdAdActivity activity;
    
    InterstitialLoadListener(TestAdAdActivity activity) {
        this.activity = activity;
        
    }
    
    @Override
    public void onLoadFailed(AdError error) {
        activity.dismissLoading();
        Log.e("TestAdAdActivity", error.toString());
        Toast.makeText(activity, error.getDesc(), Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onLoaded() {
    }
}
