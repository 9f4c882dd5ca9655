/*
 * Lists six diamond topics that each open DetailsDiamonds, plus share and rate actions, with a
 * banner rebuilt on every resume. Each topic handler stores its index in the static pos before
 * starting DetailsDiamonds, then shows an interstitial and finishes; the intent carries no extras,
 * so pos alone carries the choice. Back returns to Menu without an ad.
 */
package guide.freefire.diamonds;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

//submenu activity
public class TopicDiamonds extends Activity {
    public LinearLayout adView;
    /**
     * Static, so it keeps the last chosen index, 0 to 5, across instances until another handler
     * overwrites it; it is 0 before any tap.
     */
    public static int pos;
    private StartAppAd startAppAd = new StartAppAd(this);
    private InterstitialAd interstitialAd;
    LinearLayout adSpace;
    AdView admView;


    @Override
    protected void onResume() {
        super.onResume();
        adSpace.removeAllViews();
        if(admView!=null){
            admView.destroy();
            admView=null;
        }
        loadAds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_diamonds);

        adSpace = findViewById(R.id.last);
        adSpace.setOrientation(LinearLayout.VERTICAL);

    }

    /**
     * Has the public void (View) signature Android needs for a layout android:onClick handler, and
     * nothing in this class calls it; btn2 to btn6 differ only in the index they store, 1 to 5.
     */
    public void btn1(View v) {

        pos = 0;
        Intent i = new Intent(this, DetailsDiamonds.class);
        startActivity(i);
        showInterstitial();
        finish();

    }

    public void btn2(View v) {

        pos = 1;
        Intent i = new Intent(this, DetailsDiamonds.class);
        startActivity(i);
        showInterstitial();
        finish();
    }

    public void btn3(View v) {

        pos = 2;
        Intent i = new Intent(this, DetailsDiamonds.class);
        startActivity(i);
        showInterstitial();
        finish();
    }

    public void btn4(View v) {

        pos = 3;
        Intent i = new Intent(this, DetailsDiamonds.class);
        startActivity(i);
        showInterstitial();
        finish();
    }

    public void btn5(View v) {

        pos = 4;
        Intent i = new Intent(this, DetailsDiamonds.class);
        startActivity(i);
        showInterstitial();
        finish();}
    public void btn6(View v) {

        pos = 5;
        Intent i = new Intent(this, DetailsDiamonds.class);
        startActivity(i);
        showInterstitial();
        finish();
    }
    public void btn7(View v) {
        // Shares plain text with a store link built from this app's package name; the chooser is
        // shown every time so the user picks the target app.
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareBody = "Free Guide for Free Fire 2019\n\nhttp://play.google.com/store/apps/details?id=" + getPackageName();
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "share Using"));
    }
    public void btn8(View v) {
        // Asks the system to view this app's listing through the market: scheme.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(myAppLinkToMarket);
    }

    @Override
    public void onBackPressed() {
        // Returns to Menu with CLEAR_TOP and shows no interstitial, so the shared counter is left
        // as it was.
        Intent i = new Intent(this, Menu.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }
    //loading googleplay api banner into linear layout adspace
    private void loadAds() {

        admView = new AdView(this);
        admView.setAdSize(AdSize.SMART_BANNER);
        // Banner and interstitial use the Ad_Ids values current at this resume; onResume has
        // already removed the previous banner.
        admView.setAdUnitId(Ad_Ids.admobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adSpace.addView(admView);
        admView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(Ad_Ids.admobInt);
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest1 = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest1);
        }
    }
    //showing network2 interstitial
    private void showInterstitial() {
        // Alternates on the counter shared with the other screens; from 0, a topic tap tries AdMob
        // and sets 1, and the next tap on any screen shows StartApp and resets to 0.
        if(Ad_Ids.networkCount==0){
            Log.e("networkCount",""+ Ad_Ids.networkCount);
            Ad_Ids.networkCount++;
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                startAppAd.showAd(this);
            }
        }else if (Ad_Ids.networkCount==1){
            Log.e("networkCount",""+ Ad_Ids.networkCount);
            Ad_Ids.networkCount=0;
            startAppAd.showAd(this);
        }
    }
    @Override
    protected void onDestroy() {
        // Releases the last banner built by onResume.
        if(admView!=null){
            admView.destroy();
            admView=null;
        }

        super.onDestroy();

    }


}
