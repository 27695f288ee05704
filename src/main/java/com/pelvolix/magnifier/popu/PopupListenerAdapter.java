package com.pelvolix.magnifier.popu;

import android.support.v4.car.u3bb;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Forwards only ԩ and Ԭ to handleShow and handleDismiss. Every other u3bb callback does nothing.
 */
public abstract class PopupListenerAdapter implements u3bb {

    @Override
    public void ԩ(BasePopupView popupView) {
        handleShow(popupView);
    }

    @Override
    public void Ԭ(BasePopupView popupView) {
        handleDismiss(popupView);
    }

    @Override
    public void Ϳ(BasePopupView popupView) {

    }

    @Override
    public boolean Ԩ(BasePopupView popupView) {
        // Always returns false unless a subclass overrides it.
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

    public abstract void handleShow(BasePopupView popupView);

    public abstract void handleDismiss(BasePopupView popupView);

}
