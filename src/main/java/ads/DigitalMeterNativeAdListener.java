/*
 * Puts a newly loaded native ad on a DigitalMeter screen. It destroys the ad already in the
 * screen's ad field and stores the new one. It then inflates a native_mini view, has
 * NativeAdBinder fill it, and swaps it into the native_ad container, which is then made visible.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.abc.emfdetector.DigitalMeter;
import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import adnative.LoadedNativeAd;

public class DigitalMeterNativeAdListener implements LoadedNativeAd.OnLoadedListener {
    public final DigitalMeter digitalMeter;

    public DigitalMeterNativeAdListener(DigitalMeter digitalMeter) {
        this.digitalMeter = digitalMeter;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        if (digitalMeter != null) {
            if (digitalMeter.ad != null) {
                // The previous ad is destroyed before the field is reassigned, so it is released
                // rather than dropped while still live.
                digitalMeter.ad.destroy();
            }
            digitalMeter.ad = nativeAd;
            NativeAdView adView =

                    (NativeAdView) digitalMeter.getLayoutInflater()
                            .inflate(R.layout.native_mini, null);

            NativeAdBinder.populateNativeAdView(nativeAd, adView);

            FrameLayout frameLayout =
                    digitalMeter.findViewById(R.id.native_ad);
            // Removing the old views first keeps only one ad view in the container after repeated
            // loads.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);

            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
