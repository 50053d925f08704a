/*
 * Puts a newly loaded native ad on a SecondMain screen. The previous ad is destroyed and replaced
 * in the ad field. A native_big view is inflated and filled by NativeAdBinder, then replaces the
 * contents of the native_ad container, which is made visible.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.abc.emfdetector.SecondMain;
import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import adnative.LoadedNativeAd;

public class SecondMainNativeAdListener implements LoadedNativeAd.OnLoadedListener {
    public final SecondMain secondMain;

    public SecondMainNativeAdListener(SecondMain secondMain) {
        this.secondMain = secondMain;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        if (secondMain != null) {
            if (secondMain.ad != null) {
                // Destroying before reassigning releases the old ad instead of leaving it live
                // without a reference.
                secondMain.ad.destroy();
            }
            secondMain.ad = nativeAd;
            NativeAdView adView =

                    (NativeAdView) secondMain.getLayoutInflater()
                            .inflate(R.layout.native_big, null);

            NativeAdBinder.populateNativeAdView(nativeAd, adView);

            FrameLayout frameLayout =
                    secondMain.findViewById(R.id.native_ad);
            // Clearing the container first keeps exactly one ad view in it after repeated loads.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);

            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
