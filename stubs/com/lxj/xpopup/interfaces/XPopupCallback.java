package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for the XPopup library's popup callback. The stand-in calls onShow when a popup shows
 * and onDismiss when it is dismissed.
 */
public interface XPopupCallback {
    void Ϳ(BasePopupView popupView);

    boolean Ԩ(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void Ԫ(BasePopupView popupView, int position, float offset, boolean isDismissing);

    void ԫ(BasePopupView popupView, int state);

    void onDismiss(BasePopupView popupView);

    void ԭ(BasePopupView popupView);

    void Ԯ(BasePopupView popupView);
}
