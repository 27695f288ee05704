/*
 * Base fragment that inflates the subclass layout once and reuses it. Each time the view is
 * requested it also sets an immersive bar with dark status and navigation icons on a transparent
 * status bar. After the view is created it calls initView, getData and showDataView in that order.
 * openActivity starts a plain intent for a target activity class.
 */
package com.jalrevo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Fragment基类
 */
public abstract class BaseAdAdAdFragment extends Fragment {
    protected static final String TAG = "BaseFragment";
    /**
     * Kept after the view is destroyed; onCreateView inflates only while this is null, so a
     * recreated view returns the same View object with its earlier state.
     */
    protected View layoutView;
    
    public abstract int getLayoutResource();
    
    /**
     * 沉浸式状态栏
     */
    private void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .transparentStatusBar()
                .init();
    }
    
    /**
     * The generic return lets callers assign without a cast. The type is not checked, so a wrong T
     * fails with ClassCastException at the assignment.
     */
    protected <T extends View> T findView(int resourceId, View parent) {
        return parent.findViewById(resourceId);
    }
    
    /**
     * 初始化视图控件
     */
    public abstract void initView();
    
    /**
     * 获取数据
     */
    public abstract void getData();
    
    /**
     * 显示数据界面
     */
    public abstract void showDataView();
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        
        if (layoutView == null) {
            layoutView = inflater.inflate(getLayoutResource(), container, false);
        }
        // Applied on every onCreateView call, including when the cached view is reused.
        initImmersionBar();
        return layoutView;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        getData();
        showDataView();
    }
    
    /**
     * 打开Activity
     *
     * @param context 上下文
     * @param clazz   目标Activity
     */
    public void openActivity(Context context, Class<?> clazz) {
        // The context argument only builds the intent; the fragment's own startActivity launches
        // it.
        Intent intent = new Intent(context, clazz);
        startActivity(intent);
    }
    
}
