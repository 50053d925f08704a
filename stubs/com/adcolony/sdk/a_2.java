// Stand-in for the ad SDK's core (no registry serves it): makes a reward from an ad's reward data.
package com.adcolony.sdk;

import ad.view.JsonMessage;

public class a_2 {
    public static f_2 a(JsonMessage data) {
        return new f_2(data.optString("reward_name"), x0_2.s(data, "reward_amount"), x0_2.m(data, "success"));
    }
}
