// Stand-in for the ad SDK's core (no registry serves it): a reward.
package com.adcolony.sdk;

public class f_2 {
    public final String name;
    public final int amount;
    public final boolean success;

    public f_2(String name, int amount, boolean success) {
        this.name = name;
        this.amount = amount;
        this.success = success;
    }
}
