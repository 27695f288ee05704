/*
 * Gates the app on a stored agreement flag. On first run the agreement layout is shown. Agreeing
 * stores "app_user_have_agreement" as true in MMKV and opens MainActivity, while refusing only
 * finishes. Later launches find the flag and go straight to the main screen.
 */
package com.pelvolix.magnifier.activity.splash;

import android.content.Intent;
import android.view.View;

import com.bcs.mmkv.MmkvUtils;
import com.pelvolix.magnifier.activity.MainActivity;
import com.pelvolix.magnifier.base.BaseUiActivity;
import com.run.pbxb.R;

/**
 * 启动页: asks for agreement until it is stored, then opens the main screen.
 */
public class ColdSplashActivity extends BaseUiActivity {
    private View agreementLayout;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        agreementLayout = findViewById(R.id.agreement_layout);
        findViewById(R.id.agree_btn).setOnClickListener(v -> {
            // The flag is written before openMain so the next launch skips the agreement even if
            // this one ends right after.
            MmkvUtils.putBoolean("app_user_have_agreement", true);
            openMain();
        });
        // Refusing closes the app.
        findViewById(R.id.refuse_btn).setOnClickListener(v -> finish());
    }

    @Override
    public void getData() {
    }

    @Override
    public void showDataView() {
        // A missing key reads as false, so a fresh install always sees the agreement layout.
        if (MmkvUtils.getBoolean("app_user_have_agreement", false)) {
            openMain();
        } else {
            agreementLayout.setVisibility(View.VISIBLE);
        }
    }

    private void openMain() {
        // Starting MainActivity and then finishing removes the splash, so Back from the main
        // screen does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
