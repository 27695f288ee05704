/*
 * Base activity that runs a fixed setup sequence in onCreate. Empty hooks wrap super.onCreate,
 * then come the lock-screen window flags, the subclass layout, the immersive status bar, then
 * initView, getData and showDataView in that order, and last the ActivityStack registration. Any
 * exception in that sequence is printed and swallowed, so the activity stays open but may be half
 * built and unregistered. It also owns one LoadingDialog, which showLoading creates and reuses and
 * onDestroy dismisses.
 */
package com.jalrevo.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.car.ActivityStack;
import android.support.v4.car.DeviceUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Activity基类
 */
public abstract class BaseAdAdAdActivity extends AppCompatActivity {
    
    /**
     * Created on the first showLoading call and kept for the activity's life; stays null if
     * loading was never shown.
     */
    public LoadingDialog mLoadingDialog;
    
    /**
     * 沉浮式状态栏
     */
    private void initImmersionBar() {
        ImmersionBar.with(this).init();
    }
    
    /**
     * 设置页面可在锁屏上显示
     */
    private void setWindowShowLocked() {
        // The flags are added only when DeviceUtils allows it, and before setContentView runs.
        if (DeviceUtils.canShowOnLockScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }
    
    /**
     * 隐藏
     */
    protected final void dismissLoading() {
        try {
            // Any exception is swallowed so callers and onDestroy can carry on.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 获取数据
     */
    public abstract void getData();
    
    /**
     * 布局
     */
    public abstract int getLayoutResource();
    
    /**
     * 初始化
     */
    public abstract void initView();
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Subclasses can override these hooks to act just before and just after AppCompat's own
        // onCreate; both do nothing by default.
        beforeSuperOnCreate();
        super.onCreate(savedInstanceState);
        afterSuperOnCreate();
        try {
            setWindowShowLocked();
            // The order matters to subclasses: views exist before initView, and getData fills
            // fields before showDataView uses them.
            setContentView(getLayoutResource());
            initImmersionBar();
            initView();
            getData();
            showDataView();
            // Registration comes last, so an exception earlier skips it, while onDestroy still
            // calls removeActivity.
            ActivityStack.getInstance().addActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    @Override
    protected void onDestroy() {
        // The activity is taken off the stack and its dialog is dismissed before super.onDestroy
        // runs.
        ActivityStack.getInstance().removeActivity(this);
        dismissLoading();
        super.onDestroy();
    }
    
    
    @Override
    protected void onPause() {
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    /**
     * 显示
     */
    protected void showLoading() {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
            // The dialog is not shown while the activity is finishing, and is not shown a second
            // time.
            if (!isFinishing() && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    /**
     * @param msg 加载文字
     */
    protected void showLoading(String msg) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
            if (!isFinishing() && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
            // The message is set even when the dialog was already showing, so a second call
            // changes the text of the visible dialog.
            mLoadingDialog.setMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    protected void afterSuperOnCreate() {
    }
    
    protected void beforeSuperOnCreate() {
    }
    
    public abstract void showDataView();
    
    
}
