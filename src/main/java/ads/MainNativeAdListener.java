/*
 * Puts a newly loaded native ad on MainActivity. The previous ad is destroyed and replaced in the
 * ad field. A native_big view is inflated and filled by NativeAdBinder, then replaces the contents
 * of the native_ad container, which is made visible.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.abc.emfdetector.MainActivity;
import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import adnative.LoadedNativeAd;

public class MainNativeAdListener implements LoadedNativeAd.OnLoadedListener {
    public final MainActivity mainActivity;

    public MainNativeAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        if (mainActivity != null) {
            if (mainActivity.ad != null) {
                // The old ad is destroyed before the field is reassigned, so it is released rather
                // than left live without a reference.
                mainActivity.ad.destroy();
            }
            mainActivity.ad = nativeAd;
            NativeAdView adView =

                    (NativeAdView) mainActivity.getLayoutInflater()
                            .inflate(R.layout.native_big, null);

            NativeAdBinder.populateNativeAdView(nativeAd, adView);

            FrameLayout frameLayout =
                    mainActivity.findViewById(R.id.native_ad);
            // Clearing the container first keeps exactly one ad view in it after repeated loads.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);

            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
