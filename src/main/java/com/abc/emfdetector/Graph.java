/*
 * Shows the graph layout and starts one native ad load with listeners bound to this screen.
 * AppTest uses this screen to check that missing native assets are hidden.
 */
package com.abc.emfdetector;

import android.app.Activity;
import android.os.Bundle;

import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;

import ads.GraphAdListener;
import ads.GraphNativeAdListener;
import adnative.LoadedNativeAd;

public class Graph extends Activity {
    public LoadedNativeAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);
        LoadedNativeAd.load(new GraphNativeAdListener(this), new GraphAdListener(this));
    }
}
