// Stand-in for the AppLovin MAX ad SDK (not served; no ad network is reachable here): a plain
// placeholder with the word "Ad" where a native ad would show.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setMinHeight(120);
        setBackgroundColor(0xFFFFE082);
        setTextColor(0xFF000000);
    }
}
