/*
 * Loads a template ad for the placement named in the launching intent and shows it in a container
 * at the bottom of the layout, and closes the activity if loading fails. showDataView reads adId
 * and type, so it relies on getData having run before it. Any ad view is added to the container
 * only when the ad shows.
 */
package com.jalrevo.activity.scene;

import android.support.v4.car.LogUtils;
import android.support.v4.car.TemplateAd;
import android.support.v4.car.TemplateAdLoadCallback;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;
import com.jalrevo.R;
import com.jalrevo.activity.BaseAdAdAdActivity;

/**
 * 场景信息流: a template ad for extra "adId" at the bottom of the screen; extra "type" is the scene.
 */
public class InformationFlowBottomAdActivity extends BaseAdAdAdActivity {
    private FrameLayout adContainer;
    private String adId, type;

    @Override
    public int getLayoutResource() {
        return R.layout.ad_activity;
    }

    @Override
    public void initView() {
        adContainer = findViewById(R.id.ad_container);
        // Bottom gravity with a wrap-content height keeps the ad at the bottom edge, at its own
        // height, across the full width.
        adContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void getData() {
        adId = getIntent().getStringExtra("adId");
        // Either extra is null when the intent lacks it.
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void showDataView() {
        TemplateAd templateAd = new TemplateAd(this, adId, type);
        templateAd.load(new TemplateAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // The empty end action leaves the activity open after the ad closes or fails to
                // show.
                templateAd.show(InformationFlowBottomAdActivity.this, adContainer, () -> {
                });
            }

            @Override
            public void onLoadFailed(AdError error) {
                LogUtils.log("InformationFlowBottomAd", error.toString());
                // A failed load closes the screen, so no empty container is left showing.
                finish();
            }
        });
    }
}
