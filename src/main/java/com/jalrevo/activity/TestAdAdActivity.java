/*
 * Manual test screen for ad placements. Placement ids arrive as intent extras from
 * startTestActivity, getData copies them into fields, and showDataView binds one button to each ad
 * format. Five buttons (reward video, half and popup interstitials, feed template, full-screen
 * video) show the loading dialog and start a load; the listeners in this package hide it when the
 * ad shows or fails. Two other buttons open the bottom information-flow and hot splash activities
 * with the id as an extra. The base class runs getData before showDataView, so the ids are set
 * before any click.
 */
package com.jalrevo.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.car.FullScreenVideoAd;
import android.support.v4.car.HalfInterstitialAd;
import android.support.v4.car.LogUtils;
import android.support.v4.car.PopupInterstitialAd;
import android.support.v4.car.RewardVideoAd;
import android.support.v4.car.TemplateAd;
import android.support.v4.car.TemplateAdCache;

import com.jalrevo.R;
import com.jalrevo.activity.scene.InformationFlowBottomAdActivity;
import com.jalrevo.random.activity.OutsideHotSplashAdActivity;
import com.jalrevo.random.activity.TemplateAdActivity;

public class TestAdAdActivity extends BaseAdAdAdActivity {
    private final static String TAG = "TestAdAdActivity";
    /**
     * Any of these may be null when its extra was not passed, and the null is passed to the ad
     * constructor as is.
     */
    private String reward_adid, bp_adid, qp_adid, feed_adid, information_di, splash_ad, full_vivdo;
    
    /**
     * 打开广告测试页面
     * reward_adid,
     * bp_adid,
     * qp_adid,
     * feed_adid,
     * information_di,
     * splash_ad，
     * full_vivdo,
     */
    public static void startTestActivity(Activity activity, String reward_adid, String bp_adid, String qp_adid, String feed_adid, String information_di, String splash_ad, String full_vivdo) {
        // A null activity is ignored without throwing, and nothing is launched.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, TestAdAdActivity.class);
        intent.putExtra("reward_adid", reward_adid);
        // The keys for the two interstitial ids differ from the parameter names; getData must read
        // these same keys.
        intent.putExtra("interstitia_bp_adid", bp_adid);
        intent.putExtra("interstitia_qp_adid", qp_adid);
        intent.putExtra("feed_adid", feed_adid);
        intent.putExtra("information_di", information_di);
        intent.putExtra("splash_ad", splash_ad);
        intent.putExtra("full_vivdo", full_vivdo);
        activity.startActivity(intent);
    }
    
    @Override
    public void getData() {
        Intent intent = getIntent();
        // Without an intent, all ids stay null.
        if (intent != null) {
            reward_adid = intent.getStringExtra("reward_adid");
            bp_adid = intent.getStringExtra("interstitia_bp_adid");
            qp_adid = intent.getStringExtra("interstitia_qp_adid");
            feed_adid = intent.getStringExtra("feed_adid");
            information_di = intent.getStringExtra("information_di");
            splash_ad = intent.getStringExtra("splash_ad");
            full_vivdo = intent.getStringExtra("full_vivdo");
            
        }
    }
    
    @Override
    public int getLayoutResource() {
        return R.layout.test_activity_test_finsh;
    }
    
    @Override
    public void initView() {
        
    }
    
    @Override
    public void showDataView() {
        findViewById(R.id.button2).setOnClickListener((b) -> {
            showLoading();
            // Each click builds a new RewardVideoAd with an empty third argument and new
            // listeners. The listeners hold this activity so they can hide the dialog and show
            // toasts.
            new RewardVideoAd(TestAdAdActivity.this, reward_adid, "").loadAndShow(TestAdAdActivity.this, new RewardVideoLoadListener(this), new RewardVideoShowListener(this));
        });
        
        findViewById(R.id.button3).setOnClickListener((b) -> {
            showLoading();
            LogUtils.log("插屏广告", "bp_adid==" + bp_adid);
            new HalfInterstitialAd(TestAdAdActivity.this, bp_adid, "").loadAndShow(TestAdAdActivity.this, new InterstitialLoadListener(this), new InterstitialShowListener(this));
        });
        
        findViewById(R.id.button4).setOnClickListener((b) -> {
            showLoading();
            new PopupInterstitialAd(TestAdAdActivity.this, qp_adid, "").loadAndShow(TestAdAdActivity.this, new PopupAdLoadListener(this), new PopupAdShowListener(this));
            
            
        });
        findViewById(R.id.button5).setOnClickListener((b) -> {
            showLoading();
            TemplateAd templateAdHandler = new TemplateAd(TestAdAdActivity.this, feed_adid, "");
            // Stored under TemplateAdActivity's canonical name before loading, so the handler is
            // already cached when TemplateAdLoadListener opens that activity. A later click
            // replaces the entry.
            TemplateAdCache.getInstance().put(TemplateAdActivity.class.getCanonicalName(), templateAdHandler);
            templateAdHandler.load(new TemplateAdLoadListener(this));
        });
        findViewById(R.id.button6).setOnClickListener((b) -> {
            Intent intent = new Intent(TestAdAdActivity.this, InformationFlowBottomAdActivity.class);
            // CLEAR_TOP with SINGLE_TOP hands the intent to an instance already in the task
            // instead of creating a second copy. No loading dialog is shown because no ad is
            // loaded here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Passes the "app_uninstall" scene label together with the information-flow id.
            intent.putExtra("type", "app_uninstall");
            intent.putExtra("adId", information_di);
            startActivity(intent);
        });
        findViewById(R.id.button7).setOnClickListener((b) -> {
            Intent intent = new Intent(TestAdAdActivity.this, OutsideHotSplashAdActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("adId", splash_ad);
            startActivity(intent);
        });
        findViewById(R.id.button8).setOnClickListener((b) -> {
            showLoading();
            FullScreenVideoAd fullScreenAd = new FullScreenVideoAd(this, full_vivdo, "");
            // Unlike the other buttons, the load listener also receives the ad object itself, and
            // no show listener is passed here.
            fullScreenAd.load(this,new FullScreenAdLoadListener(this,fullScreenAd));
        });
        
        
    }
    
    
}
