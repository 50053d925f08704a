// Stand-in for the ad SDK's core (no registry serves it): holds the one controller.
package com.adcolony.sdk;

public class g_2 {
    private static r_2 controller;

    public static synchronized r_2 d() {
        g();
        return controller;
    }

    public static synchronized void g() {
        if (controller == null) {
            controller = new r_2();
        }
    }
}
