/*
 * Tests the launch screen's fetch of the app's ad ids: where it stores them in SharedPreferences,
 * when they reach Ad_Ids, the move to Home with its interstitial, leaving during the splash, the
 * testmode choice, and the toasts when the server refuses or fails.
 */
package guide.freefire.diamonds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends Screens {

    static SharedPreferences prefs() {
        // The app's own preference file, named by Launch.MyPref.
        return RuntimeEnvironment.getApplication().getSharedPreferences(Launch.MyPref, Context.MODE_PRIVATE);
    }

    /**
     * Each of the six keys must hold owner plus that id's suffix; the fbBanner key holds the
     * StartApp id.
     */
    static void assertStored(String owner) {
        assertEquals(owner + "-admob-banner", prefs().getString(Launch.amBanner, null));
        assertEquals(owner + "-admob-interstitial", prefs().getString(Launch.amInt, null));
        assertEquals(owner + "-admob-rewarded", prefs().getString(Launch.amReward, null));
        assertEquals(owner + "-startapp-id", prefs().getString(Launch.fbBanner, null));
        assertEquals(owner + "-fb-interstitial", prefs().getString(Launch.fbInt, null));
        assertEquals(owner + "-fb-rewarded", prefs().getString(Launch.fbReward, null));
    }

    @Test
    public void storesItsAdIdsThenOpensHome() throws Exception {
        serve(SHIPPED);
        // launch starts the manifest's launcher activity, which must be Launch.
        Activity launch = device.launch();
        assertTrue(launch instanceof Launch);
        waitFor(() -> device.current() instanceof Home);
        // Once Home is on top, Launch has been finished and destroyed by the device.
        assertTrue(launch.isDestroyed());
        assertStored("guide");
        assertEquals(Arrays.asList("guide-admob-banner", "guide-admob-interstitial", "guide-admob-rewarded",
                        "guide-startapp-id", "guide-fb-interstitial", "guide-fb-rewarded"),
                Arrays.asList(Ad_Ids.admobBanner, Ad_Ids.admobInt, Ad_Ids.admobReward,
                        Ad_Ids.fbBanner, Ad_Ids.fbInt, Ad_Ids.fbReward));
        // Exactly one interstitial is shown, AdMob's, with the id just fetched.
        assertEquals(Arrays.asList("AdMob interstitial shown: guide-admob-interstitial"), log("InterstitialAd"));
    }

    @Test
    public void backDuringTheSplashLeavesTheApp() throws Exception {
        serve(SHIPPED);
        Activity launch = device.launch();
        device.run(1000);
        launch.onBackPressed();
        // run returns the screen on top, so null means back left no screen, and none of the app's
        // ads showed in the 4 s after.
        assertNull(device.run(4000));
        assertEquals(Arrays.asList(), log("InterstitialAd"));
        assertEquals(Arrays.asList(), log("StartAppAd"));
    }

    @Test
    public void onlyTestmodeExactlyTrueSelectsTheTestPackage() throws Exception {
        for (String testmode : new String[] {"true", "TRUE"}) {
            // Cleared each round, so that waiting for fbReward waits for this round's write and
            // not the previous one.
            prefs().edit().clear().commit();
            // Sets testmode on the first config entry for the package.
            serve(data -> data.getJSONObject("ads").getJSONArray("guide.freefire.diamonds").getJSONObject(0).put("testmode", testmode));
            device.launch();
            waitFor(() -> prefs().contains(Launch.fbReward));
            // Only the lower-case true picks the test ids; TRUE keeps the guide ids.
            assertStored(testmode.equals("true") ? "test" : "guide");
        }
    }

    @Test
    public void refusalsToastAndStoreNothing() throws Exception {
        // Without the package's entry the server answers success 0 with the message in video, and
        // the app toasts it.
        serve(data -> data.getJSONObject("ads").remove("guide.freefire.diamonds"));
        device.launch();
        waitFor(() -> "No ad config for guide.freefire.diamonds".equals(ShadowToast.getTextOfLatestToast()));

        serve(tmp.newFolder().toPath()); // no data.json: the server answers 500
        device.launch();
        // A failed request toasts just its status code.
        waitFor(() -> "500".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal stores any id.
        assertFalse(prefs().contains(Launch.amBanner));
    }

    @Test
    public void idsReachAdIdsTwoSecondsAfterResume() throws Exception {
        serve(SHIPPED);
        device.launch();
        // Taken right after launch, whose setup resumes Launch.
        long resumed = SystemClock.uptimeMillis();
        waitFor(() -> prefs().contains(Launch.fbReward));
        // Runs on to about 1990 ms after resume, in 10 ms steps; if the ids were stored 400 ms
        // after resume, this runs about 1590 ms more.
        device.run(resumed + 1990 - SystemClock.uptimeMillis());
        assertEquals("", Ad_Ids.admobInt);
        device.run(20);
        // 20 ms later, about 2010 ms after resume, the ids are in Ad_Ids, so they get there about
        // two seconds after resume.
        assertEquals("guide-admob-interstitial", Ad_Ids.admobInt);
    }
}
