package android.support.v4.car;

/**
 * A popup interstitial loads like a half-screen one.
 */
public interface PopupAdLoadCallback extends InterstitialLoadCallback {
}
