// Stand-in for the ad SDK's core (no registry serves it): its log, written to Android's log; level 0 is an error.
package com.adcolony.sdk;

import android.util.Log;

public class SdkLog {
    public void e(int level, int type, String text, boolean report) {
        Log.println(level == 0 ? Log.ERROR : Log.INFO, "AdSdk", text);
    }
}
