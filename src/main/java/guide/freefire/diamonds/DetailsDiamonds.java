/*
 * Shows one diamonds topic's title and detail text, chosen by the static index TopicDiamonds.pos
 * when the screen is created. Each time the screen comes to the front, the old AdMob banner is
 * destroyed and a new one is built from Ad_Ids.admobBanner. Back returns to TopicDiamonds instead
 * of popping the stack normally.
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

public class DetailsDiamonds extends Activity
{
    /**
     * Entry i here pairs with entry i of detail_list; with six entries each, TopicDiamonds.pos
     * must be 0 to 5 or onCreate throws ArrayIndexOutOfBoundsException.
     */
    public static int[] topic_list = {
            R.string.diamondsT_1,
            R.string.diamondsT_2,
            R.string.diamondsT_3,
            R.string.diamondsT_4,
            R.string.diamondsT_5,
            R.string.diamondsT_6,
    };

    public static int[] detail_list = {
            R.string.diamondsD_1,
            R.string.diamondsD_2,
            R.string.diamondsD_3,
            R.string.diamondsD_4,
            R.string.diamondsD_5,
            R.string.diamondsD_6,
    };

    TextView tv_topic, tv_detail;
    LinearLayout adSpace;
    public LinearLayout adView;
    AdView admView;

    @Override
    protected void onResume()
    {
        super.onResume();
        // onResume runs after onCreate and again on every return to the front, so clearing adSpace
        // and destroying the previous AdView first keeps a single banner instead of stacking one
        // per resume.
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
        setContentView(R.layout.details_diamonds);
        adSpace = findViewById(R.id.last);
        adSpace.setOrientation(LinearLayout.VERTICAL);
        tv_topic = findViewById(R.id.tv_topic);
        tv_detail = findViewById(R.id.tv_detail);
        tv_topic.setText(topic_list[TopicDiamonds.pos]);
        tv_detail.setText(detail_list[TopicDiamonds.pos]);
    }

    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(this, TopicDiamonds.class);
        // With CLEAR_TOP, an existing TopicDiamonds in the task has the activities above it closed
        // and is brought forward rather than stacked again; finish() then closes this screen too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void loadAds()
    {
        // The unit id is whatever Ad_Ids.admobBanner holds at resume time, not at creation.
        admView = new AdView(DetailsDiamonds.this);
        admView.setAdSize(AdSize.SMART_BANNER);
        admView.setAdUnitId(Ad_Ids.admobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adSpace.addView(admView);
        admView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy()
    {
        // The null check covers the activity being destroyed before any onResume has built a
        // banner.
        if (admView != null)
        {
            admView.destroy();
            admView = null;
        }
        super.onDestroy();
    }
}
