/*
 * Lets a caller pass a popup callback while writing only show and dismiss handling: a subclass
 * implements the two abstract handlers, and each receives the same popup view the library hands to
 * onShow or onDismiss.
 */
package com.pelvolix.magnifier.popu;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Forwards only onShow and onDismiss to handleShow and handleDismiss. Every other
 * XPopupCallback callback does nothing.
 */
public abstract class PopupListenerAdapter implements XPopupCallback {

    @Override
    public void onShow(BasePopupView popupView) {
        handleShow(popupView);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        handleDismiss(popupView);
    }

    @Override
    public void Ϳ(BasePopupView popupView) {

    }

    @Override
    public boolean Ԩ(BasePopupView popupView) {
        return false;
    }

    @Override
    public void Ԫ(BasePopupView popupView, int position, float offset, boolean isDismissing) {

    }

    @Override
    public void ԫ(BasePopupView popupView, int state) {

    }

    @Override
    public void ԭ(BasePopupView popupView) {

    }

    @Override
    public void Ԯ(BasePopupView popupView) {

    }

    /**
     * Runs once per onShow call, so show-time work for the popup goes here.
     */
    public abstract void handleShow(BasePopupView popupView);

    /**
     * Runs once per onDismiss call, with the popup that closed.
     */
    public abstract void handleDismiss(BasePopupView popupView);

}
