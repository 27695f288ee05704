/*
 * Base activity that optionally applies immersive status-bar styling on create and registers the
 * activity with ActivityStack until it is destroyed. It also keeps one lazily built LoadingDialog:
 * the showLoading variants create and show it, while dismissLoading and onDestroy close it. Each
 * dismissal re-applies the status-bar styling. The toast helpers ignore null or empty messages and
 * show either a plain centred toast or a custom layout with text and an icon.
 */
package com.pelvolix.magnifier.mainlibrary.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.car.ActivityStack;
import android.support.v4.car.ToastUtils;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jalrevo.activity.LoadingDialog;
import com.pelvolix.magnifier.mainlibrary.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * Null until the first showLoading call; after that, the same instance is reused for the
     * activity's lifetime.
     */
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
        // Built only once, so the dismiss listener is attached a single time and re-applies the
        // immersion bar after every dismissal.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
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

    /**
     * Does nothing when there is no dialog or the dialog is hidden; exceptions are printed, not
     * thrown.
     */
    protected final void dismissLoading() {
        try {
            if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls share one try, so an exception from the status bar setup also skips the
        // ActivityStack call.
        try {
            if (isFullScreen()) {
                initImmersionBar();
            }
            // Paired with removeActivity in onDestroy.
            ActivityStack.getInstance().addActivity(this);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, balancing the addActivity call in onCreate. If that call
        // was skipped because of an exception, this remove still runs.
        ActivityStack.getInstance().removeActivity(this);
        // Closes a dialog that is still showing; this does nothing if no dialog was ever created.
        dismissLoading();
        super.onDestroy();
    }

    protected void showLoading() {
        try {
            initNetWorkDialog();
            // Does not show on a finishing activity and does not show twice. The message is still
            // set either way, so calling this while the dialog is open just updates its text.
            if (!this.isFinishing() && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
            mLoadingDialog.setMessage("正在加载中...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void toastImageMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Inflated with a null parent, so the root layout's params from the XML are not
            // applied.
            View inflate = LayoutInflater.from(this).inflate(R.layout.base_image_toast_icon, null);
            TextView tvNote = inflate.findViewById(R.id.main_tv_toast_notes);
            ImageView imageView = inflate.findViewById(R.id.main_im_toast_icon);
            // This overload always sets the fixed icon, unlike the two-argument form.
            imageView.setImageResource(R.drawable.icon_main_overtime_toast);
            tvNote.setText(msg);
            ToastUtils.showView(this, inflate);
        }
    }

    protected void toastLongMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg, Gravity.CENTER, Toast.LENGTH_LONG, 0, 0);
        }
    }

    protected void toastShortMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg, Gravity.CENTER, Toast.LENGTH_SHORT, 0, 0);
        }
    }

    protected void showLoading(String msg) {
        try {
            initNetWorkDialog();
            if (!this.isFinishing() && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
            mLoadingDialog.setMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void toastImageMsg(String msg, int img) {
        if (!TextUtils.isEmpty(msg)) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.base_image_toast_icon, null);
            TextView tvNote = inflate.findViewById(R.id.main_tv_toast_notes);
            ImageView imageView = inflate.findViewById(R.id.main_im_toast_icon);
            tvNote.setText(msg);
            // Only 1 sets the icon. Any other value, for example 0, leaves whatever image the
            // layout itself provides.
            if (img == 1) {
                imageView.setImageResource(R.drawable.icon_main_overtime_toast);
            }
            ToastUtils.showView(this, inflate);
        }
    }
}
