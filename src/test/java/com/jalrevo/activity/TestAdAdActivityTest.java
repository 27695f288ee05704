/*
 * Robolectric tests of the ad test screen and the base ad activity. open starts TestAdAdActivity
 * from a plain caller activity with seven placement ids, then builds the screen from the intent
 * the caller produced. click presses a button and returns the next activity it started, or null if
 * it started none. The tests cover each button's ad, empty ids, a blocked ad, and
 * BaseAdAdAdActivity's call order, activity-stack membership and single loading dialog.
 */
package com.jalrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.car.ActivityStack;
import android.support.v4.car.SpUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.AdDisplayController;
import com.jalrevo.R;
import com.jalrevo.activity.scene.InformationFlowBottomAdActivity;
import com.jalrevo.random.activity.OutsideHotSplashAdActivity;
import com.jalrevo.random.activity.TemplateAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestAdAdActivityTest {

    /** Opens the test screen the way a caller does, with the given ids. */
    private static TestAdAdActivity open(String... ids) {
        // A real caller activity is needed because startTestActivity starts the screen from it,
        // and its shadow records the intent.
        Activity caller = Robolectric.setupActivity(Activity.class);
        // ids must hold seven values, in the order reward, bp, qp, feed, info, splash, full. Fewer
        // throws ArrayIndexOutOfBoundsException.
        TestAdAdActivity.startTestActivity(caller, ids[0], ids[1], ids[2], ids[3], ids[4], ids[5], ids[6]);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(TestAdAdActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent means the screen sees exactly the extras that
        // startTestActivity put.
        return Robolectric.buildActivity(TestAdAdActivity.class, intent).setup().get();
    }

    private static Intent click(TestAdAdActivity activity, int button) {
        activity.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's result can be read
        // only once. Null means the button started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachButtonRunsItsAd() {
        TestAdAdActivity activity = open("r", "bp", "qp", "feed", "info", "splash", "full");
        // These four buttons show their ads on this screen itself. After each one the loading
        // dialog must be gone.
        int[] shown = {R.id.button2, R.id.button3, R.id.button4, R.id.button8};
        for (int button : shown) {
            click(activity, button);
            assertFalse(activity.mLoadingDialog.isShowing());
        }
        // Across the four, the stored play count ends at 2. The showing flag is off again once
        // they have closed.
        assertEquals(2, SpUtils.getInt("video_ad_play_times", 0));
        assertFalse(AdDisplayController.getInstance().isEnabled());

        // Button5 opens TemplateAdActivity, which takes the ad cached for it and adds a view
        // reading "AD feed" for the "feed" id.
        Intent template = click(activity, R.id.button5);
        assertEquals(TemplateAdActivity.class.getName(), template.getComponent().getClassName());
        TemplateAdActivity templateActivity = Robolectric.buildActivity(TemplateAdActivity.class, template).setup().get();
        ViewGroup container = templateActivity.findViewById(R.id.ad_container);
        assertEquals("AD feed", ((TextView) container.getChildAt(0)).getText().toString());

        Intent information = click(activity, R.id.button6);
        assertEquals(InformationFlowBottomAdActivity.class.getName(), information.getComponent().getClassName());
        // Button6 passes its id and the type "app_uninstall" as extras. The opened activity puts
        // one view into its ad container.
        assertEquals("info", information.getStringExtra("adId"));
        assertEquals("app_uninstall", information.getStringExtra("type"));
        InformationFlowBottomAdActivity informationActivity = Robolectric.buildActivity(InformationFlowBottomAdActivity.class, information).setup().get();
        assertEquals(1, ((ViewGroup) informationActivity.findViewById(R.id.ad_container)).getChildCount());

        Intent splash = click(activity, R.id.button7);
        assertEquals("splash", splash.getStringExtra("adId"));
        // With the "splash" id, the hot splash screen is already finishing right after setup.
        assertTrue(Robolectric.buildActivity(OutsideHotSplashAdActivity.class, splash).setup().get().isFinishing());
    }

    @Test
    public void anEmptyPlacementFailsTheLoadAndToastsWhy() {
        // All seven placement ids are empty.
        TestAdAdActivity activity = open("", "", "", "", "", "", "");
        for (int button : new int[]{R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button8}) {
            // Reset so the toast checked belongs to this button only.
            ShadowToast.reset();
            // An empty id starts no activity, not even from button5. It hides the loading dialog
            // and toasts the load error.
            assertNull(click(activity, button));
            assertFalse(activity.mLoadingDialog.isShowing());
            assertEquals("placement id is empty", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aBlockedAdFailsToShow() {
        // Set before opening, so every ad shown from this screen is blocked.
        SpUtils.putBoolean("anti_cheat_on", true);
        TestAdAdActivity activity = open("r", "bp", "qp", "feed", "info", "splash", "full");
        click(activity, R.id.button2);
        // The two buttons report a block differently. Button2 toasts a load failure, while button3
        // toasts the show limit.
        assertEquals("加载失败稍后再试", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.button3);
        assertEquals("广告展示受限", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.mLoadingDialog.isShowing());
        // Blocked ads count no play.
        assertEquals(0, SpUtils.getInt("video_ad_play_times", 0));
    }

    /**
     * Records each template step so the order in which the base class calls them can be checked.
     */
    public static class Probe extends BaseAdAdAdActivity {
        final List<String> calls = new ArrayList<>();

        public int getLayoutResource() {
            calls.add("layout");
            return R.layout.ad_activity;
        }

        public void initView() { calls.add("initView"); }
        public void getData() { calls.add("getData"); }
        public void showDataView() { calls.add("showDataView"); }
    }

    @Test
    public void baseActivityRunsItsStepsAndKeepsOneLoadingDialog() {
        ActivityController<Probe> controller = Robolectric.buildActivity(Probe.class).setup();
        Probe probe = controller.get();
        // During setup the base class asks for the layout first, then calls initView, getData and
        // showDataView.
        assertEquals(List.of("layout", "initView", "getData", "showDataView"), probe.calls);
        // The activity is on ActivityStack after create and off it after destroy.
        assertTrue(ActivityStack.getInstance().contains(probe));

        probe.showLoading();
        LoadingDialog dialog = probe.mLoadingDialog;
        probe.showLoading("稍等");
        // A second showLoading reuses the same dialog and only replaces its text.
        assertTrue(dialog == probe.mLoadingDialog && dialog.isShowing());
        // The message is read from the first child of the dialog's content view.
        assertEquals("稍等", ((TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        probe.dismissLoading();
        assertFalse(dialog.isShowing());

        // Destroying the activity must also remove it from the stack.
        controller.destroy();
        assertFalse(ActivityStack.getInstance().contains(probe));
    }
}
