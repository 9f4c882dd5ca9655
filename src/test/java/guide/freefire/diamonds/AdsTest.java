/*
 * Checks the ad behaviour that all screens share: which network each interstitial goes to as the
 * user moves between screens, read from Ad_Ids.networkCount and the ad libraries' logs, and that
 * each screen's R.id.last container keeps a single AdView banner after a pause and resume.
 */
package guide.freefire.diamonds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends Screens {

    @Test
    public void interstitialsAlternateBetweenNetworksAcrossScreens() {
        // A non-empty AdMob unit id lets the interstitial count as loaded; it is cleared again
        // before the third tap.
        Ad_Ids.admobInt = "admob-unit";
        open(Home.class);
        tap(R.id.tv_cmd);
        // networkCount is expected to go 1, 0, 1 over the three taps, so it flips on each of them.
        assertEquals(1, Ad_Ids.networkCount);
        tap(R.id.tv_weapons);
        assertEquals(0, Ad_Ids.networkCount);
        Ad_Ids.admobInt = "";
        back();
        tap(R.id.tv_tips);
        assertEquals(1, Ad_Ids.networkCount);
        // Over the three taps only one AdMob interstitial shows and two StartApp ones do, both
        // with Menu as their context.
        assertEquals(Arrays.asList("AdMob interstitial shown: admob-unit"), log("InterstitialAd"));
        assertEquals(Arrays.asList("StartApp ad shown on Menu", "StartApp ad shown on Menu"), log("StartAppAd"));
    }

    @Test
    public void everyScreenKeepsOneBannerAcrossResumes() {
        for (Class<?> screen : new Class<?>[] {Home.class, Menu.class, Policy.class,
                TopicGameplay.class, TopicWeapons.class, TopicDiamonds.class, TopicSensi.class, TopicTips.class,
                DetailsGameplay.class, DetailsWeapons.class, DetailsDiamonds.class, DetailsSensi.class, DetailsTips.class}) {
            // Built straight through Robolectric rather than the device, so intents the screen
            // sends are not followed; setup runs create, start and resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            controller.pause().resume();
            LinearLayout last = controller.get().findViewById(R.id.last);
            // The pause and resume must not add a second banner: exactly one child, and the
            // screen's name labels a failure.
            assertEquals(screen.getSimpleName(), 1, last.getChildCount());
            assertTrue(last.getChildAt(0) instanceof AdView);
            controller.pause().stop().destroy();
        }
    }
}
