// Stand-in for the ad SDK's core (no registry serves it): the ads by ad session id.
package com.adcolony.sdk;

import java.util.HashMap;

public class j_2 {
    public final HashMap<String, e_2> f = new HashMap<>();
}
