// Stand-in for the AppLovin MAX ad SDK (not served; no ad network is reachable here). Each load is
// filled on the main thread's next turn; with no ad screen to show, showing reports the ad displayed
// and hidden at once and uses it up.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final MaxAd ad;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        ad = () -> adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            listener.onAdDisplayFailed(ad, () -> "No ad is ready");
            return;
        }
        ready = false;
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }

    public void destroy() {
    }
}
