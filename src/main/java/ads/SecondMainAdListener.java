/*
 * An ad event listener for a SecondMain screen that keeps no reference to it and ignores load
 * failures.
 */
package ads;

import com.abc.emfdetector.SecondMain;

import adbase.AdEventListener;
import adbase.AdLoadError;

public class SecondMainAdListener extends AdEventListener {


    public SecondMainAdListener(SecondMain secondMain) {
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {

    }
}
