/*
 * An ad event listener for MainActivity that keeps no reference to the activity and ignores load
 * failures.
 */
package ads;

import com.abc.emfdetector.MainActivity;

import adbase.AdEventListener;
import adbase.AdLoadError;

public class MainAdListener extends AdEventListener {


    public MainAdListener(MainActivity mainActivity) {
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {

    }
}
