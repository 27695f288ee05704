/*
 * Holds one task entry for the task list: its number, background layout resource, name, icon
 * resource, tip text, progress against a maximum, and a done flag; the constructor sets every
 * field and plain getters and setters read and change them.
 */
package com.pelvolix.magnifier.entity;

public class GoldWorkBean {
    /*任务编号*/
    private int type = -1;
    /*布局类型*/
    private int layoutType = -1;
    /*任务名称*/
    private String name = "";
    /*任务图标*/
    private int icon = 0;
    /*任务提示名称*/
    private String tip = "";
    /*任务进度*/
    private int workProgress = 0;
    /*任务最大进度*/
    private int maxProgress = 0;
    /*是否已完成*/
    private boolean isSuccess = false;

    /**
     * The only constructor assigns all eight fields, so the declared defaults are always replaced;
     * WorkAdapter shows icon, layoutType, name, tip and isSuccess but not the progress values.
     */
    public GoldWorkBean(int type, int layoutType, String name, int icon, String tip, int workProgress, int maxProgress, boolean isSuccess) {
        this.type = type;
        this.layoutType = layoutType;
        this.name = name;
        this.icon = icon;
        this.tip = tip;
        this.workProgress = workProgress;
        this.maxProgress = maxProgress;
        this.isSuccess = isSuccess;
    }

    public int getIcon() {
        return icon;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public String getName() {
        return name;
    }

    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public int getWorkProgress() {
        return workProgress;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The setter drops the is prefix, pairing with the isSuccess getter under bean naming.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkProgress(int workProgress) {
        this.workProgress = workProgress;
    }
}
