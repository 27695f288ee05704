/*
 * Callback that carries the new step count each time it changes.
 */
package android.support.v4.car;

/**
 * 步数监听
 */
public interface StepListener {
    void onStepChanged(int num);
}
