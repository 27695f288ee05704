/*
 * Runs under native graphics so the screen draws real pixels: the starter's recorded intent is
 * built into the ad test screen, which is saved as a PNG and must show seven children under
 * button2's parent.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalrevo.activity.TestAdAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the ad test screen with seven sample placement ids, Robolectric being the host.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdTestScreenStart {
    @Test
    public void start() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        TestAdAdActivity.startTestActivity(host, "reward_1", "half_1", "popup_1", "feed_1", "info_1", "splash_1", "full_1");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Robolectric only records the start, so the screen is built here from that intent.
        TestAdAdActivity screen = Robolectric.buildActivity(TestAdAdActivity.class, intent).setup().get();
        // The PNG goes under target, which must already exist or the file cannot be opened.
        Screen.show(screen, "target/ad-test-screen.png");
        assertEquals(7, ((android.view.ViewGroup) screen.findViewById(com.jalrevo.R.id.button2).getParent()).getChildCount());
    }
}
