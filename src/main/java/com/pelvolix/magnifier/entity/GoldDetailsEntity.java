/*
 * Value object for one gold record. All four fields are set only by the constructor and read
 * through getters, so the field defaults are always overwritten.
 */
package com.pelvolix.magnifier.entity;

/**
 * One gold record. goldType 1 is a gain, any other value a loss.
 */
public class GoldDetailsEntity {
    /*类型*/
    private int goldType = 0;
    /*说明*/
    private String goldMsg = "";
    /*时间*/
    private String goldTime = "";
    /*金币数*/
    private int goldNum = 0;

    /**
     * The arguments come in the order type, message, time, amount, which is not the order of the
     * getters. Keep callers in step with it.
     */
    public GoldDetailsEntity(int goldType, String goldMsg, String goldTime, int goldNum) {
        this.goldType = goldType;
        this.goldMsg = goldMsg;
        this.goldTime = goldTime;
        this.goldNum = goldNum;
    }

    public String getGoldMsg() {
        return goldMsg;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public String getGoldTime() {
        return goldTime;
    }

    public int getGoldType() {
        return goldType;
    }
}
