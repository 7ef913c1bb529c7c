// Stand-in for the AppLovin MAX ad SDK (not served; no ad network is reachable here): why an ad failed.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
