/*
 * Walks the guide's screens as a user would, through the Screens helpers that tap views and follow
 * the intents the app sends: Home to Menu to a topic list to an entry's details and back, the last
 * entry of each of the five lists, the Menu's no-network dialog, the privacy policy with its two
 * ways back, and the rate and share intents that leave the app from Home and each list.
 */
package guide.freefire.diamonds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class GuideTest extends Screens {
    /**
     * The five topic list screens, in the same order as the rows of lastEntries and the details
     * array below.
     */
    static final Class<?>[] LISTS = {TopicGameplay.class, TopicWeapons.class, TopicDiamonds.class, TopicSensi.class, TopicTips.class};

    /**
     * Checks that a details screen's title and text views show exactly the given string resources.
     */
    static void assertShows(Activity details, int title, int text) {
        assertEquals(details.getString(title), ((TextView) details.findViewById(R.id.tv_topic)).getText().toString());
        assertEquals(details.getString(text), ((TextView) details.findViewById(R.id.tv_detail)).getText().toString());
    }

    @Test
    public void browsesFromHomeToAnEntryAndBack() {
        open(Home.class);
        assertTrue(tap(R.id.tv_cmd) instanceof Menu);
        assertTrue(tap(R.id.tv_gameplay) instanceof TopicGameplay);
        // find searches the whole view tree for a TextView with this text, so assertOnScreen is
        // what checks that the entry is actually visible.
        View entry = find(R.string.gameT_1);
        assertOnScreen(entry);
        Activity details = tap(entry);
        assertTrue(details instanceof DetailsGameplay);
        assertShows(details, R.string.gameT_1, R.string.gameD_1);
        assertOnScreen(details.findViewById(R.id.tv_detail));
        // Each back finishes the top screen and returns the one beneath, so three backs retrace
        // the three taps.
        assertTrue(back() instanceof TopicGameplay);
        assertTrue(back() instanceof Menu);
        assertTrue(back() instanceof Home);
    }

    @Test
    public void eachListsLastEntryOpensItsDetailsAndBackReturnsToTheList() {
        // Each row holds the Menu button that opens the list, the title of the list's last entry,
        // and the text its details should show.
        int[][] lastEntries = {
                {R.id.tv_gameplay, R.string.gameT_17, R.string.gameD_17},
                {R.id.tv_weapons, R.string.weaponsT_7, R.string.weaponsD_7},
                {R.id.tv_diamonds, R.string.diamondsT_6, R.string.diamondsD_6},
                {R.id.tv_sensitivity, R.string.sensiT_4, R.string.sensiD_4},
                {R.id.tv_tips, R.string.tipsT_13, R.string.tipsD_13},
        };
        Class<?>[] details = {DetailsGameplay.class, DetailsWeapons.class, DetailsDiamonds.class, DetailsSensi.class, DetailsTips.class};
        open(Menu.class);
        for (int i = 0; i < LISTS.length; i++) {
            assertEquals(LISTS[i], tap(lastEntries[i][0]).getClass());
            Activity shown = tapText(lastEntries[i][1]);
            assertEquals(details[i], shown.getClass());
            assertShows(shown, lastEntries[i][1], lastEntries[i][2]);
            // Two backs return to Menu, so the next round's tap finds its button there.
            assertEquals(LISTS[i], back().getClass());
            assertTrue(back() instanceof Menu);
        }
    }

    @Test
    public void menuWithoutNetworkOffersOnlyTheWayHome() {
        // offline clears the active network info, so the app sees no connection.
        offline();
        open(Menu.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection !!!", shadowOf(dialog).getTitle().toString());
        // tap asserts that the button accepts the click, then follows the app's intent to Home.
        assertTrue(tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE)) instanceof Home);
    }

    @Test
    public void privacyPolicyShowsItsTextAndBothBacksReturnHome() {
        open(Home.class);
        assertTrue(tap(R.id.tv_privacy) instanceof Policy);
        assertOnScreen(find(R.string.policy_text));
        // The layout's backbtn and the system back both have to lead Home.
        assertTrue(tap(R.id.backbtn) instanceof Home);
        tap(R.id.tv_privacy);
        assertTrue(back() instanceof Home);
    }

    @Test
    public void homeAndEveryListRateAndShareTheAppsStorePage() {
        open(Home.class);
        tap(R.id.tv_rate);
        tap(R.id.tv_share);
        for (Class<?> list : LISTS) {
            open(list.asSubclass(Activity.class));
            tapText(R.string.rate);
            tapText(R.string.share);
        }
        // Two intents from Home and two from each of the five lists make 12, in tap order: rate,
        // then share, for each screen.
        assertEquals(12, device.leftApp.size());
        // Even indexes are the rate taps' store links, odd ones the share choosers.
        for (int i = 0; i < 12; i += 2) {
            assertEquals(Uri.parse("market://details?id=guide.freefire.diamonds"), device.leftApp.get(i).getData());
            Intent chooser = device.leftApp.get(i + 1);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the plain-text message, whose text ends with the web store link
            // after a newline.
            Intent message = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("text/plain", message.getType());
            assertTrue(message.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttp://play.google.com/store/apps/details?id=guide.freefire.diamonds"));
        }
    }
}
