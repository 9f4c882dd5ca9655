/*
 * Shows one tips topic's title and detail text, selected once in onCreate by the static index
 * TopicTips.pos. Each resume destroys the prior AdMob banner and adds a new one built from
 * Ad_Ids.admobBanner, and onDestroy releases whichever banner is current. Back does not pop the
 * stack: it restarts TopicTips with CLEAR_TOP and finishes this screen.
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

public class DetailsTips extends Activity
{
    /**
     * Thirteen title ids, matched by index to the thirteen in detail_list, so TopicTips.pos must
     * be 0 to 12; both arrays must grow together to stay aligned.
     */
    public static int[] topic_list = {
            R.string.tipsT_1,
            R.string.tipsT_2,
            R.string.tipsT_3,
            R.string.tipsT_4,
            R.string.tipsT_5,
            R.string.tipsT_6,
            R.string.tipsT_7,
            R.string.tipsT_8,
            R.string.tipsT_9,
            R.string.tipsT_10,
            R.string.tipsT_11,
            R.string.tipsT_12,
            R.string.tipsT_13,
    };

    public static int[] detail_list = {
            R.string.tipsD_1,
            R.string.tipsD_2,
            R.string.tipsD_3,
            R.string.tipsD_4,
            R.string.tipsD_5,
            R.string.tipsD_6,
            R.string.tipsD_7,
            R.string.tipsD_8,
            R.string.tipsD_9,
            R.string.tipsD_10,
            R.string.tipsD_11,
            R.string.tipsD_12,
            R.string.tipsD_13,
    };

    TextView tv_topic, tv_detail;
    LinearLayout adSpace;
    public LinearLayout adView;
    AdView admView;


    @Override
    protected void onResume()
    {
        super.onResume();
        // onResume fires after onCreate and on every later return, so the old banner is removed
        // and destroyed before loadAds adds a new one; skipping this would pile up banners in
        // adSpace.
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
        setContentView(R.layout.details_tips);
        adSpace = findViewById(R.id.last);
        adSpace.setOrientation(LinearLayout.VERTICAL);

        tv_topic = findViewById(R.id.tv_topic);
        tv_detail = findViewById(R.id.tv_detail);
        tv_topic.setText(topic_list[TopicTips.pos]);
        // The index is read only at creation, so later changes to TopicTips.pos do not alter this
        // screen.
        tv_detail.setText(detail_list[TopicTips.pos]);
    }

    @Override
    public void onBackPressed()
    {
        // With CLEAR_TOP, an existing TopicTips in the task is reused and the screens above it are
        // closed.
        Intent intent = new Intent(this, TopicTips.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void loadAds()
    {

        // A new AdView is built on every resume, carrying the id currently in Ad_Ids.admobBanner.
        admView = new AdView(DetailsTips.this);
        admView.setAdSize(AdSize.SMART_BANNER);
        admView.setAdUnitId(Ad_Ids.admobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adSpace.addView(admView);
        admView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy()
    {
        // admView is null if no banner was ever built, so the destroy call is guarded.
        if (admView != null)
        {
            admView.destroy();
            admView = null;
        }
        super.onDestroy();
    }
}
