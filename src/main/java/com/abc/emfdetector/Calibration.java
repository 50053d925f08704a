/*
 * Shows the calibration layout and starts one native ad load, handing this screen to both
 * listeners. Unlike the gated screens, it loads no interstitial, and adHolder starts null.
 */
package com.abc.emfdetector;

import android.app.Activity;
import android.os.Bundle;

import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;

import ads.CalibrationAdListener;
import ads.CalibrationNativeAdListener;
import adnative.LoadedNativeAd;

public class Calibration extends Activity {
    public LoadedNativeAd adHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration);
        LoadedNativeAd.load(new CalibrationNativeAdListener(this), new CalibrationAdListener(this));
    }
}
