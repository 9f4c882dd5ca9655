/*
 * Shows one weapons topic's title and detail text, using the static index TopicWeapons.pos that is
 * read in onCreate. On every resume the previous AdMob banner is destroyed and replaced by one
 * built from Ad_Ids.admobBanner. Back restarts TopicWeapons with CLEAR_TOP and finishes this
 * screen.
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

public class DetailsWeapons extends Activity
{

    /**
     * Seven entries aligned by index with detail_list, so TopicWeapons.pos must be 0 to 6; for
     * example, pos 3 shows weaponsT_4 with weaponsD_4.
     */
    public static int[] topic_list = {
            R.string.weaponsT_1,
            R.string.weaponsT_2,
            R.string.weaponsT_3,
            R.string.weaponsT_4,
            R.string.weaponsT_5,
            R.string.weaponsT_6,
            R.string.weaponsT_7,
    };

    public static int[] detail_list = {
            R.string.weaponsD_1,
            R.string.weaponsD_2,
            R.string.weaponsD_3,
            R.string.weaponsD_4,
            R.string.weaponsD_5,
            R.string.weaponsD_6,
            R.string.weaponsD_7,
    };

    TextView tv_topic, tv_detail;
    LinearLayout adSpace;
    public LinearLayout adView;
    AdView admView;

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs after onCreate and again whenever the screen returns to the front; the old banner
        // goes first so adSpace holds one AdView at a time.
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
        setContentView(R.layout.details_weapons);
        adSpace = findViewById(R.id.last);
        adSpace.setOrientation(LinearLayout.VERTICAL);
        tv_topic = findViewById(R.id.tv_topic);
        tv_detail = findViewById(R.id.tv_detail);
        tv_topic.setText(topic_list[TopicWeapons.pos]);
        tv_detail.setText(detail_list[TopicWeapons.pos]);
    }

    @Override
    public void onBackPressed()
    {
        // CLEAR_TOP reuses an existing TopicWeapons and closes the activities above it; finish()
        // then ends this screen.
        Intent intent = new Intent(this, TopicWeapons.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void loadAds()
    {
        admView = new AdView(DetailsWeapons.this);
        admView.setAdSize(AdSize.SMART_BANNER);
        // The id is taken from Ad_Ids.admobBanner at resume time.
        admView.setAdUnitId(Ad_Ids.admobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adSpace.addView(admView);
        admView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy()
    {
        // Guarded because no banner exists if the activity ends before its first onResume.
        if (admView != null)
        {
            admView.destroy();
            admView = null;
        }
        super.onDestroy();
    }
}
