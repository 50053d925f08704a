// Stand-in for the mobile ads SDK (an ad service): told when a native load fails.
package adbase;

public class AdEventListener {
    public void onAdFailedToLoad(AdLoadError loadAdError) {
    }
}
