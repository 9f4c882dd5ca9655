// Stand-in for the StartApp SDK's StartAppAd (an ad service, not served here): it fetches nothing
// and logs each ad it shows.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
        Log.i("StartAppAd", "StartApp ad shown on " + context.getClass().getSimpleName());
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
    }

    public void onBackPressed(Context context) {
    }
}
