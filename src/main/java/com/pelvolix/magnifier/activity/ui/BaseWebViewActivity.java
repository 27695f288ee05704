/*
 * Opens a bundled HTML page in a WebView. The page is chosen by the int extra "type", which
 * startBaseWebViewActivity puts into the intent it launches.
 */
package com.pelvolix.magnifier.activity.ui;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.pelvolix.magnifier.base.BaseUiActivity;
import com.run.pbxb.R;

/**
 * Shows a local page: 1 the user agreement, 2 the privacy policy.
 */
public class BaseWebViewActivity extends BaseUiActivity {
    private WebView webView;
    private int type;

    /**
     * Starts this screen from the given activity with the type extra set.
     */
    public static void startBaseWebViewActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, BaseWebViewActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
    }

    @Override
    public void getData() {
        // A missing extra falls back to 1, the user agreement.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void showDataView() {
        // Only type 2 picks the privacy policy. Any other value, including the default 1, loads
        // the user agreement.
        webView.loadUrl(type == 2 ? "file:///android_asset/privacy_policy.html" : "file:///android_asset/user_agreement.html");
    }
}
