/*
 * Supplies a step detector and a bound StepService for Robolectric tests, then drives them.
 * provideStepService must run before walk, since it sets the sensor that walk's events name and
 * registers the binder that bindService returns for StepService. idle and idleFor run pending
 * main-looper work, and lastToast reads the latest toast in either layout.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvolix.magnifier.mainlibrary.R;
import com.pelvolix.magnifier.walk.step.service.StepService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The device's part, which Robolectric does not play by itself: a step sensor, and StepService
 * created and handed to whoever binds to it.
 */
public final class Host {
    private static Sensor stepSensor;

    private Host() {
    }

    public static void provideStepService() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Added to the shadow sensor manager so code that asks the system for a step detector
        // finds one.
        stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        shadowOf(sensorManager).addSensor(stepSensor);
        Intent intent = new Intent(app, StepService.class);
        // The service is created but never started; its onBind result is what bindService hands
        // back for StepService's component.
        StepService service = Robolectric.buildService(StepService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class), service.onBind(intent));
    }

    public static void walk(int steps) {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        for (int i = 0; i < steps; i++) {
            // One detector event with value 1 per step, sent to every registered listener.
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepSensor).setValues(new float[]{1f}).build());
        }
        // Runs whatever the listeners posted, so step counts are current on return.
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * @return the text of the latest toast, plain or with an image
     */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        // Falls back to the plain toast text when the toast has no view or its view lacks the
        // notes field.
        TextView notes = view == null ? null : view.findViewById(R.id.main_tv_toast_notes);
        return notes != null ? notes.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
