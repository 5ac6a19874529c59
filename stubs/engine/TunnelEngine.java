package engine;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import app.status.ConnectionLevel;

/**
 * Stand-in for the VPN protocol engine (the library that would speak the tunnel protocol with the
 * server). It goes through the states an engine reports (connecting, waiting for credentials when
 * the server wants them, connected) and reports the device's byte counts since the connection
 * began, once a second, without moving any traffic itself.
 */
public final class TunnelEngine {
    /** What an engine tells its owner. */
    public interface Listener {
        void onState(String state, ConnectionLevel level);

        void onBytes(long uploaded, long downloaded);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private boolean needsCredentials;
    private boolean connected;
    private long baseUploaded;
    private long baseDownloaded;

    public TunnelEngine(Listener listener) {
        this.listener = listener;
    }

    /** Starts a connection to host:port; asks for credentials first when the server wants them and none are given. */
    public void connect(String host, int port, boolean authRequired, String user, String password) {
        needsCredentials = authRequired && (user == null || user.isEmpty());
        listener.onState("CONNECTING", ConnectionLevel.LEVEL_CONNECTING);
        handler.post(() -> {
            if (needsCredentials) {
                listener.onState("NEED_AUTH", ConnectionLevel.LEVEL_WAITING_FOR_USER_INPUT);
            } else {
                establish();
            }
        });
    }

    public void authenticate(String user, String password) {
        if (!needsCredentials) {
            return;
        }
        needsCredentials = false;
        if (user == null || user.isEmpty()) {
            listener.onState("AUTH_FAILED", ConnectionLevel.LEVEL_AUTH_FAILED);
        } else {
            handler.post(this::establish);
        }
    }

    public void disconnect() {
        connected = false;
        needsCredentials = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void establish() {
        connected = true;
        baseUploaded = Math.max(0, TrafficStats.getTotalTxBytes());
        baseDownloaded = Math.max(0, TrafficStats.getTotalRxBytes());
        listener.onState("CONNECTED", ConnectionLevel.LEVEL_CONNECTED);
        handler.postDelayed(this::count, 1000);
    }

    private void count() {
        if (!connected) {
            return;
        }
        listener.onBytes(Math.max(0, TrafficStats.getTotalTxBytes() - baseUploaded),
                Math.max(0, TrafficStats.getTotalRxBytes() - baseDownloaded));
        handler.postDelayed(this::count, 1000);
    }
}
