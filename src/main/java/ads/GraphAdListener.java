/*
 * An ad event listener for a Graph screen that keeps no reference to it and ignores load failures.
 */
package ads;

import com.abc.emfdetector.Graph;

import adbase.AdEventListener;
import adbase.AdLoadError;

public class GraphAdListener extends AdEventListener {
    public GraphAdListener(Graph graph) {
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {

    }
}
