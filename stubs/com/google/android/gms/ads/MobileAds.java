// Stand-in for the ad SDK's entry point: it records the application id it is started with and
// contacts no ad service (README).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static String applicationId;

    public static void initialize(Context context, String appId) {
        applicationId = appId;
    }
}
