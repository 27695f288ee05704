/*
 * Shows the cumulative sign-in count as three digit boxes, a health tip and a sign-in button.
 * initView binds the views and sets the button image and its click handler from HealthData's
 * signed-today flag. getData and each accepted tap call setCumulativeSignDay, which redraws the
 * digits and the tip from getSignDays().
 */
package com.pelvolix.magnifier.fragment.ui;

import android.support.v4.car.HealthData;
import android.widget.ImageView;
import android.widget.TextView;

import com.run.pbxb.R;
import com.pelvolix.magnifier.base.BaseUiLazyFragment;

public class SignFragment extends BaseUiLazyFragment {

    private TextView dayThree;
    private TextView dayTwo;
    private TextView dayOne;
    private TextView tvJiankangTips;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_sign;
    }


    /**
     * Splits the count into hundreds, tens and units boxes, padding with zeros: 7 shows 0 0 7, 42
     * shows 0 4 2 and 315 shows 3 1 5. A count of 1000 or more has four characters and fails the
     * length check, so the boxes keep their earlier text.
     */
    private void setCumulativeSignDay() {
        int signDays = HealthData.getInstance().getSignDays();
        if (signDays >= 100) {
            char[] ch = String.valueOf(signDays).toCharArray();
            if (ch.length == 3) {
                dayOne.setText(String.valueOf(ch[0]));
                dayTwo.setText(String.valueOf(ch[1]));
                dayThree.setText(String.valueOf(ch[2]));
            }
        } else if (signDays >= 10) {
            char[] ch = String.valueOf(signDays).toCharArray();
            if (ch.length == 2) {
                dayOne.setText(String.valueOf(0));
                dayTwo.setText(String.valueOf(ch[0]));
                dayThree.setText(String.valueOf(ch[1]));
            }
        } else {
            dayOne.setText(String.valueOf(0));
            dayTwo.setText(String.valueOf(0));
            dayThree.setText(String.valueOf(signDays));
        }
        // The tip cycles with the count modulo 7; for example, 10 days gives index 3. An index at
        // or past the end of the tip list falls back to index 0.
        int tipsId = signDays % 7;
        tvJiankangTips.setText(HealthData.getInstance().getHealthTips().get(tipsId < HealthData.getInstance().getHealthTips().size() ? tipsId : 0));
    }

    @Override
    public void getData() {
        setCumulativeSignDay();
    }

    @Override
    public void initView() {
        dayThree = findViewById(R.id.day_three);
        dayTwo = findViewById(R.id.day_two);
        dayOne = findViewById(R.id.day_one);
        tvJiankangTips = findViewById(R.id.tv_jiankang_tips);
        // signStartBtn is a local that the click lambda captures so it can swap the image when the
        // sign-in succeeds.
        ImageView signStartBtn = findViewById(R.id.im_sign_start);
        // The button image reflects isSignedToday() when the view is created.
        if (HealthData.getInstance().isSignedToday()) {
            signStartBtn.setImageResource(R.drawable.sign_btn_no);
        } else {
            signStartBtn.setImageResource(R.drawable.sign_sign_btn);
        }
        findViewById(R.id.im_sign_start).setOnClickListener(v -> {
            // Once isSignedToday() is true, taps are ignored. Otherwise setSignedToday(true) is set
            // before addSignDay(), so a quick second tap cannot run addSignDay() again.
            if (HealthData.getInstance().isSignedToday()) return;
            signStartBtn.setImageResource(R.drawable.sign_btn_no);
            HealthData.getInstance().setSignedToday(true);
            HealthData.getInstance().addSignDay();
            setCumulativeSignDay();
            toastImageMsg("签到完成");
        });
    }

    @Override
    public void showDataView() {

    }
}
