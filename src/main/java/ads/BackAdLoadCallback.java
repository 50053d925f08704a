/*
 * Handles the result of loading an interstitial ad for a Back screen. On success it stores the ad
 * on that screen and attaches a BackFullScreenCallback; on failure it logs the message and clears
 * the stored ad.
 */
package ads;

import android.util.Log;

import com.abc.emfdetector.Back;

import adbase.AdLoadError;
import adinterstitial.FullScreenAd;
import adinterstitial.InterstitialLoadCallback;

public class BackAdLoadCallback extends InterstitialLoadCallback {
    public final Back back;

    public BackAdLoadCallback(Back back) {
        this.back = back;
    }


    @Override
    public void onAdLoaded(FullScreenAd interstitialAd) {

        back.interstitialAd = interstitialAd;
        back.interstitialAd.setFullScreenCallback(new BackFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.i("MyActivity", loadAdError.message);
        back.interstitialAd = null;
    }
}
