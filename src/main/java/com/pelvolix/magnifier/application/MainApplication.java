/*
 * Sets up the app process at start: every process gets its own WebView data directory suffix, then
 * only the main process goes on to start MMKV storage, the shared context and the ad launcher, the
 * last only once the user has accepted the agreement flag stored in MMKV.
 */
package com.pelvolix.magnifier.application;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.v4.car.AdLauncher;
import android.support.v4.car.ContextHolder;
import android.support.v4.car.NewDay;
import android.support.v4.car.ProcessUtils;
import android.support.v4.car.uf5e;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.bcs.mmkv.MmkvUtils;
import com.event.exception.InitException;

public class MainApplication extends Application {

    /**
     * 初始化多进程下 webView 设置的数据目录后缀，
     */
    private void initWebViewProcessSuffix(Context context) {
        // From Android P on, WebView in several processes of one app needs distinct data
        // directories, so every process except the main one uses its process name as suffix; any
        // error is ignored so startup goes on.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String name = getProcessName();
                if (!context.getPackageName().equals(name)) {
                    WebView.setDataDirectorySuffix(name);
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initWebViewProcessSuffix(this);
        // Secondary processes stop after the WebView setup.
        if (!ProcessUtils.isMainProcess(this)) {
            return;
        }
        // MMKV must be ready before the agreement flag below is read.
        MmkvUtils.init(this);
        ContextHolder.setContext(this);
        uf5e.Ϳ = false;
        NewDay.check();

        // 用户同意协议后才继续初始化
        if (!MmkvUtils.getBoolean("app_user_have_agreement", false)) {
            return;
        }

        try {
            AdLauncher.LaunchConfig launchConfig = new AdLauncher.LaunchConfig();
            launchConfig.setDebug(true);
            launchConfig.setColdSplashActivity("com.pelvolix.magnifier.activity.splash.ColdSplashActivity");
            launchConfig.setAppKey("YOUR_APP_KEY");
            launchConfig.setChannel("hh");
            // Uses the context stored above; an InitException is only printed, so the app still
            // starts without the launcher.
            AdLauncher.getInstance().init(ContextHolder.getContext(), launchConfig);
        } catch (InitException e) {
            e.printStackTrace();
        }
    }
}
