// Stand-in for the mobile ads SDK (an ad service): a native ad. Loads serve the ads queued
// by the caller, in order, on the main thread; nothing is fetched.
package adnative;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

import adbase.AdEventListener;
import adbase.AdLoadError;

public abstract class LoadedNativeAd {
    private static final ArrayDeque<LoadedNativeAd> queued = new ArrayDeque<>();
    public boolean destroyed;

    public interface OnLoadedListener {
        void onNativeAdLoaded(LoadedNativeAd nativeAd);
    }

    public static void queue(LoadedNativeAd ad) {
        queued.add(ad);
    }

    public static void load(OnLoadedListener listener, AdEventListener failureListener) {
        LoadedNativeAd ad = queued.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                failureListener.onAdFailedToLoad(new AdLoadError(3, "No fill"));
            } else {
                listener.onNativeAdLoaded(ad);
            }
        });
    }

    public abstract Double getStarRating();

    /**
     * Only sets the flag here; the real native ad's destroy also releases its resources.
     */
    public void destroy() {
        destroyed = true;
    }
}
