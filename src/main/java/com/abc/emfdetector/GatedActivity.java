/*
 * Lets each subclass screen wire a button so that a click either shows the interstitial in
 * interstitialAd or runs its action. interstitialAd and pendingView are public, so the screens' ad
 * callbacks can set and clear them. NativeAdBinder.shouldShowAd is static, so one show closes the
 * gate on every screen until the counter opens it again.
 */
package com.abc.emfdetector;

import android.app.Activity;
import android.view.View;

import ads.NativeAdBinder;
import adinterstitial.FullScreenAd;

/**
 * A screen whose buttons pass an interstitial gate. The screen's full-screen callback replays the
 * held click when the ad closes or fails to show.
 */
public class GatedActivity extends Activity {
    public FullScreenAd interstitialAd;
    public View pendingView;

    /**
     * While an ad is loaded and may show, the click is held in pendingView and the ad shown;
     * otherwise the action runs and the ad counter advances.
     */
    public void onGatedClick(int id, Runnable action) {
        findViewById(id).setOnClickListener(view -> {
            if (interstitialAd != null && NativeAdBinder.shouldShowAd) {
                pendingView = view;
                // The gate is closed before show, so another click while the ad opens takes the
                // direct path instead of showing again.
                NativeAdBinder.shouldShowAd = false;
                interstitialAd.show(this);
            } else {
                action.run();
                NativeAdBinder.advanceAdCounter();
            }
        });
    }
}
