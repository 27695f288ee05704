/*
 * Base fragment that keeps its inflated view across view recreation and defers data loading until
 * its first resume while not hidden: onCreateView inflates once and calls initView, onResume runs
 * getData and showDataView through onVisible, and isLoaded stops that from repeating until the
 * view is destroyed.
 */
package com.pelvolix.magnifier.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvolix.magnifier.mainlibrary.base.BaseFragment;

public abstract class BaseUiLazyFragment extends BaseFragment {
    protected static final String TAG = "BaseLazyFragment";
    /**
     * Kept after onDestroyView, so a later onCreateView reuses this view instead of inflating
     * again.
     */
    protected View layoutView;
    private boolean isLoaded = false;
    /**
     * Static and separate from the activity's timestamp, so all fragments of this type share one
     * click time among themselves.
     */
    private static long lastClickTime;
    /**
     * 快速点击间隔
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;

    public abstract void getData();

    public abstract int getLayoutResource();

    public abstract void initView();

    public abstract void showDataView();


    protected <T extends View> T findViewById(int id) {
        // Searches only the fragment's own layout, which is set in onCreateView.
        return findView(id, layoutView);
    }

    public void openActivity(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        startActivity(intent);
    }

    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = (time - lastClickTime) < FAST_CLICK_DELAY_TIME;
        lastClickTime = time;
        if (flag) {
            toastImageMsg("操作太频繁了");
        }
        return flag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.layoutView == null) {
            this.layoutView = inflater.inflate(getLayoutResource(), container, false);
        }
        // Reset so the next onResume loads data again for the view just returned.
        isLoaded = false;
        initView();
        return this.layoutView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * 首次可见时加载数据，之后回调 onInvisible
     */
    @Override
    public void onResume() {
        super.onResume();
        // The first resume while shown loads data and sets isLoaded; later resumes, or a resume
        // while hidden, call onInvisible instead until the view is destroyed.
        if (!isLoaded && !isHidden()) {
            onVisible();
            isLoaded = true;
        } else {
            onInvisible();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected void onInvisible() {
    }

    /**
     * Default action for the first visible resume: fetch data, then show it.
     */
    protected void onVisible() {
        getData();
        showDataView();
    }
}
