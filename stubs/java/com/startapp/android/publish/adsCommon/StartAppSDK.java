// Stand-in for the StartApp SDK's StartAppSDK (an ad service, not served here): sets nothing up.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
