// Stand-in for the ad SDK's core (no registry serves it): reads and puts on a JsonMessage. Reads give 0 or false
// when the key is absent; a put that fails is logged.
package com.adcolony.sdk;

import org.json.JSONException;

import ad.view.JsonMessage;

public class x0_2 {
    public static int s(JsonMessage data, String key) {
        Integer value = data.getIntOrNull(key);
        return value == null ? 0 : value;
    }

    public static boolean m(JsonMessage data, String key) {
        return Boolean.TRUE.equals(data.opt(key));
    }

    public static void i(JsonMessage data, String key, String value) {
        try {
            data.putString(key, value);
        } catch (JSONException e) {
            g_2.d().p().e(0, 0, "Error putting " + key + ": " + e, true);
        }
    }

    public static void n(JsonMessage data, String key, int value) {
        try {
            data.putInt(key, value);
        } catch (JSONException e) {
            g_2.d().p().e(0, 0, "Error putting " + key + ": " + e, true);
        }
    }
}
