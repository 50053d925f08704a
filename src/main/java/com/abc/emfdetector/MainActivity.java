/*
 * Start screen: it loads a native ad and an interstitial, gates the start button on the way to
 * SecondMain, and sends the back key to Back.
 */
package com.abc.emfdetector;

import android.content.Intent;
import android.os.Bundle;

import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;

import ads.MainAdListener;
import ads.MainAdLoadCallback;
import ads.MainNativeAdListener;
import adinterstitial.FullScreenAd;
import adnative.LoadedNativeAd;

public class MainActivity extends GatedActivity {
    public String tag = "MainActivity";
    public LoadedNativeAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LoadedNativeAd.load(new MainNativeAdListener(this), new MainAdListener(this));
        FullScreenAd.load(new MainAdLoadCallback(this));
        onGatedClick(R.id.start, () -> startActivity(new Intent(this, SecondMain.class)));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never closes this screen itself; only
        // Back's exit button ends the task.
        startActivity(new Intent(this, Back.class));
    }
}
