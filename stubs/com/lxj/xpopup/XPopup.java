package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Stand-in for the XPopup library (no registry here serves it): the Builder keeps the options it
 * is given and hands its callback to the popup.
 */
public class XPopup {
    public static class Builder {
        private final Context context;
        // Options whose meaning no caller shows: kept only.
        private Boolean ԫ;
        private boolean Ԩ, Ԫ, ԩ;
        private XPopupCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder ԫ(Boolean value) {
            ԫ = value;
            return this;
        }

        public Builder Ԩ(boolean value) {
            Ԩ = value;
            return this;
        }

        public Builder Ԫ(boolean value) {
            Ԫ = value;
            return this;
        }

        public Builder ԩ(boolean value) {
            ԩ = value;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Only the callback reaches the popup in this stub, whereas XPopup's asCustom hands all of
         * the builder's options to the popup.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.callback = callback;
            return popupView;
        }
    }
}
