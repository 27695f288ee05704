/*
 * The launcher class comes from the manifest at run time rather than being named in code, and each
 * later screen is built from the intent the previous one recorded.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.run.pbxb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its manifest's launcher, Robolectric being the host, agrees to the terms and
 * shows the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Must come before the launch so the sensor and service binder exist when screens start.
        Host.provideStepService();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Screen.show(splash, "target/app-splash.png");
        // Robolectric only records the start the click makes, so the next screen is built by hand
        // from that intent.
        splash.findViewById(R.id.agree_btn).performClick();
        Intent main = shadowOf(splash).getNextStartedActivity();
        Activity mainScreen = Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();
        // Runs startup work posted to the main looper before any steps are sent.
        Host.idle();
        Host.walk(3);
        Screen.show(mainScreen, "target/app-main.png");
    }
}
