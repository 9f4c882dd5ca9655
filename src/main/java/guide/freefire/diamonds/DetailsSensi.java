/*
 * Shows one sensitivity topic's title and detail text, chosen in onCreate by the static index
 * TopicSensi.pos. On each resume the previous AdMob banner is destroyed and a new one is loaded
 * from Ad_Ids.admobBanner. Back reopens TopicSensi with CLEAR_TOP and finishes this screen.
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

public class DetailsSensi extends Activity
{
    /**
     * Four entries, parallel to detail_list by index, so TopicSensi.pos must be 0 to 3 or onCreate
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int[] topic_list = {
            R.string.sensiT_1,
            R.string.sensiT_2,
            R.string.sensiT_3,
            R.string.sensiT_4,
    };

    public static int[] detail_list = {
            R.string.sensiD_1,
            R.string.sensiD_2,
            R.string.sensiD_3,
            R.string.sensiD_4,
    };

    TextView tv_topic, tv_detail;
    LinearLayout adSpace;
    public LinearLayout adView;
    AdView admView;

    @Override
    protected void onResume()
    {
        super.onResume();
        // Because onResume repeats on every return to the front, the last banner is removed and
        // destroyed first, so only one AdView ever sits in adSpace.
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
        setContentView(R.layout.details_sensi);
        adSpace = findViewById(R.id.last);
        adSpace.setOrientation(LinearLayout.VERTICAL);
        tv_topic = findViewById(R.id.tv_topic);
        tv_detail = findViewById(R.id.tv_detail);
        tv_topic.setText(topic_list[TopicSensi.pos]);
        tv_detail.setText(detail_list[TopicSensi.pos]);
    }

    @Override
    public void onBackPressed()
    {
        // CLEAR_TOP brings an existing TopicSensi forward and closes the activities above it,
        // rather than pushing a second copy.
        Intent intent = new Intent(this, TopicSensi.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void loadAds()
    {

        admView = new AdView(DetailsSensi.this);
        admView.setAdSize(AdSize.SMART_BANNER);
        // The banner id is read from Ad_Ids.admobBanner at each resume.
        admView.setAdUnitId(Ad_Ids.admobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adSpace.addView(admView);
        admView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy()
    {
        // Skipped when no banner exists, e.g. if the activity ends before its first onResume.
        if (admView != null)
        {
            admView.destroy();
            admView = null;
        }
        super.onDestroy();
    }
}
