/*
 * Loads a template ad for the placement id given in the intent extra "adId" and shows it full
 * screen in the ad container once it has loaded. The activity finishes when the ad closes or when
 * loading fails. The base activity calls getLayoutResource, initView, getData and then
 * showDataView, so adContainer and adId are both set before loading starts.
 */
package com.jalrevo.random.activity;

import android.support.v4.car.TemplateAd;
import android.support.v4.car.TemplateAdLoadCallback;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;
import com.jalrevo.R;
import com.jalrevo.activity.BaseAdAdAdActivity;

/**
 * 热启开屏: shows the ad for extra "adId" full screen and finishes when it closes or fails.
 */
public class OutsideHotSplashAdActivity extends BaseAdAdAdActivity {
    private FrameLayout adContainer;
    private String adId;

    @Override
    public int getLayoutResource() {
        return R.layout.ad_activity;
    }

    @Override
    public void initView() {
        adContainer = findViewById(R.id.ad_container);
    }

    @Override
    public void getData() {
        // If the extra is missing, adId is null and goes to the TemplateAd constructor as it is.
        adId = getIntent().getStringExtra("adId");
    }

    @Override
    public void showDataView() {
        TemplateAd splashAd = new TemplateAd(this, adId, "hot_splash");
        splashAd.load(new TemplateAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // The close callback finishes the activity, so the screen lasts only as long as
                // the ad is on it.
                splashAd.show(OutsideHotSplashAdActivity.this, adContainer, () -> finish());
            }

            @Override
            public void onLoadFailed(AdError error) {
                // A failed load also ends the screen, so it never stays open empty.
                finish();
            }
        });
    }
}
