/*
 * Load callback for the popup interstitial test: a failed load hides the loading dialog, logs the
 * error under the activity's tag and toasts its description, while a successful load needs no
 * action here.
 */
package com.jalrevo.activity;

import android.support.v4.car.PopupAdLoadCallback;
import android.util.Log;
import android.widget.Toast;

import com.anythink.core.api.AdError;

class PopupAdLoadListener implements PopupAdLoadCallback {
    final TestAdAdActivity activity;
    
    PopupAdLoadListener(TestAdAdActivity activity) {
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
