/*
 * Shows the topic menu with a banner and hands off to five topic screens. onCreate warns with a
 * non-cancelable dialog when neither Wi-Fi nor mobile is up, and wires each topic item to start
 * its screen, show an interstitial and finish. Each resume tears down the previous banner and
 * builds a fresh banner and interstitial from the ids currently in Ad_Ids, and onDestroy releases
 * the banner. Back, including the dialog's Ok, returns to Home without an ad.
 */
package guide.freefire.diamonds;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

//menu activity
public class Menu extends Activity {
    public LinearLayout adView;
    TextView tv_gameplay, tv_weapons, tv_diamonds, tv_sensitivity, tv_tips;
    private StartAppAd startAppAd = new StartAppAd(this);
    private InterstitialAd interstitialAd;
    LinearLayout adSpace;
    AdView admView;

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing adSpace and destroying the old AdView before loadAds keeps exactly one banner
        // in the layout and picks up any ids Ad_Ids gained since the last resume.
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
        setContentView(R.layout.menu);

        adSpace = findViewById(R.id.last);
        adSpace.setOrientation(LinearLayout.VERTICAL);

        // The check runs once per creation, not on resume, so a connection lost later shows no
        // dialog.
        check();

        tv_gameplay = findViewById(R.id.tv_gameplay);
        tv_weapons = findViewById(R.id.tv_weapons);
        tv_diamonds = findViewById(R.id.tv_diamonds);
        tv_sensitivity = findViewById(R.id.tv_sensitivity);
        tv_tips = findViewById(R.id.tv_tips);
        tv_gameplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the topic, shows an interstitial, then finishes so the menu doesn't stay
                // on the back stack; the other four items follow the same order.
                startActivity(new Intent(Menu.this, TopicGameplay.class));
                showInterstitial();
                finish();
            }
        });
        tv_weapons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Menu.this, TopicWeapons.class));
                showInterstitial();
                finish();
            }
        });
        tv_diamonds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Menu.this, TopicDiamonds.class));
                showInterstitial();
                finish();
            }
        });
        tv_sensitivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Menu.this, TopicSensi.class));
                showInterstitial();
                finish();
            }
        });
        tv_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Menu.this, TopicTips.class));
                showInterstitial();
                finish();
            }
        });
    }

    //dialog shown when there is no internet connection
    private AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        // Not cancelable, so back or an outside tap can't dismiss it; Ok is the only way out, and
        // it leaves the menu for Home.
        builder.setCancelable(false);
        builder.setTitle("No Internet Connection !!!");
        builder.setMessage("This App needs internet connection to fetch the Free Fire Guide Data.\n\nPlease Enable Internet Connection.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                onBackPressed();
            }
        });
        return builder;
    }

    //checking internet connectivity
    private void check() {
        if (!isConnected(this)) {
            buildDialog(this).show();
        }
    }

    private boolean isConnected(Context context) {
        // The active network must be connected or connecting, and then Wi-Fi or mobile must be
        // too, so an active network of another type, such as Ethernet, counts as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        } else
            return false;
    }

    @Override
    public void onBackPressed() {

        // Home is reached with CLEAR_TOP, and unlike the topic items no interstitial is shown, so
        // the shared counter is left as it was.
        Intent i = new Intent(this, Home.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    //loading googleplay api banner into linear layout adspace
    private void loadAds() {

        admView = new AdView(this);
        admView.setAdSize(AdSize.SMART_BANNER);
        // The banner uses whatever Ad_Ids.admobBanner holds at this resume.
        admView.setAdUnitId(Ad_Ids.admobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adSpace.addView(admView);
        admView.loadAd(adRequest);
        // A new interstitial replaces the previous one on each resume, so showInterstitial sees
        // the one requested on the latest resume.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(Ad_Ids.admobInt);
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest1 = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest1);
        }
    }
    //showing network2 interstitial
    private void showInterstitial() {
        // Same alternation on the shared counter as on the splash: if the splash left it at 1, the
        // first topic tap shows StartApp and resets it to 0, and the next tap tries AdMob.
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
        // Releases the last banner; onResume's identical teardown handles the banners replaced
        // while the menu lives.
        if(admView!=null){
            admView.destroy();
            admView=null;
        }

        super.onDestroy();

    }
}
