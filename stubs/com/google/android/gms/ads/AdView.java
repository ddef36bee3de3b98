// Stand-in for the ad SDK's banner view: it records the listener and every ad request it is
// given, and shows no ad. The real ad service is not rebuilt here (README).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdView extends View {
    public AdListener adListener;
    public final List<AdRequest> requests = new ArrayList<>();

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        requests.add(request);
    }
}
