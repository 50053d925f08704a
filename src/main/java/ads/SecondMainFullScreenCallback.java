package ads;

import android.util.Log;
import android.view.View;

import adbase.AdShowError;
import adbase.FullScreenCallback;

public class SecondMainFullScreenCallback extends FullScreenCallback {
    public final SecondMainAdLoadCallback owner;

    public SecondMainFullScreenCallback(SecondMainAdLoadCallback owner) {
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
        View pendingView = owner.secondMain.pendingView;
        // Replays the click held back while the ad showed, then clears it so the click runs only
        // once.
        if (pendingView != null) {
            pendingView.performClick();
            owner.secondMain.pendingView = null;
        }
    }

    @Override
    public void onAdFailedToShow(AdShowError adError) {
        // Code to be invoked when the ad failed to show full screen content.
        View pendingView = owner.secondMain.pendingView;
        if (pendingView != null) {
            pendingView.performClick();
            owner.secondMain.pendingView = null;
        }
        // A failed show also drops the ad, so it is not offered again.
        owner.secondMain.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");

    }
}
