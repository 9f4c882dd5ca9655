// Stand-in for the Google Mobile Ads SDK's InterstitialAd (an ad service, not served here): it
// fetches nothing, counts as loaded once loadAd was called with a non-empty ad unit id, and logs
// each ad it shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId = "";
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        loaded = !adUnitId.isEmpty();
    }

    public void show() {
        Log.i("InterstitialAd", "AdMob interstitial shown: " + adUnitId);
    }
}
