/*
 * Puts a newly loaded native ad on a Graph screen. The previous ad is destroyed and replaced in
 * the ad field. A native_mini view filled by NativeAdBinder then replaces whatever the native_ad
 * container held, and the container is made visible.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.abc.emfdetector.Graph;
import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import adnative.LoadedNativeAd;

public class GraphNativeAdListener implements LoadedNativeAd.OnLoadedListener {
    public final Graph graph;

    public GraphNativeAdListener(Graph graph) {
        this.graph = graph;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        if (graph != null) {
            if (graph.ad != null) {
                // Destroying first releases the old ad before its only reference here is
                // overwritten.
                graph.ad.destroy();
            }
            graph.ad = nativeAd;
            NativeAdView adView =

                    (NativeAdView) graph.getLayoutInflater()
                            .inflate(R.layout.native_mini, null);

            NativeAdBinder.populateNativeAdView(nativeAd, adView);

            FrameLayout frameLayout =
                    graph.findViewById(R.id.native_ad);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);

            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
