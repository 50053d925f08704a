// Stand-in for the mobile ads SDK (an ad service): what a full-screen ad reports.
package adbase;

public class FullScreenCallback {
    public void onAdShowed() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdShowError adError) {
    }
}
