/*
 * Shows the digital meter layout and starts one native ad load, handing this screen to both
 * listeners. It has no interstitial or gated buttons, and ad starts null.
 */
package com.abc.emfdetector;

import android.app.Activity;
import android.os.Bundle;

import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;

import ads.DigitalMeterAdListener;
import ads.DigitalMeterNativeAdListener;
import adnative.LoadedNativeAd;

public class DigitalMeter extends Activity {
    public LoadedNativeAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_meter);
        LoadedNativeAd.load(new DigitalMeterNativeAdListener(this), new DigitalMeterAdListener(this));
    }
}
