/*
 * Shows one gameplay topic's title and detail text, picked by the static index TopicGameplay.pos
 * that is read once in onCreate. The banner ad is torn down and rebuilt on every resume using the
 * id in Ad_Ids.admobBanner, and destroyed with the activity. Back always starts TopicGameplay with
 * CLEAR_TOP and closes this screen, instead of using the default back behaviour.
 */
package guide.freefire.diamonds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class DetailsGameplay extends Activity
{

    /**
     * Seventeen title resource ids, parallel to detail_list: entry i of one belongs with entry i
     * of the other, so TopicGameplay.pos must be 0 to 16. Adding a topic means adding an entry to
     * both arrays at the same index.
     */
    public static int[] topic_list = {
            R.string.gameT_1,
            R.string.gameT_2,
            R.string.gameT_3,
            R.string.gameT_4,
            R.string.gameT_5,
            R.string.gameT_6,
            R.string.gameT_7,
            R.string.gameT_8,
            R.string.gameT_9,
            R.string.gameT_10,
            R.string.gameT_11,
            R.string.gameT_12,
            R.string.gameT_13,
            R.string.gameT_14,
            R.string.gameT_15,
            R.string.gameT_16,
            R.string.gameT_17,

    };

    public static int[] detail_list = {
            R.string.gameD_1,
            R.string.gameD_2,
            R.string.gameD_3,
            R.string.gameD_4,
            R.string.gameD_5,
            R.string.gameD_6,
            R.string.gameD_7,
            R.string.gameD_8,
            R.string.gameD_9,
            R.string.gameD_10,
            R.string.gameD_11,
            R.string.gameD_12,
            R.string.gameD_13,
            R.string.gameD_14,
            R.string.gameD_15,
            R.string.gameD_16,
            R.string.gameD_17,

    };

    TextView tv_topic, tv_detail, textView2;
    LinearLayout adSpace;
    public LinearLayout adView;
    AdView admView;

    @Override
    protected void onResume()
    {
        super.onResume();
        // Old views are removed and the previous AdView destroyed before loadAds, because onResume
        // runs on each return to the front and would otherwise add another banner each time.
        adSpace.removeAllViews();
        if (admView != null)
        {
            admView.destroy();
            admView = null;
        }
        loadAds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_gameplay);
        adSpace = findViewById(R.id.last);
        adSpace.setOrientation(LinearLayout.VERTICAL);

        tv_topic = findViewById(R.id.tv_topic);
        tv_detail = findViewById(R.id.tv_detail);
        // pos is read only here, so a change to TopicGameplay.pos while this screen is open does
        // not change the text shown.
        tv_topic.setText(topic_list[TopicGameplay.pos]);
        tv_detail.setText(detail_list[TopicGameplay.pos]);
    }

    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(this, TopicGameplay.class);
        // CLEAR_TOP reuses an existing TopicGameplay in the task and closes everything above it;
        // finish() then ends this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void loadAds()
    {
        // A fresh AdView is made on each call, using the banner id that Ad_Ids.admobBanner holds
        // at that moment.
        admView = new AdView(DetailsGameplay.this);
        admView.setAdSize(AdSize.SMART_BANNER);
        admView.setAdUnitId(Ad_Ids.admobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adSpace.addView(admView);
        admView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy()
    {
        // A null admView means no banner was built, or it was already destroyed in onResume and
        // not yet rebuilt.
        if (admView != null)
        {
            admView.destroy();
            admView = null;
        }
        super.onDestroy();
    }
}
