/*
 * Holds one amount string, set by the constructor and never changed afterwards because there is no
 * setter.
 */
package com.pelvolix.magnifier.entity;

/**
 * An amount to draw, shown as "<money>元" in DrawMoneyAdapter.
 */
public class DrawMoneyBean {
    /*金额*/
    private String money = "";

    public DrawMoneyBean(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }
}
