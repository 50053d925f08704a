// Stand-in for the ad SDK's core (no registry serves it): the message session. Messages are delivered on the main
// thread by ListenerDispatcher to the listeners of their type; those sent before j() wait for it.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

import ad.view.JsonMessage;
import ad.view.ListenerDispatcher;
import ad.view.MessageListener;

public class p_2 {
    public final HashMap<String, ArrayList<MessageListener>> d = new HashMap<>();
    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean started;

    public synchronized boolean h() {
        return started;
    }

    public synchronized void j() {
        started = true;
        for (Runnable delivery : waiting) {
            post(delivery);
        }
        waiting.clear();
    }

    public void add(String type, MessageListener listener) {
        synchronized (d) {
            d.computeIfAbsent(type, key -> new ArrayList<>()).add(listener);
        }
    }

    public synchronized void send(String type, JsonMessage envelope) {
        Runnable delivery = new ListenerDispatcher(this, type, envelope);
        if (started) {
            post(delivery);
        } else {
            waiting.add(delivery);
        }
    }

    private static void post(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }
}
