/*
 * Fetches this app's ad unit ids from a server in two chained GET requests and publishes them
 * through the static Ad_Ids fields that the other screens read. The first answer's testmode
 * decides which package name the second request asks for, and the second answer is saved to
 * preferences. loadAds then moves the saved ids into Ad_Ids and starts an AdMob interstitial load,
 * and the Home-opening timer shows an interstitial through showInterstitial. Saving and copying
 * are not ordered against each other, so ids that arrive after a loadAds run reach Ad_Ids only on
 * a later resume or launch.
 */
package guide.freefire.diamonds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//launch screen
public class Launch extends Activity {
    /**
     * Splash screen: ad ids are requested at once, copied from preferences into Ad_Ids 2 s after
     * each resume, and Home opens 4 s after creation unless the splash was left first. The six
     * constants are keys in the MyPref preferences file, so renaming one orphans ids already
     * stored under the old key.
     */
    public static final String amBanner = "amBannerid";
    public static final String amInt = "amIntid";
    public static final String amReward = "amRewardid";
    public static final String fbBanner = "fbBannerid";
    public static final String fbInt = "fbIntid";
    public static final String fbReward = "fbRewardid";
    public static final String MyPref = "AdIds";
    /**
     * Holds the last request address built; both requests overwrite it.
     */
    String url;
    private StartAppAd startAppAd = new StartAppAd(this);
    private InterstitialAd interstitialAd;
    SharedPreferences prefAds;
    /**
     * Taken from the first body element of the first response and only ever compared with "true".
     */
    String testModeEnabled;
    /**
     * Both lists are rebuilt on each successful response, and only element 0 of either is read.
     */
    private ArrayList<Ad_Model> testStatusList;
    private ArrayList<Ad_Model> allIdList;
    // One queue on the application context serves every launch, so its threads are started once.
    private static RequestQueue rQueue;
    /**
     * Created on the main thread, so both posted tasks run there; keeping them on one handler lets
     * onDestroy drop every pending task with a single call.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onResume() {
        super.onResume();
        // Posted again on every resume, so coming back to the splash before Home opens queues
        // another loadAds, which builds a new InterstitialAd in place of the old one.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAds();
            }
        }, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The request goes out before prefAds is set, but Volley delivers responses on the main
        // thread after onCreate returns, so prefAds is in place by the time setUpAdList's listener
        // writes to it.
        checkTestAdsStatus(getPackageName());
        prefAds = getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(Launch.this, Home.class);
                // With CLEAR_TOP, if a Home is already in the task, the activities above it are
                // closed instead of a second Home being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Runs after startActivity and before finish; loadAds has had only about 2 s to
                // load the AdMob interstitial, and showInterstitial falls back to StartApp when it
                // isn't loaded yet.
                showInterstitial();
                finish();
            }
        }, 4000);

    }

    //checking whether test ads mode is on
    private void checkTestAdsStatus(final String packageName) {
        // The link resource plus the endpoint, with this app's package name as parameter a.
        url = getString(R.string.link) + "api/video_subcategory.php?a=" +packageName;
        Log.w(getClass().getName(), url);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Response", response);
                        try {
                            final JSONObject obj = new JSONObject(response);
                            String status = obj.getString("success");
                            // Any success value other than "1" shows the response's video field as
                            // a toast instead.
                            if (Objects.equals(status, "1")) {
                                testStatusList = new ArrayList<>();
                                JSONArray jsonarray = obj.getJSONArray("body");
                                // Runs once per body element: each pass reads testmode from
                                // element i but decides from element 0, so a body of n elements
                                // sends n setUpAdList requests with the same package name, and an
                                // empty body sends none and leaves the stored ids unchanged.
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    Ad_Model adModel = new Ad_Model();
                                    JSONObject jsonobj = jsonarray.getJSONObject(i);
                                    String testmode = jsonobj.getString("testmode");
                                    adModel.setTestAdsStatus(testmode);
                                    testStatusList.add(adModel);

                                    testModeEnabled = testStatusList.get(0).getTestAdsStatus();

                                    // Only the exact text "true" switches to the fixed test
                                    // package name; any other text, such as "TRUE", uses this
                                    // app's packageName.
                                    if (testModeEnabled.equals("true")) {
                                        setUpAdList("com.dummyapptesting");
                                    } else {
                                        setUpAdList(packageName);
                                    }
                                }

                            } else {
                                // getString throws here if video is absent; the catch below
                                // swallows it and no toast appears.
                                Toast.makeText(Launch.this,
                                        obj.getString("video"),
                                        Toast.LENGTH_SHORT).
                                        show();
                            }

                        } catch (JSONException e) {
                            // Malformed JSON or any missing key ends the handling here; nothing is
                            // stored and no retry is made.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // networkResponse is null for failures without an HTTP reply, such as timeouts or
                // no connection, so those stay silent; only HTTP error statuses are shown, as a
                // bare code.
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    Log.e("Status code", String.valueOf(networkResponse.statusCode));
                    Toast.makeText(getApplicationContext(), String.valueOf(networkResponse.statusCode), Toast.LENGTH_SHORT).show();
                }
            }
        });
        if (rQueue == null) {
            rQueue = Volley.newRequestQueue(getApplicationContext());
        }
        rQueue.add(request);

    }

    //storing ad ids from array into shared preference
    private void setUpAdList(final String packageName) {
        // Same endpoint as checkTestAdsStatus, but with the package name chosen from testmode;
        // this answer is the one whose ids are stored.
        url = getString(R.string.link) + "api/video_subcategory.php?a=" +packageName;
        Log.w(getClass().getName(), url);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Response", response);
                        try {
                            final JSONObject obj = new JSONObject(response);
                            String status = obj.getString("success");
                            // Same success check as the first request; any other value toasts the
                            // video field.
                            if (Objects.equals(status, "1")) {
                                allIdList = new ArrayList<>();
                                JSONArray jsonarray = obj.getJSONArray("body");
                                // Each pass adds element i to allIdList but writes element 0's six
                                // ids, so every pass stores the same values; an empty body writes
                                // nothing and the previous ids stay.
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    Ad_Model adModel = new Ad_Model();
                                    JSONObject jsonobj = jsonarray.getJSONObject(i);
                                    String admobbanner = jsonobj.getString("admobbanner");
                                    String admobint = jsonobj.getString("admobint");
                                    String admobrewarded = jsonobj.getString("admobrewarded");
                                    String fbbanner = jsonobj.getString("fbbanner");
                                    String fbint = jsonobj.getString("fbint");
                                    String fbrewarded = jsonobj.getString("fbrewarded");

                                    adModel.setadmobBanner(admobbanner);
                                    adModel.setadmobInt(admobint);
                                    adModel.setadmobReward(admobrewarded);
                                    adModel.setfbBanner(fbbanner);
                                    adModel.setfbInt(fbint);
                                    adModel.setfbReward(fbrewarded);

                                    allIdList.add(adModel);
                                    //storing ad ids in pref.
                                    SharedPreferences.Editor editor = prefAds.edit();
                                    editor.putString(amBanner, allIdList.get(0).getadmobBanner());
                                    editor.putString(amInt, allIdList.get(0).getadmobInt());
                                    editor.putString(amReward, allIdList.get(0).getadmobReward());
                                    editor.putString(fbBanner, allIdList.get(0).getfbBanner());
                                    editor.putString(fbInt, allIdList.get(0).getfbInt());
                                    editor.putString(fbReward, allIdList.get(0).getfbReward());
                                    // commit writes synchronously and its boolean result is
                                    // ignored; the values reach Ad_Ids only at the next loadAds.
                                    editor.commit();

                                }

                            } else {
                                Toast.makeText(Launch.this,
                                        obj.getString("video"),
                                        Toast.LENGTH_SHORT).
                                        show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    Log.e("Status code", String.valueOf(networkResponse.statusCode));
                    Toast.makeText(getApplicationContext(), String.valueOf(networkResponse.statusCode), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Only called from checkTestAdsStatus's answer, so rQueue is already set.
        rQueue.add(request);

    }

    //loading ads initially
    public void loadAds() {
        // Keys not yet stored read as empty strings, so until a setUpAdList answer has been saved
        // all six Ad_Ids fields are empty.
        Ad_Ids.admobBanner=prefAds.getString(amBanner,"");
        Ad_Ids.admobInt=prefAds.getString(amInt,"");
        Ad_Ids.admobReward=prefAds.getString(amReward,"");
        Ad_Ids.fbBanner=prefAds.getString(fbBanner,"");
        Ad_Ids.fbInt=prefAds.getString(fbInt,"");
        Ad_Ids.fbReward=prefAds.getString(fbReward,"");
        Log.e("Ad_Ids.aBanner",Ad_Ids.admobBanner);
        Log.e("Ad_Ids.aInt",Ad_Ids.admobInt);
        Log.e("Ad_Ids.aReward",Ad_Ids.admobReward);
        Log.e("Ad_Ids.fBanner",Ad_Ids.fbBanner);
        Log.e("Ad_Ids.fInt",Ad_Ids.fbInt);
        Log.e("Ad_Ids.fReward",Ad_Ids.fbReward);

        // A new interstitial object is made on every call, and the one built last is the one
        // showInterstitial checks.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(Ad_Ids.admobInt);
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
        // StartApp is initialised with the id stored under fbBannerid, so the server's fbbanner
        // field is the value StartApp receives as its id.
        StartAppSDK.init(this, Ad_Ids.fbBanner, true);
    }

    //showing network2 interstitial
    private void showInterstitial() {
        // Ad_Ids.networkCount is static and also used by Menu, Policy and TopicDiamonds, so the
        // alternation runs across screens: at 0 it becomes 1 and shows the AdMob interstitial if
        // loaded, else StartApp; at 1 it resets to 0 and shows StartApp. Starting from 0, calls go
        // AdMob-or-StartApp, StartApp, AdMob-or-StartApp, and so on, and any other value shows
        // nothing.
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
        // A splash left before its 4 s are up opens neither Home nor an ad.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // StartApp gets the back press before super finishes the splash.
        startAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
