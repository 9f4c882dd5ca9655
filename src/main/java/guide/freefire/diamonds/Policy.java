/*
 * Shows the privacy policy screen with a banner; the on-screen back button and system back both
 * lead to Home with an interstitial. The banner and interstitial are rebuilt from Ad_Ids on each
 * resume after the previous banner is removed and destroyed, and onDestroy releases the last
 * banner.
 */
package guide.freefire.diamonds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

//privacy policy activity
public class Policy extends Activity {
    public LinearLayout adView;
    LinearLayout adSpace;
    ImageView backButton;
    private StartAppAd startAppAd = new StartAppAd(this);
    private InterstitialAd interstitialAd;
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
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.policy);

        adSpace = findViewById(R.id.last);
        adSpace.setOrientation(LinearLayout.VERTICAL);

        backButton = findViewById(R.id.backbtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed so the button and system back share the Home launch
                // and the ad.
                onBackPressed();

            }
        });

    }

    //loading googleplay api banner into linear layout adspace
    private void loadAds() {

        admView = new AdView(this);
        admView.setAdSize(AdSize.SMART_BANNER);
        // Uses the Ad_Ids values current at this resume; onResume has already removed and
        // destroyed the previous banner.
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
        // At 0 the AdMob interstitial is shown if loaded, else StartApp, and the shared counter
        // becomes 1; at 1 StartApp is shown and it returns to 0.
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
        if(admView!=null){
            admView.destroy();
            admView=null;
        }

        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, Home.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Unlike Menu's back, leaving the policy shows an interstitial, which also advances the
        // counter shared with the other screens.
        showInterstitial();
        finish();
    }
}
