/*
 * Shows a full-screen popup whose icon is chosen by a type number, keeps a background image
 * spinning, and on the button tap closes itself and shows the SpeedUtilAd singleton on the stored
 * activity. The same singleton is released in onDismiss, so each dismissal, by the button or
 * otherwise, ends with a release call.
 */
package com.pelvolix.magnifier.popu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.car.AnimUtils;
import android.support.v4.car.SpeedUtilAd;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.run.pbxb.R;

@SuppressLint("ViewConstructor")
public class SpeedUtilPopup extends FullScreenPopupView {

    /**
     * Held for SpeedUtilAd.show, which takes an Activity.
     */
    private final Activity mActivity;
    private final int mType;

    public SpeedUtilPopup(@NonNull Activity activity, int type) {
        super(activity);
        mType = type;
        mActivity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.speed_util_popup_layout;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView getSpeedUtilBtn = findViewById(R.id.get_speed_util_btn);
        ImageView speedUtilIcon = findViewById(R.id.speed_util_icon);
        ImageView animBg = findViewById(R.id.anim_bg);
        RelativeLayout adLayout = findViewById(R.id.ad_layout);

        // Types 1, 2 and 3 pick speed_2, speed_3 and speed_4; any other type keeps the icon the
        // layout sets.
        switch (mType) {
            case 1:
                speedUtilIcon.setImageDrawable(getResources().getDrawable(R.drawable.speed_2));
                break;
            case 2:
                speedUtilIcon.setImageDrawable(getResources().getDrawable(R.drawable.speed_3));
                break;
            case 3:
                speedUtilIcon.setImageDrawable(getResources().getDrawable(R.drawable.speed_4));
                break;
        }
        // 5 * 1000L gives a 5000 ms rotation.
        AnimUtils.rotate(animBg,5 * 1000L);
        getSpeedUtilBtn.setOnClickListener(v->{
            // This dismissal also triggers onDismiss, which calls
            // SpeedUtilAd.getInstance().release().
            dismiss();
            SpeedUtilAd.getInstance().show(mActivity);
        });
    }

    @Override
    protected void onDismiss() {
        // Release runs before the base class handling.
        SpeedUtilAd.getInstance().release();
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
}
