/*
 * Wraps a non-video template placement. load() reports to TemplateAdLoadCallback, and show() puts
 * the ad's view into the caller's container once the ad shows. onEnd runs both for a failed or
 * blocked show and for a close, so callers can clean up in one place.
 */
package android.support.v4.car;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAd;
import com.anythink.core.api.AdError;

/**
 * 模板广告: its view goes into a container of the caller's.
 */
public class TemplateAd extends BaseAd {
    public TemplateAd(Context context, String placementId, String scene) {
        super(context, placementId, scene, false);
    }

    public void load(TemplateAdLoadCallback callback) {
        ad.load(new ATAd.Listener() {
            @Override
            public void onLoaded() {
                callback.onAdLoaded();
            }

            @Override
            public void onLoadFailed(AdError error) {
                callback.onLoadFailed(error);
            }
        });
    }

    /**
     * @param onEnd runs when the ad closes or cannot show
     */
    public void show(Activity activity, ViewGroup container, Runnable onEnd) {
        showAd(activity, new ATAd.Listener() {
            @Override
            public void onShow() {
                // The view is added only after onShow, so a blocked or failed show leaves the
                // container unchanged.
                container.addView(ad.getAdView());
            }

            @Override
            public void onShowFailed(AdError error) {
                LogUtils.log("TemplateAd", error.toString());
                // This is also reached when AdDisplayController blocks the ad, because BaseAd
                // reports a block as a show failure.
                onEnd.run();
            }

            @Override
            public void onClose() {
                onEnd.run();
            }
        });
    }
}
