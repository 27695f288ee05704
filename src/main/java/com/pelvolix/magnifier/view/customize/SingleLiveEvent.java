/*
 * Delivers each set value at most once: setValue raises a shared pending flag, and every observer
 * is wrapped so that the first wrapper to see a change clears the flag and forwards it, while
 * other wrappers and replays after a lifecycle restart find it cleared and stay silent.
 */
package com.pelvolix.magnifier.view.customize;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // With two observers registered, only the first to run gets the value.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * 供需要手动触发更新的UI使用，即使setValue的值相同也能分发通知
     *
     * User this to manually call the observers.
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
