/*
 * Exit screen: it loads an interstitial through BackAdLoadCallback and gates the exit button.
 * finishAffinity then closes this screen and those beneath it in the task, either at once or after
 * the ad.
 */
package com.abc.emfdetector;

import android.os.Bundle;

import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;

import ads.BackAdLoadCallback;
import adinterstitial.FullScreenAd;

public class Back extends GatedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        FullScreenAd.load(new BackAdLoadCallback(this));
        onGatedClick(R.id.exit, this::finishAffinity);
    }
}
