/*
 * Robolectric tests of the step-counting app, from launch through each tab. Host supplies a step
 * service, idles the main looper, advances the clock, simulates steps and reads the last toast.
 * openMain builds MainActivity and lets pending work run. The other helpers switch tabs by
 * tapping, read texts and the drink progress, and lay out a list so its rows exist. The tests
 * check values kept in HealthData, MMKV and SpUtils, including which of them start over on a new
 * day.
 */
package com.pelvolix.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.car.AdLauncher;
import android.support.v4.car.HealthData;
import android.support.v4.car.NewDay;
import android.support.v4.car.SpUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bcs.mmkv.MmkvUtils;
import com.pelvolix.magnifier.activity.MainActivity;
import com.pelvolix.magnifier.activity.splash.ColdSplashActivity;
import com.pelvolix.magnifier.activity.ui.BaseWebViewActivity;
import com.pelvolix.magnifier.application.MainApplication;
import com.pelvolix.magnifier.fragment.ui.DrinkFragment;
import com.pelvolix.magnifier.fragment.ui.MineFragment;
import com.pelvolix.magnifier.fragment.ui.SignFragment;
import com.pelvolix.magnifier.fragment.ui.WalkFragment;
import com.run.pbxb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import start.Host;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // Every test gets a step service before any screen needs one.
        Host.provideStepService();
    }

    private void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work posted during setup, such as fragments attached by the pager, before
        // any assertion.
        Host.idle();
    }

    /** Switches to a tab and returns its page. */
    private Fragment tab(int tabId, int position) {
        // Taps the tab view itself, so both the click listener and the page callback are
        // exercised.
        main.findViewById(tabId).performClick();
        Host.idle();
        // The lookup relies on pager fragments being tagged "f" plus their position. For example,
        // the drink page is "f1".
        return main.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int progress() {
        return ((ZzHorizontalProgressBar) main.findViewById(R.id.speed_progress)).getProgress();
    }

    private View row(int id, int position) {
        RecyclerView list = main.findViewById(id);
        // Rows exist only after measure and layout. An exact width of 1080 and up to 4000 tall
        // lets every row fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, which
        // would throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startAsksForAgreementThenShowsTheMainScreenWithFourTabs() {
        ColdSplashActivity splash = Robolectric.buildActivity(ColdSplashActivity.class).setup().get();
        // On a fresh install the agreement layout is shown.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.agreement_layout).getVisibility());
        splash.findViewById(R.id.refuse_btn).performClick();
        // Refusing finishes the splash without storing the flag.
        assertTrue(splash.isFinishing());
        assertFalse(MmkvUtils.getBoolean("app_user_have_agreement", false));

        splash = Robolectric.buildActivity(ColdSplashActivity.class).setup().get();
        splash.findViewById(R.id.agree_btn).performClick();
        // Agreeing stores the flag and then starts MainActivity.
        assertTrue(MmkvUtils.getBoolean("app_user_have_agreement", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ((MainApplication) RuntimeEnvironment.getApplication()).onCreate();
        // The application's onCreate, run again just above, fills AdLauncher's config. These
        // asserts pin the app key, the channel "hh" and the cold splash class it sets.
        AdLauncher.LaunchConfig config = AdLauncher.getInstance().config;
        assertEquals("YOUR_APP_KEY", config.appKey);
        assertEquals("hh", config.channel);
        assertEquals(ColdSplashActivity.class.getName(), config.coldSplashActivity);
        splash = Robolectric.buildActivity(ColdSplashActivity.class).setup().get();
        // With the flag stored, the agreement layout stays GONE and MainActivity is started right
        // away.
        assertEquals(View.GONE, splash.findViewById(R.id.agreement_layout).getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        openMain();
        // The walk tab is selected on first open without any tap.
        assertTrue(main.findViewById(R.id.tab_walk).isSelected());
        assertTrue(tab(R.id.tab_walk, 0) instanceof WalkFragment);
        // Each tab tap must leave its page resumed and of the expected type.
        assertTrue(tab(R.id.tab_drink, 1).isResumed() && tab(R.id.tab_drink, 1) instanceof DrinkFragment);
        assertTrue(tab(R.id.tab_sign, 2).isResumed() && tab(R.id.tab_sign, 2) instanceof SignFragment);
        assertTrue(tab(R.id.tab_mine, 3).isResumed() && tab(R.id.tab_mine, 3) instanceof MineFragment);
        // After the last tap only the mine tab is selected.
        assertTrue(main.findViewById(R.id.tab_mine).isSelected());
    }

    @Test
    public void walkCountsStepsAndShowsTheRewardVideoOnceInTwoMinutes() {
        openMain();
        // With is_open_ad unset, the walk button shows its start label and the play button is
        // hidden.
        assertEquals("开启今日走路", text(R.id.walk_button));
        assertEquals(View.GONE, main.findViewById(R.id.play_btn).getVisibility());
        // Five simulated steps show as 5 and are stored as today's steps.
        Host.walk(5);
        assertEquals("5", text(R.id.walk_num));
        assertEquals(5, HealthData.getInstance().getTodaySteps());

        // Robolectric's clock starts near 0: let more than two minutes pass as on a real device.
        Host.idleFor(Duration.ofMinutes(3));
        // The first tap, after more than two minutes of clock, toasts the start message. An
        // immediate second tap falls inside the wait and toasts the rest message instead.
        main.findViewById(R.id.walk_button).performClick();
        assertEquals("已开启计步器，抓紧锻炼吧！", Host.lastToast());
        main.findViewById(R.id.walk_button).performClick();
        assertEquals("休息一会再来吧", Host.lastToast());

        // With is_open_ad on, reopening shows the gold red-packet label and the play button. The
        // step count carries over from HealthData.
        SpUtils.putBoolean("is_open_ad", true);
        openMain();
        assertEquals("领取金币红包", text(R.id.walk_button));
        assertEquals("5", text(R.id.walk_num));
        assertEquals(View.VISIBLE, main.findViewById(R.id.play_btn).getVisibility());
    }

    @Test
    public void targetStepsTaskTakesATargetAndCompletesByWalking() {
        openMain();
        View steps = row(R.id.gold_work_rlv, 0);
        assertEquals("目标步数", rowText(steps, R.id.work_name));
        assertEquals("去完成", rowText(steps, R.id.work_btn));
        // Opens the target-steps popup with a target of 0.
        steps.findViewById(R.id.work_btn).performClick();
        // Lowering below 0 is refused with a toast.
        main.findViewById(R.id.cut_step).performClick();
        assertEquals("目标步数不能为0", Host.lastToast());
        // Add, add, cut, add ends at 1000, so each tap moves the target by 500: 0, 500, 1000, 500,
        // 1000.
        main.findViewById(R.id.add_step).performClick();
        main.findViewById(R.id.add_step).performClick();
        main.findViewById(R.id.cut_step).performClick();
        main.findViewById(R.id.add_step).performClick();
        assertEquals("1000", text(R.id.step_num));
        main.findViewById(R.id.save_btn).performClick();
        assertEquals("设置成功加油去锻炼吧！", Host.lastToast());
        // A successful save closes the popup, so its save button is no longer found.
        assertNull(main.findViewById(R.id.save_btn));

        steps = row(R.id.gold_work_rlv, 0);
        // The tip reads steps over target, starting at 0/1000.
        assertEquals("0/1000步", rowText(steps, R.id.work_tip));
        steps.findViewById(R.id.work_btn).performClick();
        // Tapping before the target is met only toasts encouragement.
        assertEquals("今日目标步数还没有完成哦！加油锻炼吧！", Host.lastToast());
        // Walking 1000 steps meets the target and turns the button to done. Tapping it again
        // toasts that the task is finished.
        Host.walk(1000);
        steps = row(R.id.gold_work_rlv, 0);
        assertEquals("已完成", rowText(steps, R.id.work_btn));
        steps.findViewById(R.id.work_btn).performClick();
        assertEquals("该任务已完成，明天再来看看吧", Host.lastToast());
    }

    @Test
    public void savingAZeroTargetKeepsThePopupOpen() {
        openMain();
        row(R.id.gold_work_rlv, 0).findViewById(R.id.work_btn).performClick();
        // Saving a target of 0 is refused, and the popup stays open still showing 0.
        main.findViewById(R.id.save_btn).performClick();
        assertEquals("目标步数不能为0", Host.lastToast());
        assertEquals("0", text(R.id.step_num));
    }

    @Test
    public void otherTasksCompleteOnATap() {
        openMain();
        // Rows 1 to 3 each complete on a single tap, unlike the step row at 0.
        for (int position = 1; position <= 3; position++) {
            row(R.id.gold_work_rlv, position).findViewById(R.id.work_btn).performClick();
            assertEquals("已完成", rowText(row(R.id.gold_work_rlv, position), R.id.work_btn));
        }
        // Tapping an already finished row toasts that it is done for today.
        row(R.id.gold_work_rlv, 2).findViewById(R.id.work_btn).performClick();
        assertEquals("该任务已完成，明天再来看看吧", Host.lastToast());
    }

    @Test
    public void drinkRecordsADrinkAndCountsDownTheHour() {
        openMain();
        tab(R.id.tab_drink, 1);
        // The daily goal is 2000 ml.
        assertEquals("建议每天喝水2000ml", text(R.id.current_drink_water_speed));
        assertEquals("2000ml", text(R.id.max_drink_num));
        // One drink adds 400 ml, moves the progress bar to 1 and labels the first mark.
        main.findViewById(R.id.drink_btn).performClick();
        assertEquals("400", text(R.id.cur_drink_num));
        assertEquals(1, progress());
        assertEquals("第一次", text(R.id.speed_tv_1));
        assertEquals("即将", text(R.id.speed_tv_2));
        Host.idleFor(Duration.ofSeconds(1));
        // A second after drinking, the button shows a minutes:seconds countdown.
        assertTrue(text(R.id.drink_btn).matches("喝水记录（\\d\\d:\\d\\d）"));
        ((DrinkFragment) tab(R.id.tab_drink, 1)).showDataView();
        // The countdown follows elapsed time from the stored next-drink time, not the number of
        // refreshes. The showDataView call just above therefore still leaves 60:00 minus 2 s,
        // which is 59:58.
        Host.idleFor(Duration.ofSeconds(1));
        assertEquals("喝水记录（59:58）", text(R.id.drink_btn));
        main.findViewById(R.id.drink_btn).performClick();
        // Drinking during the countdown is refused, and the count stays at 1.
        assertEquals("为了您的身体健康，短时间内不建议大量饮水！", Host.lastToast());
        assertEquals(1, HealthData.getInstance().getDrinkTimes());
        Host.idleFor(Duration.ofMinutes(60));
        // After the full hour the button returns to its plain label.
        assertEquals("喝水记录", text(R.id.drink_btn));

        for (int drink = 2; drink <= 5; drink++) {
            // Clearing the next-drink time skips the hour's wait so four more drinks go through at
            // once. That makes 5 times 400, or 2000 ml, reaching the goal.
            HealthData.getInstance().setNextDrinkTime(0L);
            main.findViewById(R.id.drink_btn).performClick();
        }
        assertEquals("2000", text(R.id.cur_drink_num));
        assertEquals("今日完成", text(R.id.current_drink_water_speed));
        assertEquals(5, progress());
        assertEquals("第五次", text(R.id.speed_tv_5));
    }

    @Test
    public void signInSignsTodayOnce() {
        // A stored 6 means this tap makes day 7.
        MmkvUtils.putInt("sign_days", 6);
        openMain();
        tab(R.id.tab_sign, 2);
        main.findViewById(R.id.im_sign_start).performClick();
        assertEquals("签到完成", Host.lastToast());
        // The count is split over three single-digit views, so 7 shows as 0, 0, 7.
        assertEquals("007", text(R.id.day_one) + text(R.id.day_two) + text(R.id.day_three));
        // The tip index is the day count mod 7, so 7 picks tip 0.
        assertEquals(HealthData.getInstance().getHealthTips().get(0), text(R.id.tv_jiankang_tips));
        // After signing, the button image switches to the signed drawable.
        assertEquals(R.drawable.sign_btn_no, shadowOf(((ImageView) main.findViewById(R.id.im_sign_start)).getDrawable()).getCreatedFromResId());
        main.findViewById(R.id.im_sign_start).performClick();
        // A second tap on the same day does not add another day.
        assertEquals(7, HealthData.getInstance().getSignDays());
    }

    @Test
    public void signDaysShowInThreeDigits() {
        for (int days : new int[]{42, 123}) {
            MmkvUtils.putInt("sign_days", days);
            openMain();
            tab(R.id.tab_sign, 2);
            // Zero-padded to three digits: 42 shows as 042 and 123 as 123.
            assertEquals(String.format("%03d", days), text(R.id.day_one) + text(R.id.day_two) + text(R.id.day_three));
            // Tip index examples: 42 mod 7 is 0, and 123 mod 7 is 4.
            assertEquals(HealthData.getInstance().getHealthTips().get(days % 7), text(R.id.tv_jiankang_tips));
        }
    }

    @Test
    public void mineOpensTheAgreementAndPrivacyPages() throws IOException {
        openMain();
        tab(R.id.tab_mine, 3);
        // With no account, the user name is the guest label.
        assertEquals("游客", text(R.id.user_name));
        for (int position = 0; position < 2; position++) {
            assertEquals(position == 0 ? "用户协议" : "隐私政策", rowText(row(R.id.me_rlv, position), R.id.me_list_name));
            // Row 0 must open the agreement page and row 1 the privacy page.
            row(R.id.me_rlv, position).performClick();
            Intent page = shadowOf(main).getNextStartedActivity();
            BaseWebViewActivity web = Robolectric.buildActivity(BaseWebViewActivity.class, page).setup().get();
            String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
            assertEquals(position == 0 ? "file:///android_asset/user_agreement.html" : "file:///android_asset/privacy_policy.html", url);
            // Removing the asset URL prefix leaves the asset path, for example
            // user_agreement.html.
            try (InputStream in = web.getAssets().open(url.substring("file:///android_asset/".length()))) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(text.contains(position == 0 ? "同意" : "不会上传"));
            }
        }
        assertEquals("版本更新", rowText(row(R.id.me_rlv, 2), R.id.me_list_name));
        // The version row only toasts that the app is up to date.
        row(R.id.me_rlv, 2).performClick();
        assertEquals("已经是最新版本啦！", Host.lastToast());
    }

    @Test
    public void aNewDayStartsTheDayBoundValuesOver() {
        HealthData data = HealthData.getInstance();
        data.addDrink(false, 400);
        data.setNextDrinkTime(123L);
        data.setSignedToday(true);
        data.addSignDay();
        data.setTodaySteps(300);
        data.setTargetSteps(2000);
        data.setTask3Done(true);
        // An old stored day makes the next check treat today as a new day.
        MmkvUtils.putString("day", "20000101");
        NewDay.check();
        // Drink count, ml, next-drink time, signed flag, today's steps and task completion all
        // start over.
        assertEquals(0, data.getDrinkTimes());
        assertEquals(0, data.getDrinkMl());
        assertEquals(0L, data.getNextDrinkTime());
        assertFalse(data.isSignedToday());
        assertEquals(0, data.getTodaySteps());
        assertFalse(data.getTasks().get(1).isSuccess());
        // The sign-day count is not reset. The one day added above remains.
        assertEquals(1, data.getSignDays());
        // The step target is cleared to 0, and the task tip asks for a new target.
        assertEquals(0, data.getTasks().get(0).getMaxProgress());
        assertEquals("设置今日目标", data.getTasks().get(0).getTip());
        data.setTargetSteps(1000);
        // A second check on the same day keeps the target that was just set.
        NewDay.check();
        assertEquals(1000, data.getTasks().get(0).getMaxProgress());
    }
}
