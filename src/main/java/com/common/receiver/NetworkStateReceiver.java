/*
 * Shares one receiver across the app, registered with the application Context from CommonUtil, so
 * CommonUtil.init must run before the first listener is added. The first listener added registers
 * it, and removing the last listener unregisters it. isConnected holds the last state that was
 * reported.
 */
package com.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.common.CommonUtil;
import com.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the device goes on or off line. It registers itself for connectivity
 * broadcasts while it has listeners, and reports only changes of state.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    public interface NetworkStateChangedListener {
        void onNetworkStateChanged(boolean isConnected);
    }

    private static final NetworkStateReceiver instance = new NetworkStateReceiver();

    private final List<NetworkStateChangedListener> listeners = new ArrayList<>();
    private boolean isConnected;

    public static NetworkStateReceiver getInstance() {
        return instance;
    }

    public void addNetworkStateChangedListener(NetworkStateChangedListener listener) {
        // Duplicates are ignored, so the list holds each listener at most once and a single
        // removal detaches it.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (listeners.size() == 1) {
            // The state is read before registering, so a broadcast that the registration delivers
            // at once is reported only if the state differs.
            isConnected = NetworkUtil.isNetAvailable();
            CommonUtil.getContext().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void removeNetworkStateChangedListener(NetworkStateChangedListener listener) {
        // Removing an unknown listener returns false and leaves the registration in place.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            CommonUtil.getContext().unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetworkUtil.isNetAvailable();
        if (connected == isConnected) {
            return;
        }
        isConnected = connected;
        // Iterates over a copy so a listener may remove itself during its callback.
        for (NetworkStateChangedListener listener : new ArrayList<>(listeners)) {
            listener.onNetworkStateChanged(connected);
        }
    }
}
