// Stand-in for the ad SDK's core (no registry serves it): a message, its type, target module and data b. Sent,
// it travels to the session as an envelope {m_type, m_target, m_payload}; o_2(envelope) opens it.
package com.adcolony.sdk;

import java.util.Map;

import ad.view.JsonMessage;

public class o_2 {
    public final String type;
    public final int target;
    public JsonMessage b;

    public o_2(JsonMessage envelope) {
        this.type = envelope.optString("m_type");
        this.target = x0_2.s(envelope, "m_target");
        this.b = envelope.getObjectOrEmpty("m_payload");
    }

    public o_2(String type, int target, JsonMessage data) {
        this.type = type;
        this.target = target;
        this.b = data;
    }

    /**
     * The reply goes out under this message's type with ".reply" added.
     */
    public o_2 a(JsonMessage reply) {
        return new o_2(type + ".reply", target, reply);
    }

    public void b() {
        g_2.d().session.send(type, new JsonMessage(Map.of("m_type", type, "m_target", target, "m_payload", b.json)));
    }
}
