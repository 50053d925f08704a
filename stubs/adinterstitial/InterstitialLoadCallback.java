// Stand-in for the mobile ads SDK (an ad service): answers an interstitial load.
package adinterstitial;

import adbase.AdLoadError;

public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(FullScreenAd interstitialAd);

    public abstract void onAdFailedToLoad(AdLoadError loadAdError);
}
