/*
 * A dialog that cannot be cancelled, whose only content is a centred text view with a loading
 * message that setMessage can replace.
 */
package com.jalrevo.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 加载框
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        // The padding is in pixels, so the box looks different in size on screens of different
        // density.
        messageView.setPadding(60, 40, 60, 40);
        messageView.setText("正在加载中...");
        setContentView(messageView);
        // Back presses and outside taps don't close it; its owner must dismiss it.
        setCancelable(false);
    }

    public void setMessage(String msg) {
        messageView.setText(msg);
    }
}
