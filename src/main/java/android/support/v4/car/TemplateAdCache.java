/*
 * Keeps template ads in a map keyed by string, one per key; put replaces any earlier ad, and
 * remove hands an ad out only once.
 */
package android.support.v4.car;

import java.util.HashMap;
import java.util.Map;

/**
 * Loaded template ads, kept under the name of the activity that shows them.
 */
public class TemplateAdCache {
    private static final TemplateAdCache instance = new TemplateAdCache();
    private final Map<String, TemplateAd> ads = new HashMap<>();

    public static TemplateAdCache getInstance() {
        return instance;
    }

    public void put(String key, TemplateAd ad) {
        ads.put(key, ad);
    }

    public TemplateAd remove(String key) {
        // Returns null when nothing is stored under the key, so a second remove returns null.
        return ads.remove(key);
    }
}
