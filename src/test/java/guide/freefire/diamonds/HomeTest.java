/*
 * Checks the promoted-app block on Home: with the shipped server data its image loads from the
 * network and a tap opens that app's store page, without a network the block is hidden, and a
 * missing icon or a missing app list leaves the launcher icon or a toast of the server's message.
 */
package guide.freefire.diamonds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends Screens {

    /**
     * True while the image still shows the launcher icon resource, before or instead of a fetched
     * bitmap.
     */
    static boolean showsLauncherIcon(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId() == R.mipmap.ic_launcher;
    }

    @Test
    public void showsTheLastPromotedAppAndOpensItsStorePage() throws Exception {
        serve(SHIPPED);
        Activity home = open(Home.class);
        ImageView image = home.findViewById(R.id.ad_image);
        // The block's image is already animated as soon as Home opens.
        assertNotNull(image.getAnimation());
        waitFor(() -> !showsLauncherIcon(image));
        // The fetched icon is 64 pixels wide, which tells it apart from the launcher icon.
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertEquals("Maps Guide", ((TextView) home.findViewById(R.id.ad_text)).getText().toString());
        tap(R.id.ad_block);
        assertEquals(Uri.parse("market://details?id=example.maps.guide"), device.leftApp.get(0).getData());
    }

    @Test
    public void withoutNetworkTheBlockIsHidden() {
        offline();
        assertEquals(View.GONE, open(Home.class).findViewById(R.id.ad_block).getVisibility());
    }

    @Test
    public void failuresShowTheLauncherIconOrTheServersMessage() throws Exception {
        // Points the guides entry at index 1 to a missing icon; this data folder has no images at
        // all, and waiting for the gone.png request shows that Home fetches this entry's icon.
        serve(data -> data.getJSONObject("apps").getJSONArray("guides").getJSONObject(1).put("subcategory_icon", "gone.png"));
        ImageView image = open(Home.class).findViewById(R.id.ad_image);
        waitFor(() -> log("AppServer").contains("GET /images/subcategory/gone.png -> 404"));
        // Gives the app half a second to handle the 404 before checking that it fell back to the
        // launcher icon.
        device.run(500);
        assertTrue(showsLauncherIcon(image));

        // Without guides the server answers success 0 with the message in video, which Home is
        // expected to toast.
        serve(data -> data.getJSONObject("apps").remove("guides"));
        open(Home.class);
        waitFor(() -> "No apps in guides".equals(ShadowToast.getTextOfLatestToast()));
    }
}
