/*
 * Keeps one process-wide map from placement id to the price of one shown ad. Every caller that
 * goes through getInstance fills and reads this same map.
 */
package com.jalrevo.config;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告配置
 */
public class AdConfigManager {
    private static final AdConfigManager instance = new AdConfigManager();
    /**
     * 上报价格: placement id → price of one shown ad
     */
    private final Map<String, Float> reportConfigPrice = new HashMap<>();

    public static AdConfigManager getInstance() {
        return instance;
    }

    /**
     * Returns the live map rather than a copy, so a put through it is seen by every later reader.
     */
    public Map<String, Float> getReportConfigPrice() {
        return reportConfigPrice;
    }
}
