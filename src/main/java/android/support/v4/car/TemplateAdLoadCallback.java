/*
 * Reports whether a template ad loaded, or the error when it failed.
 */
package android.support.v4.car;

import com.anythink.core.api.AdError;

public interface TemplateAdLoadCallback {
    void onAdLoaded();

    void onLoadFailed(AdError error);
}
