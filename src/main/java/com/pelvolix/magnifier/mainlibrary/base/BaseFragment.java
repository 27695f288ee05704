/*
 * Base fragment with the same helpers as the activity base, built on requireActivity(). It applies
 * immersive status-bar styling on create when isFullScreen allows, and keeps one lazily created
 * LoadingDialog whose dismissal re-applies that styling. Unlike the activity base, it closes the
 * dialog in onStop rather than on destroy and does not touch ActivityStack. Its one-argument image
 * toast hides the icon instead of setting it.
 */
package com.pelvolix.magnifier.mainlibrary.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.car.ToastUtils;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.jalrevo.activity.LoadingDialog;
import com.pelvolix.magnifier.mainlibrary.R;

public abstract class BaseFragment extends Fragment {

    protected static final String TAG = "BaseFragment";
    private LoadingDialog mLoadingDialog;

    /**
     * 初始化沉浸式状态栏
     */
    private void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .transparentStatusBar()
                .init();
    }

    private void initNetWorkDialog() {
        if (mLoadingDialog == null) {
            // requireActivity throws IllegalStateException when the fragment is detached; the
            // showLoading callers catch and print it.
            mLoadingDialog = new LoadingDialog(requireActivity());
            mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    initImmersionBar();
                }
            });
        }
    }

    /**
     * 判断是否需要设置沉浸式,有需要单独处理的就重写
     */
    protected boolean isFullScreen() {
        return true;
    }

    protected boolean isStatusBarDarkFont() {
        return false;
    }

    protected boolean isHideBar() {
        return false;
    }

    protected final void dismissLoading() {
        try {
            if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过id获取View
     */
    protected <T extends View> T findView(int viewId, View view) {
        return view.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styling errors are printed and do not stop creation.
        try {
            if (isFullScreen()) {
                initImmersionBar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The dialog closes whenever the fragment stops. A later showLoading shows the same
        // instance again.
        dismissLoading();
    }

    protected void showLoading() {
        try {
            initNetWorkDialog();
            // Same guards as the activity version, checked against the host activity.
            if (!requireActivity().isFinishing() && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
            mLoadingDialog.setMessage("正在加载中...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toastImageMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Passing -1 (anything other than 1) makes the two-argument form hide the icon, giving
            // a text-only image toast.
            toastImageMsg(msg, -1);
        }
    }

    protected void toastLongMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(requireActivity(), msg, Gravity.CENTER, Toast.LENGTH_LONG, 0, 0);
        }
    }

    protected void toastShortMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(requireActivity(), msg, Gravity.CENTER, Toast.LENGTH_SHORT, 0, 0);
        }
    }

    protected void showLoading(String msg) {
        try {
            initNetWorkDialog();
            if (!requireActivity().isFinishing() && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
            mLoadingDialog.setMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void toastImageMsg(String msg, int img) {
        if (!TextUtils.isEmpty(msg)) {
            View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.base_image_toast_icon, null);
            // Each lookup is null-checked, so a layout missing one of the views still shows a
            // toast with whatever it has.
            if (inflate == null) {
                return;
            }
            TextView tvNote = inflate.findViewById(R.id.main_tv_toast_notes);
            ImageView imageView = inflate.findViewById(R.id.main_im_toast_icon);
            if (tvNote != null) {
                tvNote.setText(msg);
            }
            if (imageView != null) {
                if (img == 1) {
                    imageView.setImageResource(R.drawable.icon_main_overtime_toast);
                } else {
                    // Hidden rather than left on the layout's default, which is where this differs
                    // from the activity version.
                    imageView.setVisibility(View.GONE);
                }
            }
            ToastUtils.showView(requireActivity(), inflate);
        }
    }
}
