// Stand-in for the ad SDK's core (no registry serves it): an ad, with its reward data.
package com.adcolony.sdk;

import ad.view.JsonMessage;

public class e_2 {
    public final JsonMessage i;

    public e_2(JsonMessage rewardData) {
        this.i = rewardData;
    }
}
