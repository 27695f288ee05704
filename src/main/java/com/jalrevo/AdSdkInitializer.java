/*
 * Checks a builder of app credentials and channel settings, then starts ATSDK once and applies the
 * channel, network-log and sub-channel options. init stores the builder and calls validateConfig,
 * which throws InitException on the first missing required value. Only after that passes does it
 * call initSdk, so a failed check never reaches ATSDK.init. The initialized flag makes later init
 * calls skip SDK startup, but they still reapply the channel, debug flag and sub-channel from the
 * newest builder.
 */
package com.jalrevo;

import android.support.v4.car.ContextHolder;
import android.support.v4.car.LogUtils;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.event.exception.InitException;

/**
 * SDK 初始化配置
 */
public class AdSdkInitializer {
    private static AdSdkInitializer instance;
    /**
     * Public and writable; set to true only after ATSDK.init has returned inside initSdk.
     */
    public boolean initialized;
    /**
     * Replaced on every init call, even one that then fails validation.
     */
    private SdkInitBuilder config;
    
    private AdSdkInitializer() {
    }
    
    /**
     * 验证配置
     */
    private void validateConfig() throws InitException {
        if (config == null) {
            throw new InitException("Builder is null!");
        }
        // TextUtils.isEmpty treats both null and "" as missing. The checks run in the order
        // builder, appId, appKey, channel. subChannel is not checked and may be null.
        if (TextUtils.isEmpty(config.appId)) {
            throw new InitException("adAppId is null!");
        }
        if (TextUtils.isEmpty(config.appKey)) {
            throw new InitException("adAppKey is null!");
        }
        if (TextUtils.isEmpty(config.channel)) {
            throw new InitException("channel is null!");
        }
    }
    
    /**
     * 初始化广告SDK
     */
    private void initSdk() {
        if (!initialized) {
            LogUtils.log("initSDK", "初始化广告SDK");
            ATSDK.init(ContextHolder.getContext(), config.appId, config.appKey);
            // Set after ATSDK.init returns, so an exception thrown from it leaves the flag false
            // and a later init tries again.
            initialized = true;
        }
    }
    
    public static AdSdkInitializer getInstance() {
        if (instance == null) {
            synchronized (AdSdkInitializer.class) {
                if (instance == null) {
                    instance = new AdSdkInitializer();
                }
            }
        }
        return instance;
    }
    
    /**
     * 初始化广告SDK
     *
     * @param config 配置参数
     */
    public void init(SdkInitBuilder config) throws InitException {
        this.config = config;
        validateConfig();
        
        initSdk();
        // 设置渠道
        setChannel(this.config.channel);
        // 设置debug模式
        setNetworkLogDebug(this.config.debugMode);
        // 设置子渠道
        setSubChannel(this.config.subChannel);
    }
    
    /**
     * 设置渠道
     */
    public void setChannel(String channel) {
        ATSDK.setChannel(channel);
    }
    
    /**
     * 控制Network日志
     */
    public void setNetworkLogDebug(boolean isDebug) {
        ATSDK.setNetworkLogDebug(isDebug);
    }
    
    /**
     * 设置子渠道
     */
    public void setSubChannel(String subChannel) {
        ATSDK.setSubChannel(subChannel);
    }
    
    /**
     * Fluent builder: each setter stores one value and returns this. Fields start as null or
     * false, and nothing is checked until AdSdkInitializer.init.
     */
    public static class SdkInitBuilder {
        private String appId, appKey, channel, subChannel;
        private boolean debugMode;
        
        public SdkInitBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }
        
        public SdkInitBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }
        
        public SdkInitBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }
        
        public SdkInitBuilder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }
        
        public SdkInitBuilder setSubChannel(String subChannel) {
            this.subChannel = subChannel;
            return this;
        }
    }
}
