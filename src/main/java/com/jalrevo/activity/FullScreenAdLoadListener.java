/*
 * Load callback for the test activity: it closes the activity's loading dialog and then either
 * shows the loaded ad or reports the error in the log and in a short toast.
 */
package com.jalrevo.activity;

import android.support.v4.car.FullScreenVideoAd;
import android.support.v4.car.FullScreenVideoLoadCallback;
import android.util.Log;
import android.widget.Toast;

import com.anythink.core.api.AdError;

/**
 * Holds the ad so it can show the ad itself once loading finishes.
 */
class FullScreenAdLoadListener implements FullScreenVideoLoadCallback {
    final TestAdAdActivity activity;
    /**
     * The same ad whose load() received this listener, so onLoaded shows the ad that actually
     * finished loading.
     */
    final FullScreenVideoAd fullScreenAd;
    
    FullScreenAdLoadListener(TestAdAdActivity activity, FullScreenVideoAd fullScreenAd) {
        this.activity = activity;
        this.fullScreenAd = fullScreenAd;
    }
    
    @Override
    public void onLoadFailed(AdError error) {
        // The dialog is closed on both outcomes, so it never stays up after a load ends.
        activity.dismissLoading();
        Log.e("TestAdAdActivity", error.toString());
        // The toast shows only the description; the full error goes to the log above.
        Toast.makeText(activity, error.getDesc(), Toast.LENGTH_SHORT).show();
        
    }
    
    @Override
    public void onLoaded() {
        activity.dismissLoading();
        // The dialog closes first, then the loaded ad is shown over the test activity.
        fullScreenAd.show(activity);
        
    }
}
