/*
 * In this stub every listener call runs at once inside load or show, and a show clears the ready
 * flag, so each show needs its own load.
 */
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for one placement of the ad network (a remote service, not rebuilt here). A load fills
 * when the placement id is non-empty; a show reports shown, then, for a video, complete and reward,
 * then closed. No network and no real creative: a template ad hands back a plain placeholder view.
 */
public class ATAd {
    public interface Listener {
        default void onLoaded() {
        }

        default void onLoadFailed(AdError error) {
        }

        default void onShow() {
        }

        default void onShowFailed(AdError error) {
        }

        default void onVideoComplete() {
        }

        default void onReward() {
        }

        default void onClose() {
        }
    }

    private final Context context;
    private final String placementId;
    private final boolean video;
    private boolean ready;

    public ATAd(Context context, String placementId, boolean video) {
        this.context = context;
        this.placementId = placementId;
        this.video = video;
    }

    public void load(Listener listener) {
        if (TextUtils.isEmpty(placementId)) {
            listener.onLoadFailed(new AdError("2001", "placement id is empty"));
            return;
        }
        ready = true;
        listener.onLoaded();
    }

    public void show(Activity activity, Listener listener) {
        if (!ready) {
            listener.onShowFailed(new AdError("2002", "ad " + placementId + " is not loaded"));
            return;
        }
        ready = false;
        listener.onShow();
        if (video) {
            listener.onVideoComplete();
            listener.onReward();
        }
        listener.onClose();
    }

    public View getAdView() {
        TextView view = new TextView(context);
        view.setText("AD " + placementId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinHeight(300);
        return view;
    }
}
