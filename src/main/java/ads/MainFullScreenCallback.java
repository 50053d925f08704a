package ads;

import android.util.Log;
import android.view.View;

import adbase.AdShowError;
import adbase.FullScreenCallback;

public class MainFullScreenCallback extends FullScreenCallback {
    public final MainAdLoadCallback owner;

    public MainFullScreenCallback(MainAdLoadCallback owner) {
        this.owner = owner;
    }


    @Override
    public void onAdShowed() {
        // Code to be invoked when the ad showed full screen content.
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissed() {
        // Code to be invoked when the ad dismisses full screen content.
        View pendingView = owner.mainActivity.pendingView;
        // Replays the click held back while the ad showed, then clears it so the click runs only
        // once.
        if (pendingView != null) {
            pendingView.performClick();
            owner.mainActivity.pendingView = null;
        }
    }

    @Override
    public void onAdFailedToShow(AdShowError adError) {
        // Code to be invoked when the ad failed to show full screen content.
        View pendingView = owner.mainActivity.pendingView;
        if (pendingView != null) {
            pendingView.performClick();
            owner.mainActivity.pendingView = null;
        }
        // A failed show also drops the ad, so it is not offered again.
        owner.mainActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");

    }
}
