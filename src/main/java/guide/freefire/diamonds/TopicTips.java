/*
 * Shows thirteen tips topics with share and store buttons, and shows a banner and interstitial
 * ads. Topic handlers btn1 to btn13 set the static pos to 0 through 12, start DetailsTips, show an
 * interstitial and finish. onCreate binds the ad container, onResume tears down the last banner
 * and calls loadAds, and onDestroy releases the banner. Interstitials switch between AdMob and
 * StartApp through Ad_Ids.networkCount, a static counter that the other topic screens also change.
 * Back leads to Menu.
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

public class TopicTips extends Activity {
	/**
	 * Static index of the chosen tip; nothing is passed in the Intent, so this is where the choice
	 * is left.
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

		// Without this teardown, every return to the screen would add another AdView to adSpace.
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
		setContentView(R.layout.topic_tips);

		// adSpace must be bound here before the first onResume calls removeAllViews on it.
		adSpace = findViewById(R.id.last);
		adSpace.setOrientation(LinearLayout.VERTICAL);

	}

	/**
	 * The View argument lets the layout call this by name; only pos differs between the topic
	 * handlers.
	 */
	public void btn1(View btn1) {

		pos = 0;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        // Runs after startActivity, so the ad comes up over the opening details screen.
        showInterstitial();

		TopicTips.this.finish();
	}

	public void btn2(View btn2) {

		pos = 1;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        showInterstitial();

		TopicTips.this.finish();

	}

	public void btn3(View btn3) {

		pos = 2;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        showInterstitial();

		TopicTips.this.finish();

	}

	public void btn4(View btn4) {

		pos = 3;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        showInterstitial();

		TopicTips.this.finish();

	}

	public void btn5(View btn5) {
		pos = 4;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        showInterstitial();

		TopicTips.this.finish();
	}

	public void btn6(View btn6) {
		pos = 5;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        showInterstitial();

		TopicTips.this.finish();

	}

	public void btn7(View btn7) {
		pos = 6;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        showInterstitial();

		TopicTips.this.finish();

	}

	public void btn8(View btn8) {
		pos = 7;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        showInterstitial();

		TopicTips.this.finish();

	}

	public void btn9(View btn9) {
		pos = 8;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        showInterstitial();

		TopicTips.this.finish();
	}

	public void btn10(View btn10) {
		pos = 9;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        showInterstitial();

		TopicTips.this.finish();

	}

	public void btn11(View btn11) {
		pos = 10;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        showInterstitial();

		TopicTips.this.finish();
	}

	public void btn12(View btn12) {
		pos = 11;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        showInterstitial();

		TopicTips.this.finish();
	}

	public void btn13(View btn13) {
		pos = 12;
		Intent myIntent = new Intent(this, DetailsTips.class);
		startActivity(myIntent);

        showInterstitial();

		TopicTips.this.finish();
	}


	public void btn14(View btn14) {
		// Builds a plain-text share that ends with this app's store URL from getPackageName, then
		// lets the user pick the target app.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");

		String shareBody = "Free Guide for Free Fire 2019\n\nhttp://play.google.com/store/apps/details?id="
				+ this.getPackageName();
		intent.putExtra(Intent.EXTRA_TEXT, shareBody);

		startActivity(Intent.createChooser(intent, "share Using"));

	}

	public void btn15(View btn15) {
		// Opens the store page for this package through the market scheme, leaving this screen on
		// the back stack.
		Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(goToMarket);

	}

	@Override
	public void onBackPressed() {
		// NEW_TASK with CLEAR_TOP reuses the task's Menu and drops screens above it; finish closes
		// this one as well.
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

		// Replaced on every resume, so any interstitial loaded before the screen was paused is not
		// reused.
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
		// Because the counter is static, taps in different topic screens share one sequence: 0
		// goes to 1 with AdMob, or StartApp if AdMob is not loaded, and 1 goes back to 0 with
		// StartApp.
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
		// Banner cleanup runs before super.onDestroy.
		if (admView != null) {
			admView.destroy();
			admView = null;
		}
		super.onDestroy();
	}

}
