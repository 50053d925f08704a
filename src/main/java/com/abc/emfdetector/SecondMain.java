/*
 * Tools screen: it loads both ad kinds and gates three buttons, each opening one meter screen. The
 * three buttons share one interstitialAd and one pendingView, so the ad shows for whichever is
 * clicked first and that click is the one held.
 */
package com.abc.emfdetector;

import android.content.Intent;
import android.os.Bundle;

import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;

import ads.SecondMainAdListener;
import ads.SecondMainAdLoadCallback;
import ads.SecondMainNativeAdListener;
import adinterstitial.FullScreenAd;
import adnative.LoadedNativeAd;

public class SecondMain extends GatedActivity {
    public String tag = "SecondMain";
    public LoadedNativeAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_main);
        LoadedNativeAd.load(new SecondMainNativeAdListener(this), new SecondMainAdListener(this));
        FullScreenAd.load(new SecondMainAdLoadCallback(this));
        // onGatedClick must come after setContentView, because its findViewById needs the inflated
        // layout to find the button.
        onGatedClick(R.id.calibration, () -> startActivity(new Intent(this, Calibration.class)));
        onGatedClick(R.id.digital_meter, () -> startActivity(new Intent(this, DigitalMeter.class)));
        onGatedClick(R.id.graph, () -> startActivity(new Intent(this, Graph.class)));
    }
}
