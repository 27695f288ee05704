package android.support.v4.car;

/**
 * A popup interstitial shows like a half-screen one.
 */
public interface PopupAdShowCallback extends InterstitialShowCallback {
}
