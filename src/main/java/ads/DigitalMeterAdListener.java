/*
 * An ad event listener for a DigitalMeter screen that keeps no reference to it and ignores load
 * failures.
 */
package ads;

import com.abc.emfdetector.DigitalMeter;

import adbase.AdEventListener;
import adbase.AdLoadError;

public class DigitalMeterAdListener extends AdEventListener {
    public DigitalMeterAdListener(DigitalMeter digitalMeter) {
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {

    }
}
