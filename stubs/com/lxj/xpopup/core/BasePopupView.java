package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Stand-in for the XPopup library's popup: show() lays the popup's layout over the activity's
 * content, dismiss() takes it away.
 */
public abstract class BasePopupView extends FrameLayout {
    public XPopupCallback callback;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.argb(128, 0, 0, 0));
        setClickable(true);
    }

    public abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void show() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(this);
        onShow();
        if (callback != null) {
            // Of the callback's methods, this stub calls only onShow and onDismiss; XPopup also
            // reports creation and other stages.
            callback.onShow(this);
        }
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        // This runs at once, with none of the dismiss animation that XPopup plays first.
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
    }
}
