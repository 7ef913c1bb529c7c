// Stand-in for the AppLovin MAX ad SDK (not served; no ad network is reachable here): one ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
