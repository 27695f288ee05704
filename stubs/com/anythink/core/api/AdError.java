package com.anythink.core.api;

/**
 * Stand-in for the ad network's error: a code and a description.
 */
public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", desc=" + desc + "}";
    }
}
