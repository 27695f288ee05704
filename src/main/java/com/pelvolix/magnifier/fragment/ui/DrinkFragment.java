/*
 * Shows a daily tracker of five drinks and gates each new drink behind a stored next-drink time.
 * initView binds the views, getData sets the progress maximum, the target text and the button
 * listener, and showDataView or an accepted tap calls initSpeed to redraw everything from the
 * HealthData singleton. initSpeed sets the header, progress, amount and step labels from the drink
 * count. When the next allowed drink time is still ahead, it builds a TimeUtils countdown whose
 * main-thread handler writes the remaining minutes and seconds into the button. The timeUtils
 * field is the one piece of state shared by initSpeed, that handler and onDestroy, which stops it.
 */
package com.pelvolix.magnifier.fragment.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.car.Clock;
import android.support.v4.car.HealthData;
import android.support.v4.car.TimeUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.run.pbxb.R;
import com.pelvolix.magnifier.base.BaseUiLazyFragment;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class DrinkFragment extends BaseUiLazyFragment {

    private TextView drinkWaterSpeed;
    private TextView maxDrinkNum;
    private TextView curDrinkNum;
    private TextView drinkBtn;
    /**
     * The five step labels, one per drink of the day; initSpeed rewrites their text, colour and
     * background for counts 1 to 5.
     */
    private TextView speedTv1;
    private TextView speedTv2;
    private TextView speedTv3;
    private TextView speedTv4;
    private TextView speedTv5;
    private ZzHorizontalProgressBar speedProgress;
    /**
     * The countdown currently shown in drinkBtn, or null before the first one; initSpeed replaces
     * it, its handler reads it on every tick and onDestroy stops it.
     */
    private TimeUtils timeUtils;

    /**
     * Called from showDataView and after every accepted tap, so all drink views are re-read from
     * HealthData each time instead of being updated step by step.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initSpeed() {
        // The value from HealthData.getInstance().getDrinkTimes() drives the header, the progress
        // bar and the step highlighting. A value of 5 counts as complete, which matches setMax(5)
        // in getData.
        drinkWaterSpeed.setText(HealthData.getInstance().getDrinkTimes() == 5 ? "今日完成" : "建议每天喝水2000ml");
        speedProgress.setProgress(HealthData.getInstance().getDrinkTimes());
        // The amount is turned into text by concatenation with an empty string; no unit is
        // appended here, unlike the target text set in getData.
        curDrinkNum.setText(HealthData.getInstance().getDrinkMl() + "");
        // The button is reset to its plain text before any countdown is rebuilt, so the time left
        // over from an earlier countdown is not left showing.
        drinkBtn.setText("喝水记录");
        // Each case leaves the steps up to the count in brown_743 on a transparent background and
        // highlights the next step with white text on speed_bg and the text 即将. For example, a
        // count of 2 leaves labels 1 and 2 plain and highlights label 3; case 5 has no next step,
        // so all five are plain.
        switch (HealthData.getInstance().getDrinkTimes()) {

            case 1: {
                speedTv1.setText("第一次");
                speedTv1.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv1.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv2.setText("即将");
                speedTv2.setTextColor(getResources().getColor(R.color.white));
                speedTv2.setBackground(getResources().getDrawable(R.drawable.speed_bg));

                speedTv3.setText("第三次");
                speedTv3.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv3.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv4.setText("第四次");
                speedTv4.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv4.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv5.setText("第五次");
                speedTv5.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv5.setBackground(getResources().getDrawable(R.color.transparent));
            }
            break;

            case 2: {
                speedTv1.setText("第一次");
                speedTv1.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv1.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv2.setText("第二次");
                speedTv2.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv2.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv3.setText("即将");
                speedTv3.setTextColor(getResources().getColor(R.color.white));
                speedTv3.setBackground(getResources().getDrawable(R.drawable.speed_bg));

                speedTv4.setText("第四次");
                speedTv4.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv4.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv5.setText("第五次");
                speedTv5.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv5.setBackground(getResources().getDrawable(R.color.transparent));
            }
            break;

            case 3: {
                speedTv1.setText("第一次");
                speedTv1.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv1.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv2.setText("第二次");
                speedTv2.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv2.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv3.setText("第三次");
                speedTv3.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv3.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv4.setText("即将");
                speedTv4.setTextColor(getResources().getColor(R.color.white));
                speedTv4.setBackground(getResources().getDrawable(R.drawable.speed_bg));

                speedTv5.setText("第五次");
                speedTv5.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv5.setBackground(getResources().getDrawable(R.color.transparent));
            }
            break;

            case 4: {
                speedTv1.setText("第一次");
                speedTv1.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv1.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv2.setText("第二次");
                speedTv2.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv2.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv3.setText("第三次");
                speedTv3.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv3.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv4.setText("第四次");
                speedTv4.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv4.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv5.setText("即将");
                speedTv5.setTextColor(getResources().getColor(R.color.white));
                speedTv5.setBackground(getResources().getDrawable(R.drawable.speed_bg));
            }
            break;

            case 5: {
                speedTv1.setText("第一次");
                speedTv1.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv1.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv2.setText("第二次");
                speedTv2.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv2.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv3.setText("第三次");
                speedTv3.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv3.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv4.setText("第四次");
                speedTv4.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv4.setBackground(getResources().getDrawable(R.color.transparent));

                speedTv5.setText("第五次");
                speedTv5.setTextColor(getResources().getColor(R.color.brown_743));
                speedTv5.setBackground(getResources().getDrawable(R.color.transparent));
            }
            break;

            // Counts of 0 or above 5 match no case, so the five labels keep whatever text and
            // style they had from the layout or an earlier call.
            default:
                break;
        }
        // A countdown is set up only while getNextDrinkTime() is still ahead of Clock.now(). Both
        // values are treated as milliseconds, as the 60000 and 1000 divisors show.
        if (HealthData.getInstance().getNextDrinkTime() > Clock.now()) {
            // The remaining wait in milliseconds, always positive here because of the check above.
            long time = HealthData.getInstance().getNextDrinkTime() - Clock.now();
            Log.e("总时长", "time==" + time);
            Log.e("总时长", "现在的==" + Clock.now());

            // A countdown still running is stopped before it is replaced, so only one ticks.
            if (timeUtils != null) {
                timeUtils.stop();
            }
            // Whole minutes go in the middle constructor argument and the seconds left over,
            // rounded up, in the last, so the countdown never ends before a drink is accepted. For
            // example, 90 000 ms gives min = 1 and 30 s.
            if (time > 60000) {
                // For example, 125 500 ms gives min = 2 and a remainder of 5 500 ms, which rounds
                // up to 6 s.
                long min = time / 60000;
                Log.e("总时长", "min==" + min);
                timeUtils = new TimeUtils(0L, min, (time % 60000 + 999) / 1000);
            } else if (time > 1000) {
                // Exactly 60 000 ms fails the check above and lands here, giving 60 s with 0 min;
                // 1 500 ms gives 2 s.
                long mSecond = (time + 999) / 1000;
                Log.e("总时长", "mSecond==" + mSecond);
                timeUtils = new TimeUtils(0L, 0L, mSecond);
            } else {
                // A wait of 1 000 ms or less creates no new countdown here and only resets the
                // button text.
                drinkBtn.setText("喝水记录");
            }
            if (timeUtils != null) {
                // The handler is bound to the main looper, so its updates to drinkBtn run on the
                // UI thread wherever TimeUtils sends its messages from.
                timeUtils.start(new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 322) {
                            // countDown() runs before the texts are read, so each update shows the
                            // time left after this tick.
                            timeUtils.countDown();
                            Log.e("倒计时", timeUtils.getHourText() + "：" + timeUtils.getMinuteText() + "：" + timeUtils.getSecondText());
                            // When getMinutesLeft() and getSecondsLeft() both reach 0, stop() is
                            // called and the button returns to its plain text. Otherwise the
                            // button shows getMinuteText() and getSecondText() separated by a
                            // colon.
                            if (timeUtils.getMinutesLeft() == 0 && timeUtils.getSecondsLeft() == 0) {
                                timeUtils.stop();
                                drinkBtn.setText("喝水记录");
                            } else {
                                // The hour text is only logged, so the button shows minutes and
                                // seconds alone.
                                drinkBtn.setText("喝水记录（" + timeUtils.getMinuteText() + ":" + timeUtils.getSecondText() + "）");
                            }
                        }
                    }
                });
            }
        }

    }

    private void startTime() {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_drink;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getData() {
        // The maximum of 5 matches the five step labels and the count that initSpeed treats as
        // complete.
        speedProgress.setMax(5);
        // Set here and not in initSpeed, so a change to the target shows only when getData runs
        // again.
        maxDrinkNum.setText(HealthData.getInstance().getDrinkTargetMl() + "ml");
        drinkBtn.setOnClickListener(v -> {
            // A drink is accepted only after the stored time getNextDrinkTime() has passed.
            // Accepting one moves that time one hour ahead (3 600 000 ms) from now and calls
            // addDrink(false, 400). initSpeed then runs so the labels and countdown refresh.
            // Earlier taps only show a toast.
            if (Clock.now() > HealthData.getInstance().getNextDrinkTime()) {
                HealthData.getInstance().setNextDrinkTime(Clock.now() + 3_600_000L);
                HealthData.getInstance().addDrink(false, 400);
                initSpeed();
            } else {
                toastImageMsg("为了您的身体健康，短时间内不建议大量饮水！");
            }
        });
    }


    /**
     * The other methods use these fields without null checks, so the views must be bound here
     * before getData or showDataView runs.
     */
    @Override
    public void initView() {
        drinkWaterSpeed = findViewById(R.id.current_drink_water_speed);
        speedProgress = findViewById(R.id.speed_progress);
        maxDrinkNum = findViewById(R.id.max_drink_num);
        curDrinkNum = findViewById(R.id.cur_drink_num);
        speedTv1 = findViewById(R.id.speed_tv_1);
        speedTv2 = findViewById(R.id.speed_tv_2);
        speedTv3 = findViewById(R.id.speed_tv_3);
        speedTv4 = findViewById(R.id.speed_tv_4);
        speedTv5 = findViewById(R.id.speed_tv_5);
        drinkBtn = findViewById(R.id.drink_btn);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same stop() that initSpeed uses before it replaces a countdown is applied here to
        // the last countdown when the fragment is destroyed.
        if (timeUtils != null) {
            timeUtils.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDataView() {
        // Each time the data view is shown, initSpeed re-reads HealthData and rebuilds the
        // countdown from the current time.
        initSpeed();
    }
}
