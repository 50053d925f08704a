// Stand-in for the ad SDK's core (no registry serves it): the controller, with the message session, the ad sessions, the log and
// the ad last touched.
package com.adcolony.sdk;

public class r_2 {
    public final p_2 session = new p_2();
    private final j_2 adSessions = new j_2();
    private final SdkLog log = new SdkLog();
    public e_2 n;

    public j_2 l() {
        return adSessions;
    }

    public SdkLog p() {
        return log;
    }
}
