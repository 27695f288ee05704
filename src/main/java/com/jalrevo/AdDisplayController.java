/*
 * Process-wide singleton that tracks ad state: an in-memory flag for whether an ad is on screen,
 * plus counters and settings kept in SpUtils under fixed keys. shouldBlockAd combines the
 * anti-cheat check with that flag, so callers should set the flag to true when an ad starts and
 * back to false when it ends. The play counter and cumulative ARPU are read, increased and written
 * back to storage, so they build up across launches.
 */
package com.jalrevo;

import android.support.v4.car.AntiCheatUtils;
import android.support.v4.car.LogUtils;
import android.support.v4.car.SpUtils;

import com.jalrevo.config.AdConfigManager;

import java.util.Map;

/**
 * 广告展示控制器
 */
public class AdDisplayController {
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static AdDisplayController instance;
    /**
     * Held only in memory, so it starts as false in each new process, unlike the SpUtils values.
     */
    private boolean enabled; // 是否处于广告展示中
    
    private AdDisplayController() {
    }
    
    public static AdDisplayController getInstance() {
        if (instance == null) {
            synchronized (AdDisplayController.class) {
                if (instance == null) {
                    instance = new AdDisplayController();
                }
            }
        }
        return instance;
    }
    
    
    /**
     * 视频广告播放次数加一
     */
    public void incrementVideoAdPlayTimes() {
        // Reads the stored count, or 0 if absent, and writes back one more: a stored 4 becomes 5.
        int old = SpUtils.getInt("video_ad_play_times", 0);
        SpUtils.putInt("video_ad_play_times", old + 1);
    }
    
    /**
     * 获取图标类型
     */
    public int getIconType() {
        return SpUtils.getInt("ptimize_icon_type", 0);
    }
    
    /**
     * 是否需要拦截广告
     *
     * @return 防作弊开启或正在展示广告时为true
     */
    public boolean shouldBlockAd() {
        // 开启防作弊
        if (AntiCheatUtils.isAntiCheatOn()) {
            LogUtils.log("AdvertisingDisplayContr", "开启了防作弊！");
            return true;
        }
        // Reached only when anti-cheat is off. getInstance() returns this same object, so this
        // reads the enabled field; both checks log before returning true.
        if (getInstance().isEnabled()) {
            LogUtils.log("AdvertisingDisplayContr", "正在显示AD");
            return true;
        }
        return false;
    }
    
    /**
     * 广告是否展示中
     *
     * @return boolean 展示中为true 无则为false
     */
    public boolean isEnabled() {
        return enabled;
    }
    
    
    /**
     * @return 是否有上报新配置
     */
    public boolean isPostInConfig() {
        return SpUtils.getBoolean("is_post_in_config", false);
    }
    
    /**
     * 设置广告展示状态
     *
     * @param enabled true为展示中 false为展示结束
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    /**
     * 是否有上报新配置
     *
     * @param postInConfig true 有 false 无
     */
    public void setPostInConfig(boolean postInConfig) {
        SpUtils.putBoolean("is_post_in_config", postInConfig);
    }
    
    /**
     * 用户累计ARPU
     */
    public void addCumulativeArpu(String placementId) {
        Map<String, Float> configPrice = AdConfigManager.getInstance().getReportConfigPrice();
        // A placement missing from the price map adds 0. Example: a stored total of 1.5 plus a
        // configured price of 0.3 is saved as 1.8.
        float placementPrice = (configPrice.get(placementId) == null) ? 0 : configPrice.get(placementId);
        float adPrice = SpUtils.getFloat("cumulative_user_ad_arpu", 0f);
        SpUtils.putFloat("cumulative_user_ad_arpu", adPrice + placementPrice);
    }
    
    
    /**
     * 保存图标类型
     */
    public void setIconType(int type) {
        SpUtils.putInt("ptimize_icon_type", type);
    }
    
}
