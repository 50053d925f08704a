// Stand-in for the ad SDK's core (no registry serves it): the network check. It listens on the session for the
// start and stop messages; a() checks the active network once and sends a message when it changed.
package com.adcolony.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import ad.view.JsonMessage;
import ad.view.NetworkCheckStarter;
import ad.view.NetworkCheckStopper;

public class q_2 {
    public ScheduledExecutorService a;
    public ScheduledFuture b;
    private final Context context;
    private String networkType;

    public q_2(Context context) {
        this.context = context;
        p_2 session = g_2.d().session;
        session.add("Network.start_notifications", new NetworkCheckStarter(this));
        session.add("Network.stop_notifications", new NetworkCheckStopper(this));
    }

    public synchronized void a() {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        String type = info == null || !info.isConnected() ? "none"
                : info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "cell";
        if (!type.equals(networkType)) {
            networkType = type;
            JsonMessage data = new JsonMessage();
            x0_2.i(data, "network_type", type);
            new o_2("Network.on_status_change", 1, data).b();
        }
    }
}
