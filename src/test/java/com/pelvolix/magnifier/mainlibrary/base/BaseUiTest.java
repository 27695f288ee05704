/*
 * Robolectric tests of the shared UI helpers on MainActivity and a fragment subclass: image
 * toasts, the loading dialog, the fast-click guard and lazy first loading. Each test registers a
 * step sensor and a StepService binder through Host first, then builds MainActivity from create
 * through resume.
 */
package com.pelvolix.magnifier.mainlibrary.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvolix.magnifier.activity.MainActivity;
import com.pelvolix.magnifier.base.BaseUiLazyFragment;
import com.pelvolix.magnifier.mainlibrary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import start.Host;

@RunWith(RobolectricTestRunner.class)
public class BaseUiTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    public static class Lazy extends BaseUiLazyFragment {
        /**
         * Counts getData calls, the only hook the lazy test checks.
         */
        int loads;

        public int getLayoutResource() { return R.layout.base_image_toast_icon; }
        public void getData() { loads++; }
        public void initView() { }
        public void showDataView() { }
    }

    @Before
    public void setUp() {
        Host.provideStepService();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static ImageView toastIcon() {
        return ShadowToast.getLatestToast().getView().findViewById(R.id.main_im_toast_icon);
    }

    private Lazy addLazy(boolean hidden) {
        Lazy lazy = new Lazy();
        // Adding and hiding in one transaction means the fragment is never visible before the test
        // shows it.
        if (hidden) {
            activity.getSupportFragmentManager().beginTransaction().add(lazy, "lazy").hide(lazy).commitNow();
        } else {
            activity.getSupportFragmentManager().beginTransaction().add(lazy, "lazy").commitNow();
        }
        return lazy;
    }

    @Test
    public void imageToastsShowTheMessageWithOrWithoutTheIcon() {
        activity.toastImageMsg("a");
        // On the activity, the one-argument form shows the overtime icon; passing 0 as the icon
        // leaves the image empty.
        assertEquals(R.drawable.icon_main_overtime_toast, shadowOf(toastIcon().getDrawable()).getCreatedFromResId());
        activity.toastImageMsg("b", 0);
        assertNull(toastIcon().getDrawable());
        int shown = ShadowToast.shownToastCount();
        // An empty message shows no toast at all.
        activity.toastImageMsg("");
        assertEquals(shown, ShadowToast.shownToastCount());

        Lazy fragment = addLazy(false);
        fragment.toastImageMsg("c");
        // On the fragment, the one-argument form hides the icon instead, while icon 1 makes it
        // visible.
        assertEquals(View.GONE, toastIcon().getVisibility());
        assertEquals("c", Host.lastToast());
        fragment.toastImageMsg("d", 1);
        assertEquals(View.VISIBLE, toastIcon().getVisibility());
    }

    @Test
    public void loadingDialogShowsTakesAMessageAndCloses() {
        activity.showLoading();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = (TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(dialog.isShowing());
        assertEquals("正在加载中...", message.getText().toString());
        // A second showLoading reuses the same dialog and only changes its text.
        activity.showLoading("稍等");
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("稍等", message.getText().toString());
        activity.dismissLoading();
        assertFalse(dialog.isShowing());
        activity.showLoading();
        activity.finish();
        // A dialog still showing when the activity is destroyed gets dismissed.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSecondClickWithinHalfASecondIsTooFast() {
        // Advancing the main looper clock first keeps the first call from counting as too fast;
        // the second, with no time passing, does count and toasts a warning.
        Host.idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFastClick());
        assertTrue(activity.isFastClick());
        assertEquals("操作太频繁了", Host.lastToast());
    }

    @Test
    public void lazyFragmentLoadsOnItsFirstVisibleResume() {
        Lazy lazy = addLazy(true);
        assertEquals(0, lazy.loads);
        activity.getSupportFragmentManager().beginTransaction().show(lazy).commitNow();
        // Being shown is not enough: the load waits for the next resume, and a later resume does
        // not load again.
        controller.pause().resume();
        assertEquals(1, lazy.loads);
        controller.pause().resume();
        assertEquals(1, lazy.loads);
    }
}
