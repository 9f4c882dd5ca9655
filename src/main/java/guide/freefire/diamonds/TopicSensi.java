/*
 * Shows four sensitivity topics plus share and store buttons, with a banner at the bottom of the
 * layout. A topic tap stores its index in the static pos, opens DetailsSensi, shows an
 * interstitial and finishes. Ads are rebuilt on every onResume, which relies on adSpace bound in
 * onCreate. The ad network choice depends on the static Ad_Ids.networkCount that all topic screens
 * share.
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

public class TopicSensi extends Activity {
	/**
	 * Holds 0 to 3 for btn1 to btn4; static because this activity finishes right after starting
	 * DetailsSensi.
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

		// The old banner is removed and destroyed before loadAds adds a new one, so resumes never
		// pile up banners.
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
		setContentView(R.layout.topic_sensi);

		adSpace = findViewById(R.id.last);
		adSpace.setOrientation(LinearLayout.VERTICAL);

	}

	/**
	 * Order matters: pos is set before startActivity, and finish comes last so back from the
	 * details screen skips this one.
	 */
	public void btn1(View btn1) {

		pos = 0;
		Intent myIntent = new Intent(this,
				DetailsSensi.class);
		startActivity(myIntent);
		showInterstitial();
		TopicSensi.this.finish();
	}

	public void btn2(View btn2) {

		pos = 1;
		Intent myIntent = new Intent(this,
				DetailsSensi.class);
		startActivity(myIntent);
		showInterstitial();
		TopicSensi.this.finish();

	}

	public void btn3(View btn3) {

		pos = 2;
		Intent myIntent = new Intent(this,
				DetailsSensi.class);
		startActivity(myIntent);
		showInterstitial();
		TopicSensi.this.finish();

	}

	public void btn4(View btn4) {

		pos = 3;
		Intent myIntent = new Intent(this,
				DetailsSensi.class);
		startActivity(myIntent);
		showInterstitial();
		TopicSensi.this.finish();

	}

	public void btn5(View btn5) {
		// Shares a text with this package's store link through a chooser; this screen stays open.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");

		String shareBody = "Free Guide for Free Fire 2019\n\nhttp://play.google.com/store/apps/details?id="
				+ this.getPackageName();
		intent.putExtra(Intent.EXTRA_TEXT, shareBody);

		startActivity(Intent.createChooser(intent, "share Using"));

	}

	public void btn6(View btn6) {

		Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(goToMarket);

	}

	@Override
	public void onBackPressed() {
		// Goes to Menu, clearing any activities above it in the task, instead of the default back
		// step.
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
		admView.setAdSize(AdSize.SMART_BANNER);
		admView.setAdUnitId(Ad_Ids.admobBanner);

		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Add the AdView to the view hierarchy.
		adSpace.addView(admView);

		// Start loading the ad.
		admView.loadAd(adRequest);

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
		// Value 0 gives AdMob when loaded, otherwise StartApp, then becomes 1; value 1 gives
		// StartApp and becomes 0.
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
		if (admView != null) {
			admView.destroy();
			admView = null;
		}
		super.onDestroy();
	}

}
