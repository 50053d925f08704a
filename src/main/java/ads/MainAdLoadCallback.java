/*
 * Handles the result of loading an interstitial ad for MainActivity. On success the ad is stored
 * on the activity and given a MainFullScreenCallback, which reaches the activity through this
 * object's field. On failure the message is logged under the activity's tag and the stored ad is
 * cleared.
 */
package ads;

import android.util.Log;

import com.abc.emfdetector.MainActivity;

import adbase.AdLoadError;
import adinterstitial.FullScreenAd;
import adinterstitial.InterstitialLoadCallback;

public class MainAdLoadCallback extends InterstitialLoadCallback {
    public final MainActivity mainActivity;

    public MainAdLoadCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }


    @Override
    public void onAdLoaded(FullScreenAd interstitialAd) {

        mainActivity.interstitialAd = interstitialAd;
        mainActivity.interstitialAd.setFullScreenCallback(new MainFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.i(mainActivity.tag, loadAdError.message);
        mainActivity.interstitialAd = null;
    }
}
