/*
 * Gives one access point to the health app's daily and lasting counters. Every value is read
 * straight from MmkvUtils on each call, with no copy kept in memory. The keys that belong to one
 * day are listed in DAY_KEYS, so NewDay can clear them when the date changes; sign_days keeps
 * adding up across days. getTasks and getMeSettings build new bean lists on every call from stored
 * values and drawable resources.
 */
package android.support.v4.car;

import com.bcs.mmkv.MmkvUtils;
import com.pelvolix.magnifier.entity.GoldWorkBean;
import com.pelvolix.magnifier.entity.MeSettingBean;
import com.run.pbxb.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's data, kept in MmkvUtils: drinks, sign-in, steps and the daily tasks.
 */
public class HealthData {
    /**
     * Values that start over each day (see NewDay).
     */
    static final String[] DAY_KEYS = {"drink_times", "drink_ml", "next_drink_time", "sign_today", "today_steps", "target_steps", "task_3", "task_4", "task_5"};
    /**
     * A fixed daily goal; it is not stored, so the daily reset never changes it.
     */
    private static final int DRINK_TARGET_ML = 2000;
    private static final HealthData instance = new HealthData();

    public static HealthData getInstance() {
        return instance;
    }

    /**
     * @return drinks today
     */
    public int getDrinkTimes() {
        // A missing key reads as zero, which is also the state right after NewDay removes the key.
        return MmkvUtils.getInt("drink_times", 0);
    }

    /**
     * @return ml drunk today
     */
    public int getDrinkMl() {
        return MmkvUtils.getInt("drink_ml", 0);
    }

    /**
     * @return the daily target in ml
     */
    public int getDrinkTargetMl() {
        return DRINK_TARGET_ML;
    }

    /**
     * @return the time (ms) from which the next drink is accepted
     */
    public long getNextDrinkTime() {
        // Reads 0 when nothing is set, including after a new-day reset.
        return MmkvUtils.getLong("next_drink_time", 0L);
    }

    public void setNextDrinkTime(long time) {
        MmkvUtils.putLong("next_drink_time", time);
    }

    /**
     * Records one drink of ml. The flag is kept for callers; no caller passes true.
     */
    public void addDrink(boolean flag, int ml) {
        // Reads and then writes two separate keys; e.g. times 3 and ml 600 with an ml of 200
        // become 4 and 800.
        MmkvUtils.putInt("drink_times", getDrinkTimes() + 1);
        MmkvUtils.putInt("drink_ml", getDrinkMl() + ml);
    }

    /**
     * @return days signed in
     */
    public int getSignDays() {
        return MmkvUtils.getInt("sign_days", 0);
    }

    /**
     * @return whether today is signed
     */
    public boolean isSignedToday() {
        return MmkvUtils.getBoolean("sign_today", false);
    }

    public void setSignedToday(boolean signed) {
        MmkvUtils.putBoolean("sign_today", signed);
    }

    /**
     * Adds a signed day.
     */
    public void addSignDay() {
        // sign_days is not in DAY_KEYS, so this total survives the daily reset, while sign_today
        // is cleared.
        MmkvUtils.putInt("sign_days", getSignDays() + 1);
    }

    /**
     * @return the seven health tips, one for each day of the week of signing
     */
    public List<String> getHealthTips() {
        // A list of seven fixed tips; Arrays.asList gives a fixed-size list, so add and remove
        // throw.
        return Arrays.asList(
                "每天走路六千步，有助于保持心肺健康。",
                "少量多次饮水，每次不超过两百毫升。",
                "久坐一小时，起身活动五分钟。",
                "早睡早起，保证七到八小时睡眠。",
                "饭后半小时再散步，更有益于消化。",
                "多吃蔬菜水果，少吃高油高盐食物。",
                "保持好心情，适当运动释放压力。");
    }

    /**
     * @return steps today
     */
    public int getTodaySteps() {
        return MmkvUtils.getInt("today_steps", 0);
    }

    public void setTodaySteps(int steps) {
        MmkvUtils.putInt("today_steps", steps);
    }

    public void setTargetSteps(int steps) {
        MmkvUtils.putInt("target_steps", steps);
    }

    /**
     * @return true while no step is counted today
     */
    public boolean hasNoStepsToday() {
        // A stored zero and a missing key both count as no steps.
        return getTodaySteps() == 0;
    }

    public void setTask3Done(boolean done) {
        MmkvUtils.putBoolean("task_3", done);
    }

    public void setTask4Done(boolean done) {
        MmkvUtils.putBoolean("task_4", done);
    }

    public void setTask5Done(boolean done) {
        MmkvUtils.putBoolean("task_5", done);
    }

    /**
     * @return the task rows, built fresh from the stored values
     */
    public List<GoldWorkBean> getTasks() {
        // A target of 0 means none was set today; NewDay clears target_steps each day.
        int target = MmkvUtils.getInt("target_steps", 0);
        int steps = getTodaySteps();
        List<GoldWorkBean> rows = new ArrayList<>();
        // Progress is steps against target; e.g. steps 4500 with target 6000 give the text
        // 4500/6000步 and not done, and steps 6000 give done. With no target the row is never done.
        rows.add(new GoldWorkBean(2, R.drawable.work_bg_blue, "目标步数", R.drawable.work_icon_steps,
                target > 0 ? steps + "/" + target + "步" : "设置今日目标", steps, target, target > 0 && steps >= target));
        // The three habit rows use progress 0 of 1, and their done flag comes only from the stored
        // task key, which resets each day.
        rows.add(new GoldWorkBean(3, R.drawable.work_bg_green, "早起喝水", R.drawable.work_icon_water,
                "起床后喝一杯温水", 0, 1, MmkvUtils.getBoolean("task_3", false)));
        rows.add(new GoldWorkBean(4, R.drawable.work_bg_orange, "午间散步", R.drawable.work_icon_walk,
                "午饭后散步十分钟", 0, 1, MmkvUtils.getBoolean("task_4", false)));
        rows.add(new GoldWorkBean(5, R.drawable.work_bg_purple, "睡前拉伸", R.drawable.work_icon_stretch,
                "睡前拉伸五分钟", 0, 1, MmkvUtils.getBoolean("task_5", false)));
        return rows;
    }

    /**
     * @return the settings rows
     */
    public List<MeSettingBean> getMeSettings() {
        // Fixed rows; nothing here reads storage.
        List<MeSettingBean> rows = new ArrayList<>();
        rows.add(new MeSettingBean("用户协议", R.drawable.me_icon_agreement));
        rows.add(new MeSettingBean("隐私政策", R.drawable.me_icon_privacy));
        rows.add(new MeSettingBean("版本更新", R.drawable.me_icon_update));
        return rows;
    }
}
