/*
 * Base activity whose onCreate runs layout, view setup, data loading and data display in that
 * fixed order, and which offers a shared guard against rapid repeated taps.
 */
package com.pelvolix.magnifier.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.pelvolix.magnifier.mainlibrary.base.BaseActivity;

public abstract class BaseUiActivity extends BaseActivity {
    /**
     * 快速点击间隔
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;
    /**
     * Static, so the interval is measured across every activity of this type, not per instance.
     */
    private static long lastClickTime;

    public abstract void getData();

    public abstract int getLayoutResource();

    public abstract void initView();

    public abstract void showDataView();

    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Taps at 1000 ms and 1300 ms are 300 ms apart, under 500, so the second counts as fast;
        // the time is stored even then, so steady tapping keeps being rejected.
        boolean flag = (time - lastClickTime) < FAST_CLICK_DELAY_TIME;
        lastClickTime = time;
        if (flag) {
            toastImageMsg("操作太频繁了");
        }
        return flag;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from the four steps is only printed, leaving the activity open with
        // whatever was set up.
        try {
            setContentView(getLayoutResource());
            // 初始化
            initView();
            // 获取数据
            getData();
            // 填充各控件的数据
            showDataView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
