/*
 * An ad event listener for a Calibration screen that keeps no reference to it and ignores load
 * failures.
 */
package ads;

import com.abc.emfdetector.Calibration;

import adbase.AdEventListener;
import adbase.AdLoadError;

public class CalibrationAdListener extends AdEventListener {
    public CalibrationAdListener(Calibration calibration) {
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {

    }
}
