// Stand-in for the mobile ads SDK (no registry serves it): told when a native load fails.
package adbase;

public class AdEventListener {
    public void onAdFailedToLoad(AdLoadError loadAdError) {
    }
}
