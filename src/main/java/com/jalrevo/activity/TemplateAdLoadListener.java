/*
 * Load callback for the template feed ad test. Once the ad loads it hides the loading dialog and
 * opens TemplateAdActivity; the test button has already stored the ad handler in TemplateAdCache
 * under that activity's canonical name. On failure it hides the dialog, logs and toasts.
 */
package com.jalrevo.activity;

import android.content.Intent;
import android.support.v4.car.TemplateAdLoadCallback;
import android.util.Log;
import android.widget.Toast;

import com.jalrevo.random.activity.TemplateAdActivity;
import com.anythink.core.api.AdError;

class TemplateAdLoadListener implements TemplateAdLoadCallback {
    final TestAdAdActivity activity;
    
    TemplateAdLoadListener(TestAdAdActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdLoaded() {
        activity.dismissLoading();
        Intent intent = new Intent(activity, TemplateAdActivity.class);
        // The flags start the activity in a new task and keep it out of the recent-apps list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
        
    }
    
    @Override
    public void onLoadFailed(AdError error) {
        activity.dismissLoading();
        Log.e("TestAdAdActivity", error.toString());
        Toast.makeText(activity, error.getDesc(), Toast.LENGTH_SHORT).show();
        
    }
}
