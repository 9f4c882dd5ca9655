/*
 * Shows a list of seventeen gameplay topics plus share and store buttons, with a banner and
 * interstitial ads. Each topic handler puts a zero-based index into the static pos, opens
 * DetailsGameplay, shows an interstitial and finishes this screen. onCreate binds the banner
 * container, and every onResume rebuilds the banner and a new interstitial through loadAds.
 * showInterstitial switches between AdMob and StartApp using the static Ad_Ids.networkCount, which
 * the other topic screens also change. Back always goes to Menu.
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

public class TopicGameplay extends Activity {
	/**
	 * Static so the chosen index still holds after this activity finishes; the Intent carries no
	 * extras. btn1 sets 0 and btn17 sets 16.
	 */
	public static int pos;
	LinearLayout adSpace;
	public LinearLayout adView;
	AdView admView;

	private InterstitialAd interstitialAd;
	private StartAppAd startAppAd = new StartAppAd(this);


	@Override
	protected void onResume() {
		super.onResume();

		// Clearing adSpace and destroying the old banner first keeps each resume from stacking one
		// more AdView in the container.
		adSpace.removeAllViews();
		if (admView != null) {
			admView.destroy();
			admView = null;
		}
		loadAds();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.topic_gameplay);

		// Must be set here, because onResume uses adSpace with no null check.
		adSpace = findViewById(R.id.last);
		adSpace.setOrientation(LinearLayout.VERTICAL);

	}

	/**
	 * btn1 to btn17 keep this order: set pos, start DetailsGameplay, show an ad, then finish so
	 * this screen leaves the back stack.
	 */
	public void btn1(View btn1) {

		pos = 0;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);

        showInterstitial();

		TopicGameplay.this.finish();
	}

	public void btn2(View btn2) {

		pos = 1;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);

        showInterstitial();

		TopicGameplay.this.finish();

	}

	public void btn3(View btn3) {

		pos = 2;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);

        showInterstitial();

		TopicGameplay.this.finish();

	}

	public void btn4(View btn4) {

		pos = 3;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();

	}

	public void btn5(View btn5) {

		pos = 4;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();

	}

	public void btn6(View btn6) {

		pos = 5;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();

	}

	public void btn7(View btn7) {

		pos = 6;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();

	}

	public void btn8(View btn8) {

		pos = 7;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();

	}

	public void btn9(View btn9) {

		pos = 8;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();
	}

	public void btn10(View btn10) {

		pos = 9;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();
	}

	public void btn11(View btn11) {

		pos = 10;
		Intent myIntent = new Intent(this,DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();
	}

	public void btn12(View btn12) {

		pos = 11;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();

	}

	public void btn13(View btn13) {

		pos = 12;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();

	}

	public void btn14(View btn14) {
		pos = 13;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();
	}

	public void btn15(View btn15) {
		pos = 14;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();

	}

	public void btn16(View btn16) {
		pos = 15;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();
	}

	public void btn17(View btn17) {
		pos = 16;
		Intent myIntent = new Intent(this,
				DetailsGameplay.class);
		startActivity(myIntent);


        showInterstitial();

		TopicGameplay.this.finish();
	}
	public void btn18(View btn18) {
		// Only opens a chooser for the text; pos, ads and the back stack are left alone, so the
		// user returns here.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");

		String shareBody = "Free Guide for Free Fire 2019\n\nhttp://play.google.com/store/apps/details?id="
				+ this.getPackageName();
		intent.putExtra(Intent.EXTRA_TEXT, shareBody);

		startActivity(Intent.createChooser(intent, "share Using"));

	}

	public void btn19(View btn19) {

		Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(goToMarket);

	}

	@Override
	public void onBackPressed() {
		// CLEAR_TOP removes anything above an existing Menu in the task, and finish drops this
		// screen, so back never returns to the screen that opened this one.
		Intent intent = new Intent(this, Menu.class);
		// set the new task and clear flags
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
	}


	private void loadAds() {
		// Create an ad.
		admView = new AdView(this);
		// SMART_BANNER fits the ad to the screen width; the view goes into adSpace before loadAd
		// starts the request.
		admView.setAdSize(AdSize.SMART_BANNER);
		admView.setAdUnitId(Ad_Ids.admobBanner);

		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Add the AdView to the view hierarchy.
		adSpace.addView(admView);

		// Start loading the ad.
		admView.loadAd(adRequest);


			// A fresh interstitial is made on each resume and starts loading, so it may be ready
			// when a topic tap calls showInterstitial.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(Ad_Ids.admobInt);
			// Only request when no interstitial is loading or loaded.
			if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
				AdRequest interstitialRequest = new AdRequest.Builder()
						.build();
				interstitialAd.loadAd(interstitialRequest);
			}

	}

	private void showInterstitial() {
		// Shared toggle: at 0 it moves to 1 and shows the AdMob interstitial if loaded, else
		// StartApp; at 1 it resets to 0 and shows StartApp. Example: a first topic tap here shows
		// AdMob, and the next, even from TopicTips, shows StartApp. Any other value shows nothing.
		if (Ad_Ids.networkCount == 0) {

			Log.e("networkCount",Ad_Ids.networkCount+"");
			Ad_Ids.networkCount = Ad_Ids.networkCount +1;

			if ((interstitialAd != null) && interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				StartAppAd.showAd(this);
			}

		} else if (Ad_Ids.networkCount == 1) {

			Log.e("networkCount",Ad_Ids.networkCount+"");
			Ad_Ids.networkCount = 0;

			StartAppAd.showAd(this);
		}
	}

	@Override
	protected void onDestroy() {
		// Releases the banner before super.onDestroy, as onResume does for the previous one.
		if (admView != null) {
			admView.destroy();
			admView = null;
		}
		super.onDestroy();
	}
}
