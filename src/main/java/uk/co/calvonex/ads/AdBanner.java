/*
 * Wraps a banner ad that sits inside a given view. The constructor finds the AdView by its id and
 * attaches a listener that logs each ad lifecycle event under the AD_LOG tag. It then initialises
 * the Mobile Ads SDK with the view's context and requests an ad, so creating the object is what
 * starts the load.
 */
package uk.co.calvonex.ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class AdBanner {

    private AdView adView;

    public AdBanner(View v) {
        // The view passed in must contain a child with this id; otherwise findViewById returns
        // null and the next call throws a NullPointerException.
        adView = v.findViewById(ViewIds.Ids.adView);
        // Attached before loadAd below so that every callback of that request reaches this
        // listener; each override logs and then defers to the base listener.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                Log.d("AD_LOG", "AD: onAdLoaded");
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("AD_LOG", "AD: onAdFailedToLoad");
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdOpened() {
                Log.d("AD_LOG", "AD: onAdOpened");
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                Log.d("AD_LOG", "AD: onAdClosed");
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("AD_LOG", "AD: onAdLeftApplication");
                super.onAdLeftApplication();
            }

            @Override
            public void onAdImpression() {
                Log.d("AD_LOG", "AD: onAdImpression");
                super.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                Log.d("AD_LOG", "AD: onAdClicked");
                super.onAdClicked();
            }

        });

        MobileAds.initialize(v.getContext(), "ca-app-pub-0000000000000000~0000000000");

        adView.loadAd(new AdRequest.Builder().b(true).a(true).build());
    }



}
