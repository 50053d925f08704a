// Stand-in for the ad SDK's core (no registry serves it): colour and text checks.
package com.adcolony.sdk;

import android.graphics.Color;

public class p0_2 {
    /**
     * A colour from its text, such as "#ff0000" or "#80ff0000"; other text throws.
     */
    public static int B(String text) {
        return Color.parseColor(text);
    }

    /**
     * Whether the text holds anything.
     */
    public static boolean z(String text) {
        return text != null && !text.isEmpty();
    }
}
