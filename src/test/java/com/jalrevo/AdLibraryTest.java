/*
 * Robolectric tests of the ad library's shared state. They cover AdSdkInitializer's one-time init
 * and its builder checks, and AdDisplayController's play counter, icon type, config flag, blocking
 * rule and ARPU total. A reward video is also shown end to end under those rules. The controller
 * is a process-wide singleton whose showing flag outlives a test, so tearDown turns it off after
 * each one. Stored results are read back through SpUtils under the same keys the library writes.
 */
package com.jalrevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.car.RewardVideoAd;
import android.support.v4.car.RewardVideoLoadCallback;
import android.support.v4.car.RewardVideoShowCallback;
import android.support.v4.car.SpUtils;

import com.anythink.core.api.ATSDK;
import com.event.exception.InitException;
import com.jalrevo.config.AdConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLibraryTest {
    /**
     * The same instance every library class reads, so whatever a test sets here shapes the ads it
     * shows.
     */
    private final AdDisplayController controller = AdDisplayController.getInstance();

    /** The showing flag lives as long as the process: leave it as a new process has it. */
    @After
    public void tearDown() {
        controller.setEnabled(false);
    }

    private static void assertInitFails(AdSdkInitializer.SdkInitBuilder builder, String message) {
        // Passes only if init throws InitException with exactly this message. A successful init
        // fails the test.
        try {
            AdSdkInitializer.getInstance().init(builder);
            fail("init passed");
        } catch (InitException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void initInitsTheSdkOnceAndAppliesChannelDebugAndSubChannelEachTime() throws InitException {
        AdSdkInitializer initializer = AdSdkInitializer.getInstance();
        // Clears the done flag so the first-time path runs no matter which test ran earlier in the
        // process.
        initializer.initialized = false;
        initializer.init(new AdSdkInitializer.SdkInitBuilder().setAppId("a1").setAppKey("k1").setChannel("c1").setDebugMode(true).setSubChannel("s1"));
        // The second call has a new id, key and channel but no debug mode or sub channel.
        initializer.init(new AdSdkInitializer.SdkInitBuilder().setAppId("a2").setAppKey("k2").setChannel("c2"));
        // The SDK keeps the first call's id and key, so they are applied only once.
        assertEquals("a1", ATSDK.getAppId());
        assertEquals("k1", ATSDK.getAppKey());
        // The channel follows the latest call, and debug and sub channel drop back to off and
        // null. All three are therefore applied on every call, not kept from the first.
        assertEquals("c2", ATSDK.getChannel());
        assertFalse(ATSDK.isNetworkLogDebug());
        assertNull(ATSDK.getSubChannel());

        // The checks run in this order: null builder, missing app id, missing app key, then empty
        // channel. Each fails with its own message.
        assertInitFails(null, "Builder is null!");
        assertInitFails(new AdSdkInitializer.SdkInitBuilder().setAppKey("k").setChannel("c"), "adAppId is null!");
        assertInitFails(new AdSdkInitializer.SdkInitBuilder().setAppId("a").setChannel("c"), "adAppKey is null!");
        // An empty channel string is rejected with the same message as a missing one.
        assertInitFails(new AdSdkInitializer.SdkInitBuilder().setAppId("a").setAppKey("k").setChannel(""), "channel is null!");
    }

    @Test
    public void controllerCountsPlaysAndKeepsIconTypeAndConfigFlag() {
        // Relies on the starting state of a new process: icon type 0 and the config flag off until
        // set.
        assertEquals(0, controller.getIconType());
        assertFalse(controller.isPostInConfig());
        // Each call adds one to the stored count, so two calls from nothing give 2.
        controller.incrementVideoAdPlayTimes();
        controller.incrementVideoAdPlayTimes();
        assertEquals(2, SpUtils.getInt("video_ad_play_times", -1));
        controller.setIconType(3);
        controller.setPostInConfig(true);
        assertEquals(3, controller.getIconType());
        assertTrue(controller.isPostInConfig());
    }

    @Test
    public void controllerBlocksWhileAntiCheatIsOnOrAnAdShows() {
        // With the showing flag off and anti_cheat_on unset, nothing blocks.
        assertFalse(controller.shouldBlockAd());
        controller.setEnabled(true);
        assertTrue(controller.shouldBlockAd());
        // Turning the showing flag off first proves that the stored anti_cheat_on flag blocks on
        // its own.
        controller.setEnabled(false);
        SpUtils.putBoolean("anti_cheat_on", true);
        assertTrue(controller.shouldBlockAd());
    }

    @Test
    public void cumulativeArpuAddsThePlacementPriceAndNothingForAnUnknownOne() {
        AdConfigManager.getInstance().getReportConfigPrice().put("p1", 0.3f);
        // Price 0.3 added twice gives 0.6. The unknown id has no price in the map and adds
        // nothing.
        controller.addCumulativeArpu("p1");
        controller.addCumulativeArpu("p1");
        controller.addCumulativeArpu("unknown");
        // The 0.0001 tolerance absorbs float rounding in 0.3 plus 0.3.
        assertEquals(0.6f, SpUtils.getFloat("cumulative_user_ad_arpu", 0f), 0.0001f);
    }

    /** Records the callbacks, with the controller's showing flag at each. */
    static class Recorder implements RewardVideoShowCallback {
        final List<String> calls = new ArrayList<>();

        private void add(String call) {
            // Tags each callback with the showing flag at that moment, for example "show:true".
            calls.add(call + ":" + AdDisplayController.getInstance().isEnabled());
        }

        public void onAdClick() { add("click"); }
        public void onVideoComplete() { add("complete"); }
        public void onAdShow() { add("show"); }
        public void onAdClose() { add("close"); }
        public void onShowFailed() { add("failed"); }
        public void onReward() { add("reward"); }
    }

    /**
     * Any load error fails the test, so show results are only checked after a load that succeeded.
     */
    private static final RewardVideoLoadCallback LOADED = new RewardVideoLoadCallback() {
        public void onRewardVideoCached() { }
        public void onLoadFailed(String msg) { fail(msg); }
    };

    @Test
    public void adsShowUnderTheControllerRules() {
        // Placement r1 is priced at 2 so that one show adds exactly 2 to the ARPU total.
        AdConfigManager.getInstance().getReportConfigPrice().put("r1", 2f);
        Recorder shown = new Recorder();
        new RewardVideoAd(RuntimeEnvironment.getApplication(), "r1", "").loadAndShow(null, LOADED, shown);
        // The showing flag is true through show, complete and reward, and is already cleared when
        // onAdClose runs.
        assertEquals(List.of("show:true", "complete:true", "reward:true", "close:false"), shown.calls);
        // One finished show counts one play and adds the placement's price of 2.
        assertEquals(1, SpUtils.getInt("video_ad_play_times", 0));
        assertEquals(2f, SpUtils.getFloat("cumulative_user_ad_arpu", 0f), 0.0001f);

        // With the flag forced on, the next show is blocked. Only onShowFailed fires, and the play
        // count stays at 1.
        controller.setEnabled(true);
        Recorder blocked = new Recorder();
        new RewardVideoAd(RuntimeEnvironment.getApplication(), "r1", "").loadAndShow(null, LOADED, blocked);
        assertEquals(List.of("failed:true"), blocked.calls);
        assertEquals(1, SpUtils.getInt("video_ad_play_times", 0));
    }
}
