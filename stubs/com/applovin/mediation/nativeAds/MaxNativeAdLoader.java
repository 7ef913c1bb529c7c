// Stand-in for the AppLovin MAX ad SDK (not served; no ad network is reachable here). Each load is
// filled on the main thread's next turn with a placeholder view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAd ad = () -> adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new MaxNativeAdView(context), ad));
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
    }
}
