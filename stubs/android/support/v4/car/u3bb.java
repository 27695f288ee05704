package android.support.v4.car;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for the XPopup library's popup callback. The stand-in calls ԩ when a popup shows and Ԭ
 * when it is dismissed.
 */
public interface u3bb {
    void Ϳ(BasePopupView popupView);

    boolean Ԩ(BasePopupView popupView);

    void ԩ(BasePopupView popupView);

    void Ԫ(BasePopupView popupView, int position, float offset, boolean isDismissing);

    void ԫ(BasePopupView popupView, int state);

    void Ԭ(BasePopupView popupView);

    void ԭ(BasePopupView popupView);

    void Ԯ(BasePopupView popupView);
}
