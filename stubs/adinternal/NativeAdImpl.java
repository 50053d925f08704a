// Stand-in for the mobile ads SDK (an ad service): the native ad that loads give, with its
// assets behind delegate and its icon.
package adinternal;

import adnative.LoadedNativeAd;

public class NativeAdImpl extends LoadedNativeAd {
    public final NativeAdDelegate delegate;
    public final NativeAdImage icon;
    public final Double starRating;

    public NativeAdImpl(NativeAdDelegate delegate, NativeAdImage icon, Double starRating) {
        this.delegate = delegate;
        this.icon = icon;
        this.starRating = starRating;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }
}
