/*
 * Process-wide broadcast receiver that turns system broadcasts into calls on registered
 * ConnectionListener2 objects and into static updates. register subscribes it to connectivity,
 * time, date, minute-tick and USB-state actions, unregister removes it, and onReceive dispatches
 * on the action. Minute ticks are counted and reported every tickPeriod ticks, connectivity is
 * reported only when availability flips, and time, date and USB events update TimeUtils and
 * LogUtil.
 */
package cube.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import cube.utils.Network;
import cube.utils.TimeUtils;
import cube.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * network stats listener
 */
public final class ConnectionChangeReceiver extends BroadcastReceiver {

    /**
     * onReceive reads the boolean extra EXTRA_CONNECTED from this broadcast, which getBoolean
     * treats as false when absent.
     */
    private static final String ACTION_USB_STATE = "android.hardware.usb.action.USB_STATE";

    private static final String EXTRA_CONNECTED = "connected";

    private static final String TAG = ConnectionChangeReceiver.class.getSimpleName();

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed object.
     */
    private static volatile ConnectionChangeReceiver instance = null;

    private ConnectionChangeReceiver() {
        listeners.clear();
    }

    /**
     * Nulls and equal duplicates are ignored, so each listener is notified at most once per event.
     */
    public void addListener(ConnectionListener2 listener) {
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(ConnectionListener2 listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public static ConnectionChangeReceiver getInstance() {
        if (null == instance) {
            synchronized (ConnectionChangeReceiver.class) {
                if (null == instance) {
                    LogUtil.i(TAG, "ConnectionChange:new");
                    instance = new ConnectionChangeReceiver();
                }
            }
        }
        return instance;
    }

    private List<ConnectionListener2> listeners = new ArrayList<>();
    /**
     * Minute ticks between onTick calls; because tickCount starts at 1, the default 7 fires on
     * every seventh tick.
     */
    private int tickPeriod = 7;
    private int tickCount = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            // Trace with period 7: ticks one to six raise tickCount from 1 to 7, and the seventh
            // finds 7 >= 7, notifies with 7 and resets to 1.
            if (tickCount >= tickPeriod) {
                tickCount = 1;
                for (int i = 0; i<listeners.size(); ++i) {
                    listeners.get(i).onTick(tickPeriod);
                }
            }
            else {
                ++tickCount;
            }
        }
        else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            boolean available = Network.isConnectedOrConnecting(context);

            LogUtil.d(TAG, "\u7f51\u7edc\u72b6\u6001\u6539\u53d8 --> isNetworkAvailable: " + available);

            // networkAvailable starts false, so a first report of no network is swallowed and only
            // a change to available reaches listeners.
            if (networkAvailable != available) {
                LogUtil.d(TAG, "\u7f51\u7edc\u72b6\u6001\u6539\u53d8 --> isNetworkAvailable 2: " + available);

                networkAvailable = available;
                if (!listeners.isEmpty()) {
                    for (int i = 0; i<listeners.size(); ++i) {
                        listeners.get(i).onNetworkChanged(available);
                    }
                }
            }
        }
        else if (Intent.ACTION_TIME_CHANGED.equals(intent.getAction()) ||
                Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
            LogUtil.i(TAG, "date time changed!");
            TimeUtils.calculateOffsetTime();
        }
        else if (ACTION_USB_STATE.equals(intent.getAction())) {
            // Without extras, the USB state LogUtil last saw is kept.
            if (null != intent.getExtras()) {
                boolean connected = intent.getExtras().getBoolean(EXTRA_CONNECTED);
                LogUtil.setUsbConnect(connected);
                LogUtil.i(TAG, "USB\u8fde\u63a5\u72b6\u6001\uff1a" + ((connected) ? "\u5df2\u8fde\u63a5":"\u672a\u8fde\u63a5"));
            }
        }
    }

    /**
     * No range check; a period at or below the current tickCount makes the next tick fire at once,
     * and a period of 1 or less fires on every tick.
     */
    public void setTickPeriod(int tickPeriod) {
        this.tickPeriod = tickPeriod;
    }

    public void register(Context context) {
        if (!registered)
        {
            synchronized (this)
            {
                // Checked again under the lock so two concurrent callers cannot both register the
                // receiver.
                if (!registered)
                {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
                    intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
                    intentFilter.addAction(Intent.ACTION_TIME_TICK);
                    intentFilter.addAction(ACTION_USB_STATE);
                    context.registerReceiver(this, intentFilter);

                    registered = true;
                }
            }
        }
    }

    public void unregister(Context context) {
        // Only unregisters after register succeeded here, since Android throws for a receiver that
        // is not registered.
        if (registered) {
            synchronized (this) {
                if (registered) {
                    context.unregisterReceiver(this);
                    registered = false;
                }
            }
        }
    }

    private boolean registered = false;

    private boolean networkAvailable = false;
}
