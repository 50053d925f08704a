// Stand-in for the mobile ads SDK (an ad service): an interstitial ad. Loads serve the ads
// queued by the caller, in order, on the main thread; nothing is fetched or rendered.
package adinterstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

import adbase.AdLoadError;
import adbase.AdShowError;
import adbase.FullScreenCallback;

public class FullScreenAd {
    private static final ArrayDeque<FullScreenAd> queued = new ArrayDeque<>();
    private FullScreenCallback callback;
    public boolean shown;

    public static void queue(FullScreenAd ad) {
        queued.add(ad);
    }

    public static void load(InterstitialLoadCallback loadCallback) {
        FullScreenAd ad = queued.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                loadCallback.onAdFailedToLoad(new AdLoadError(3, "No fill"));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows once: the person closing the ad is posted on the main looper. A second show fails.
     */
    public void show(Activity activity) {
        if (shown) {
            callback.onAdFailedToShow(new AdShowError("The ad has already been shown."));
            return;
        }
        shown = true;
        callback.onAdShowed();
        // onAdDismissed is posted right after onAdShowed, whereas the real SDK reports dismissal
        // only when the user closes the ad.
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissed);
    }
}
