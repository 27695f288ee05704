/*
 * Starts an endless spin of a view about its own centre at constant speed.
 */
package android.support.v4.car;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 动画工具
 */
public class AnimUtils {
    /**
     * Turns the view once around its centre in the given time, over and over.
     */
    public static void rotate(View view, long duration) {
        // The pivots are relative to the view's own size, so 0.5f, 0.5f is its middle wherever the
        // view sits.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setRepeatCount(Animation.INFINITE);
        // Linear interpolation keeps the speed constant, so each repeat joins the next without
        // easing in or out.
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }
}
