/*
 * Pairs a row label with an icon value. Both are set only by the constructor and have no setters.
 */
package com.pelvolix.magnifier.entity;

/**
 * Settings row data. icon is passed to setImageResource in MeSettingAdapter.
 */
public class MeSettingBean {
    /*名称*/
    private String name = "";
    /*图标*/
    private int icon = 0;

    /**
     * A null name is stored as given, replacing the empty default.
     */
    public MeSettingBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
