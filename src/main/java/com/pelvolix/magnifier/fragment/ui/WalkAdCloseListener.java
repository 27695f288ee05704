/*
 * Relays the close of a WalkRewardAd to the WalkFragment it was built with, which then shows a
 * toast confirming the step counter is on.
 */
package com.pelvolix.magnifier.fragment.ui;

import android.support.v4.car.WalkRewardAd;

class WalkAdCloseListener implements WalkRewardAd.OnAdClosedListener {
    /**
     * Set once in the constructor; onAdClosed only ever calls into this fragment.
     */
    final WalkFragment walkFragment;

    WalkAdCloseListener(WalkFragment walkFragment) {
        this.walkFragment = walkFragment;
    }

    @Override
    public void onAdClosed() {
        walkFragment.toastImageMsg("已开启计步器，抓紧锻炼吧！");
    }
}
