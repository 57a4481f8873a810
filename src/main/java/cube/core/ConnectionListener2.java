package cube.core;

/**
 * Told by ConnectionChangeReceiver of network changes and of its periodic tick.
 */
public interface ConnectionListener2 {

    void onNetworkChanged(boolean available);

    /** Called every period minutes. */
    void onTick(int period);
}
