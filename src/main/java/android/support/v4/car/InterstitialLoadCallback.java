/*
 * Receives the result of an interstitial load: the error or a plain loaded signal.
 */
package android.support.v4.car;

import com.anythink.core.api.AdError;

public interface InterstitialLoadCallback {
    void onLoadFailed(AdError error);

    void onLoaded();
}
