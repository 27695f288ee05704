/*
 * Small toast helpers: a text toast at a chosen gravity and offset, a centred custom view, and a
 * plain short text toast.
 */
package android.support.v4.car;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Toast工具
 */
public class ToastUtils {
    public static void show(Context context, String msg, int gravity, int duration, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(context, msg, duration);
        // The offsets move the toast from its gravity edge; e.g. Gravity.TOP with yOffset 100
        // places it 100 px below the top.
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    /**
     * Shows a custom view in the middle of the screen.
     */
    public static void showView(Context context, View view) {
        Toast toast = new Toast(context);
        // A Toast built with its constructor has no view, so setView must come before show.
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
