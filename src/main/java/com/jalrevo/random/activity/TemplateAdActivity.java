/*
 * Shows a template ad that another screen has left in TemplateAdCache under this class's canonical
 * name. If nothing is found under that key, the activity finishes at once.
 */
package com.jalrevo.random.activity;

import android.support.v4.car.TemplateAd;
import android.support.v4.car.TemplateAdCache;
import android.widget.FrameLayout;

import com.jalrevo.R;
import com.jalrevo.activity.BaseAdAdAdActivity;

/**
 * Shows the template ad that was cached under this class's canonical name.
 */
public class TemplateAdActivity extends BaseAdAdAdActivity {
    private FrameLayout adContainer;
    private TemplateAd templateAd;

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
        // The key must be the same canonical-name string that the producer used when it cached the
        // ad, or the lookup yields null.
        templateAd = TemplateAdCache.getInstance().remove(TemplateAdActivity.class.getCanonicalName());
    }

    @Override
    public void showDataView() {
        // Without this check, show would be called on null.
        if (templateAd == null) {
            finish();
            return;
        }
        // The close callback is empty, so after the ad closes the activity stays open until the
        // user leaves it.
        templateAd.show(this, adContainer, () -> {
        });
    }
}
