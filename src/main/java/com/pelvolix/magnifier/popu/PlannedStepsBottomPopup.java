package com.pelvolix.magnifier.popu;

import android.content.Context;
import android.support.v4.car.HealthData;
import android.support.v4.car.ToastUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.run.pbxb.R;

/**
 * Bottom sheet for picking a target step count in steps of 500. The count starts at 0 each time a
 * popup is constructed.
 */
public class PlannedStepsBottomPopup extends BottomPopupView {

    private Context mContext;
    //记录目标步数
    private int steps = 0;

    public PlannedStepsBottomPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getMaxHeight() {
        // The height is capped at 0.7 of the screen height, so the sheet never fills the screen.
        return (int)(XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.target_popup_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView cutStep = findViewById(R.id.cut_step);
        ImageView addStep = findViewById(R.id.add_step);
        TextView stepNum = findViewById(R.id.step_num);
        TextView saveBtn = findViewById(R.id.save_btn);

        saveBtn.setText("保存设置");

        cutStep.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks decrementing at 500 or less, so a target of 0 is never stored. From 0 the
                // user has to add first.
                if(steps <= 500){
                    ToastUtils.showShort(mContext,"目标步数不能为0");
                    return;
                }
                // For example, 1000 becomes 500. The new value goes to HealthData on every click,
                // not only on save.
                steps -= 500;
                stepNum.setText(String.valueOf(steps));
                HealthData.getInstance().setTargetSteps(steps);
            }
        });

        addStep.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                steps += 500;
                stepNum.setText(String.valueOf(steps));
                HealthData.getInstance().setTargetSteps(steps);
            }
        });

        saveBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving with 0 keeps the popup open. Only a positive count dismisses it.
                if(steps <= 0){
                    ToastUtils.showShort(mContext,"目标步数不能为0");
                }else{
                    ToastUtils.showShort(mContext,"设置成功加油去锻炼吧！");
                    dismiss();
                }

            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
}
