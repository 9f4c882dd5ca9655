/*
 * Start screen. onCreate starts StartApp, sends a request to the server named by
 * R.string.moreapplink for a promoted app, and wires the menu, policy, rate and share buttons. The
 * response fills the ad fields of Ad_Ids, and updateUI then shows that app's icon and title in a
 * block that pulses between two animations. Each resume rebuilds the AdMob banner and starts
 * loading an interstitial. Opening the menu shows an interstitial, and the static counter
 * Ad_Ids.networkCount alternates between an AdMob try and StartApp across Home instances.
 */
package guide.freefire.diamonds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home extends Activity {
    TextView tv_cmd, privacy, rate, share;
    LinearLayout adSpace;
    public LinearLayout adView;
    AdView admView;
    Animation zoomin, zoomout;
    LinearLayout adBlock;
    ImageView adImage;
    TextView adText;
    String adAc;
    private InterstitialAd interstitialAd;
    /**
     * Built in a field initializer, so it runs before onCreate.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    // One queue on the application context serves every Home, so its threads are started once.
    private static RequestQueue queue;

    @Override
    protected void onResume() {
        super.onResume();
        adSpace.removeAllViews();
        if (admView != null) {
            admView.destroy();
            admView = null;
        }
        loadAds();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        tv_cmd = findViewById(R.id.tv_cmd);
        privacy = findViewById(R.id.tv_privacy);
        rate = findViewById(R.id.tv_rate);
        share = findViewById(R.id.tv_share);

        // StartApp is initialised with whatever Ad_Ids.fbBanner holds when Home is created. The
        // next two calls each pass a new preferences object with one setting: 60 seconds, then 3
        // activities.
        StartAppSDK.init(this, Ad_Ids.fbBanner, true);
        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setSecondsBetweenAds(60));
        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setActivitiesBetweenAds(3));

        // This resource value becomes the category query parameter of the promoted-app request.
        adAc = getResources().getString(R.string.adAc);

        setUpApps(adAc);

        adSpace = findViewById(R.id.last);
        adSpace.setOrientation(LinearLayout.VERTICAL);

        zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        zoomout = AnimationUtils.loadAnimation(this, R.anim.zoomout);

        adBlock = findViewById(R.id.ad_block);
        adImage = findViewById(R.id.ad_image);
        adText = findViewById(R.id.ad_text);

        adBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ad_Ids.ad_url is read at tap time and used as a Play Store package id; it holds
                // the last server item's vid_url, or the empty string if no response has arrived
                // yet.
                Uri uri = Uri.parse("market://details?id=" + Ad_Ids.ad_url);
                Log.e("adURI", uri.toString());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // Checked once at creation only, so the block stays hidden for this instance even if the
        // connection comes back.
        if (!isNetworkConnected()) {
            adBlock.setVisibility(View.GONE);
        }

        tv_cmd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Home.this, Menu.class));
                // The interstitial is shown after the menu is started, and finish() then removes
                // Home, so back from the menu does not return here.
                showInterstitial();
                finish();
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Home.this, Policy.class));
                finish();
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Any exception while building or starting the share chooser is caught and
                    // ignored, so the tap then does nothing.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, "Free Guide for Free Fire 2019" + "\n\n"
                            + "http://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(i, "share Using"));
                } catch (Exception e) {
                }
            }
        });


        // zoomin and zoomout restart each other when they end, making an endless pulse; the
        // listeners are set right after start, before the first animation can end on a later
        // frame.
        adImage.startAnimation(zoomin);
        zoomin.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                adImage.startAnimation(zoomout);
            }
        });
        zoomout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                adImage.startAnimation(zoomin);
            }
        });
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which yields false
        // here.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    private void setUpApps(String category) {

        // The URL is moreapplink + "api/video_subcategory.php?category=" + category, so the
        // moreapplink string must end with a slash.
        String url = getString(R.string.moreapplink) + "api/video_subcategory.php?category=" + category;
        Log.e("Name Url", url);
        Log.w(getClass().getName(), url);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Response", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // success is compared as the string "1". A missing key makes getString
                            // throw JSONException, which is caught below and only printed, so the
                            // UI keeps its placeholder.
                            if (Objects.equals(jsonObject.getString("success"), "1")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("video");
                                // Each pass overwrites the same Ad_Ids fields, so only the last
                                // array element survives; with an empty array the fields keep
                                // their earlier values and updateUI still runs.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    String storeId = object.getString("vid_url");
                                    String title = object.getString("subcategory");
                                    Ad_Ids.ad_image = object.getString("subcategory_icon");
                                    Ad_Ids.ad_text = title;
                                    Ad_Ids.ad_url = storeId;
                                    Log.e("ad_image", Ad_Ids.ad_image);
                                    Log.e("ad_text", Ad_Ids.ad_text);
                                    Log.e("ad_url", Ad_Ids.ad_url);
                                }
                                updateUI();
                            } else {
                                // On a non-success reply, the "video" value is read as a string
                                // and shown as a toast.
                                Toast.makeText(Home.this, jsonObject.getString("video"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley leaves networkResponse null when no HTTP response came back, such as on a
                // timeout or with no connection, so those failures show nothing.
                NetworkResponse response = error.networkResponse;
                if (response != null) {
                    Log.e("Status code", String.valueOf(response.statusCode));
                    Toast.makeText(getApplicationContext(), String.valueOf(response.statusCode), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The queue is created lazily on the application context and then reused by later Home
        // instances. Volley delivers callbacks on the main thread, so onResponse can update views
        // directly.
        if (queue == null) {
            queue = Volley.newRequestQueue(getApplicationContext());
        }
        queue.add(request);
    }

    private void updateUI() {
        // The image URL is moreapplink + "images/subcategory/" + the icon name from the response;
        // the launcher icon shows while it loads and if it fails.
        Picasso.get()
                .load(getResources().getString(R.string.moreapplink) + "images/subcategory/" + Ad_Ids.ad_image)
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(adImage);
        adText.setText(Ad_Ids.ad_text);
    }

    @Override
    protected void onDestroy() {
        if (admView != null) {
            admView.destroy();
            admView = null;
        }
        super.onDestroy();
    }

    public void onBackPressed() {
        // Defers to the default behaviour, which finishes Home.
        super.onBackPressed();
    }

    private void loadAds() {
        admView = new AdView(this);
        admView.setAdSize(AdSize.SMART_BANNER);
        admView.setAdUnitId(Ad_Ids.admobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adSpace.addView(admView);
        admView.loadAd(adRequest);

        // A new InterstitialAd is made on every resume, so on this fresh object neither isLoading
        // nor isLoaded is true and a load request is always sent.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(Ad_Ids.admobInt);
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
        }
    }

    private void showInterstitial() {
        // Trace: at 0, the AdMob interstitial is shown if loaded, otherwise StartApp, and the
        // counter becomes 1. At 1, StartApp is shown and the counter resets to 0. Any other value
        // shows nothing. The counter is static, so it carries over across Home instances.
        if (Ad_Ids.networkCount == 0) {
            Log.e("networkCount", "" + Ad_Ids.networkCount);
            Ad_Ids.networkCount = Ad_Ids.networkCount + 1;
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                StartAppAd.showAd(this);
            }
        } else if (Ad_Ids.networkCount == 1) {
            Log.e("networkCount", "" + Ad_Ids.networkCount);
            Ad_Ids.networkCount = 0;
            StartAppAd.showAd(this);
        }
    }
}
