/*
 * Puts a newly loaded native ad on a Calibration screen. It destroys the ad already held in
 * adHolder and stores the new one. It then inflates a native_mini view, has NativeAdBinder fill
 * it, and places it in the screen's native_ad container, which is then made visible.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.abc.emfdetector.Calibration;
import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import adnative.LoadedNativeAd;

public class CalibrationNativeAdListener implements LoadedNativeAd.OnLoadedListener {
    public final Calibration calibration;

    public CalibrationNativeAdListener(Calibration calibration) {
        this.calibration = calibration;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        if (calibration != null) {
            if (calibration.adHolder != null) {
                // The old ad is destroyed before its reference is overwritten, so it is released
                // rather than dropped while still live.
                calibration.adHolder.destroy();
            }
            calibration.adHolder = nativeAd;
            NativeAdView adView =

                    (NativeAdView) calibration.getLayoutInflater()
                            .inflate(R.layout.native_mini, null);

            NativeAdBinder.populateNativeAdView(nativeAd, adView);

            FrameLayout frameLayout =
                    calibration.findViewById(R.id.native_ad);
            // Clearing the container first means a repeated load shows only the newest ad view,
            // not several stacked together.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);

            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
