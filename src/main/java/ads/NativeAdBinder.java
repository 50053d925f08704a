/*
 * Fills an inflated NativeAdView from a loaded native ad and keeps a shared counter that turns ad
 * display back on. populateNativeAdView first registers each asset view. It then reads each asset
 * from the ad's implementation delegate, treating a RemoteException as a missing asset, and hides
 * views whose asset is missing. The ad is bound to the view only at the end. The static flag and
 * counter are shared by every caller, and advanceAdCounter sets the flag again on every fourth
 * count.
 */
package ads;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import adinternal.MediaContentImpl;
import adinternal.NativeAdImpl;

import adnative.LoadedNativeAd;

import adutil.AdLog;

public class NativeAdBinder {
    /**
     * This static flag is shared process-wide. It is set true here and by advanceAdCounter, and
     * nothing in this class clears it.
     */
    public static boolean shouldShowAd = true;
    /**
     * The counter starts at 1, so the first three advanceAdCounter calls reach 2, 3 and 4, and
     * only the third of them sets shouldShowAd.
     */
    public static int adCounter = 1;

    /**
     * Every asset view is registered before it is filled. The layout must contain the headline and
     * media views, or requireNonNull throws.
     */
    public static void populateNativeAdView(LoadedNativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        TextView headlineView = (TextView) Objects.requireNonNull(nativeAdView.getHeadlineView());
        // the ad's assets are read through its implementation; a failed remote call counts as missing
        NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
        String headline;
        try {
            headline = adImpl.delegate.getHeadline();
        } catch (RemoteException e) {
            AdLog.error("", e);
            headline = null;
        }
        // A null headline leaves the headline view showing empty text rather than hiding it.
        headlineView.setText(headline);
        MediaView mediaView = Objects.requireNonNull(nativeAdView.getMediaView());
        MediaContentImpl mediaContent;
        try {
            // getMediaContentSource is called twice, once for the null test and once to wrap it; a
            // RemoteException from either call lands in the catch.
            if (adImpl.delegate.getMediaContentSource() != null) {
                mediaContent = new MediaContentImpl(adImpl.delegate.getMediaContentSource());
            } else {
                mediaContent = null;
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
            mediaContent = null;
        }
        // A null media source or a failed remote call leaves the media view empty.
        if (mediaContent != null) {
            mediaView.setMediaContent(mediaContent);
        }
        String body;
        try {
            body = adImpl.delegate.getBody();
        } catch (RemoteException e) {
            AdLog.error("", e);
            body = null;
        }
        // A missing body is made INVISIBLE, so it still takes up its layout space; price and store
        // below use GONE, which collapses the view instead.
        if (body == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            TextView bodyView = (TextView) nativeAdView.getBodyView();
            try {
                // The body is fetched a second time before it is shown. If that second remote call
                // fails, the view stays visible with empty text.
                body = adImpl.delegate.getBody();
            } catch (RemoteException e) {
                AdLog.error("", e);
                body = null;
            }
            bodyView.setText(body);
        }
        String callToAction;
        try {
            callToAction = adImpl.delegate.getCallToAction();
        } catch (RemoteException e) {
            AdLog.error("", e);
            callToAction = null;
        }
        if (callToAction == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            Button callToActionView = (Button) nativeAdView.getCallToActionView();
            try {
                // As with the body, the call to action is fetched again. A failure here leaves a
                // visible button with no text.
                callToAction = adImpl.delegate.getCallToAction();
            } catch (RemoteException e) {
                AdLog.error("", e);
                callToAction = null;
            }
            callToActionView.setText(callToAction);
        }
        // The icon comes from the implementation's icon field rather than the delegate, so reading
        // it needs no RemoteException handling. A missing icon is GONE.
        if (adImpl.icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(adImpl.icon.drawable);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        String price;
        try {
            price = adImpl.delegate.getPrice();
        } catch (RemoteException e) {
            AdLog.error("", e);
            price = null;
        }
        if (price == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            TextView priceView = (TextView) nativeAdView.getPriceView();
            try {
                price = adImpl.delegate.getPrice();
            } catch (RemoteException e) {
                AdLog.error("", e);
                price = null;
            }
            priceView.setText(price);
        }
        String store;
        try {
            store = adImpl.delegate.getStore();
        } catch (RemoteException e) {
            AdLog.error("", e);
            store = null;
        }
        if (store == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            TextView storeView = (TextView) nativeAdView.getStoreView();
            try {
                store = adImpl.delegate.getStore();
            } catch (RemoteException e) {
                AdLog.error("", e);
                store = null;
            }
            storeView.setText(store);
        }
        // The star rating is read through the public LoadedNativeAd getter, which is called twice.
        // The ad_stars view must be a RatingBar or the cast throws.
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        String advertiser;
        try {
            advertiser = adImpl.delegate.getAdvertiser();
        } catch (RemoteException e) {
            AdLog.error("", e);
            advertiser = null;
        }
        if (advertiser == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView advertiserView = (TextView) nativeAdView.getAdvertiserView();
            try {
                advertiser = adImpl.delegate.getAdvertiser();
            } catch (RemoteException e) {
                AdLog.error("", e);
                advertiser = null;
            }
            advertiserView.setText(advertiser);
            // Unlike the other assets, the advertiser view is made VISIBLE only after its text has
            // been set.
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes last, once every asset view is registered and filled, so the view is
        // bound to its ad in its final state.
        nativeAdView.setNativeAd(nativeAd);

    }

    /**
     * Increments the shared counter and sets shouldShowAd again whenever the new value is a
     * multiple of 4, for example 3 to 4 or 7 to 8; any other value leaves the flag as it was.
     */
    public static void advanceAdCounter() {
        adCounter++;
        if (adCounter % 4 == 0) {
            shouldShowAd = true;

        }
    }
}
