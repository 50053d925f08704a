// Stand-in for the mobile ads SDK (an ad service): its error log, written to Android's log.
package adutil;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
