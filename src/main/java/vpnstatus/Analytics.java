/*
 * Process-wide static status hub. The VPN service writes the state, level, running flag and byte
 * totals, and registered listeners are called synchronously on the caller's thread. Connection
 * listeners get each publishState plus the current state when they register. Status listeners get
 * each publishTraffic with totals and the change since the previous call.
 */
package vpnstatus;

import java.util.concurrent.CopyOnWriteArrayList;

import app.status.ConnectionLevel;

/** The VPN status hub: the service publishes its states and byte counts here, screens listen. */
public final class Analytics {
    public static volatile ConnectionLevel level = ConnectionLevel.LEVEL_DISCONNECTED;
    public static volatile String state = "";
    private static volatile boolean running;
    private static long lastUploaded;
    private static long lastDownloaded;
    /**
     * Copy-on-write lists let listeners register or leave during a publish without breaking the
     * loop.
     */
    private static final CopyOnWriteArrayList<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<StatusListener> statusListeners = new CopyOnWriteArrayList<>();

    private Analytics() {
    }

    public static void publishState(String newState, String newMessage, int resId, ConnectionLevel newLevel) {
        state = newState;
        level = newLevel;
        for (ConnectionListener listener : connectionListeners) {
            listener.onConnectionUpdate(newState, newLevel);
        }
    }

    /** Whether a VPN session runs: set by the service from its start to its stop. */
    public static boolean isRunning() {
        return running;
    }

    public static void setRunning(boolean isRunning) {
        running = isRunning;
        // Zeroing the previous totals makes a new session's first diff equal its first total.
        lastUploaded = 0;
        lastDownloaded = 0;
    }

    /**
     * Example: after setRunning, upload totals of 300 then 500 give diffs of 300 then 200.
     */
    public static synchronized void publishTraffic(long uploaded, long downloaded) {
        long uploadedDiff = uploaded - lastUploaded;
        long downloadedDiff = downloaded - lastDownloaded;
        lastUploaded = uploaded;
        lastDownloaded = downloaded;
        for (StatusListener listener : statusListeners) {
            listener.showTraffic(uploaded, downloaded, uploadedDiff, downloadedDiff);
        }
    }

    /** Adds the listener and tells it the current state at once. */
    public static void registerConnectionListener(ConnectionListener listener) {
        // Registering the same listener twice adds nothing, but it still gets the current state
        // again.
        connectionListeners.addIfAbsent(listener);
        listener.onConnectionUpdate(state, level);
    }

    public static void unregisterConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /**
     * There is no immediate call: the first values come with the next publishTraffic.
     */
    public static void registerStatusListener(StatusListener listener) {
        statusListeners.addIfAbsent(listener);
    }

    public static void unregisterStatusListener(StatusListener listener) {
        statusListeners.remove(listener);
    }
}
