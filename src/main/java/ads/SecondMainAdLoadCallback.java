/*
 * Handles the result of loading an interstitial ad for SecondMain. On success the ad is stored on
 * the screen and given a SecondMainFullScreenCallback, which reaches the screen through this
 * object's field. On failure the message is logged under the screen's tag and the stored ad is
 * cleared.
 */
package ads;

import android.util.Log;

import com.abc.emfdetector.SecondMain;

import adbase.AdLoadError;
import adinterstitial.FullScreenAd;
import adinterstitial.InterstitialLoadCallback;

public class SecondMainAdLoadCallback extends InterstitialLoadCallback {
    public final SecondMain secondMain;

    public SecondMainAdLoadCallback(SecondMain secondMain) {
        this.secondMain = secondMain;
    }


    @Override
    public void onAdLoaded(FullScreenAd interstitialAd) {

        secondMain.interstitialAd = interstitialAd;
        secondMain.interstitialAd.setFullScreenCallback(new SecondMainFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.i(secondMain.tag, loadAdError.message);
        secondMain.interstitialAd = null;
    }
}
