package com.lxj.xpopup.util;

import android.content.Context;

/**
 * Stand-in for the XPopup library's screen helper.
 */
public class XPopupUtils {
    /**
     * @return the screen's height in pixels
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
