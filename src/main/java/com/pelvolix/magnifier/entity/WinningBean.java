/*
 * Pairs a winner name with an amount, both kept as strings. They are set only by the constructor
 * and are never changed afterwards.
 */
package com.pelvolix.magnifier.entity;

/**
 * One winner in the notice banner. num is text and goes straight to setText.
 */
public class WinningBean {
    /*名称*/
    private String name = "";
    /*数量*/
    private String num = "";

    public WinningBean(String name, String num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
