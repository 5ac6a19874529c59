package com.dzboot.ovpn.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import androidx.core.app.NotificationCompat;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.data.db.AppDB;
import com.dzboot.ovpn.data.models.Server;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.consent.Prefs;
import app.consent.PurchaseManager;
import app.consent.ServerStatusHelper;
import app.status.ConnectionLevel;
import app.strings.StringDecoder;
import app.util.TimerState;
import engine.TunnelEngine;
import vpnstatus.Analytics;

/**
 * The VPN: started with a server id, it opens the tunnel through the engine, stays in the
 * foreground with its status, publishes states and byte counts to the status hub, limits free
 * sessions in time and leaves the disallowed apps out of the tunnel.
 */
public class VPNService extends VpnService implements TunnelEngine.Listener {
    public static final int stability = 0;
    public static final int $r8$clinit = 0;
    public static final int NOTIFICATION_ID = 6;
    /** A free session's length. */
    public static final long FREE_SESSION_MS = 30 * 60 * 1000L;

    public boolean running;
    public boolean shouldReconnect;
    public Server currentServer;
    public final TimerState timer = new TimerState(FREE_SESSION_MS, this::onTimerTick, this::onTimerExpired);
    /** The packages the running tunnel leaves out. */
    public final List<String> excludedApps = new ArrayList<>();
    private final TunnelEngine engine = new TunnelEngine(this);
    private final ExecutorService database = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ParcelFileDescriptor tunnel;

    /** The intent that starts the VPN for a server. */
    public static Intent startIntent(Context context, int serverId) {
        Intent intent = new Intent(context, VPNService.class);
        intent.setAction(StringDecoder.decode(-647815922935L));
        intent.putExtra(StringDecoder.decode(-690765595895L), serverId);
        return intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, notification(ServerStatusHelper.getStatusText(this, Analytics.level, null, 0), null));
        if (intent != null && StringDecoder.decode(-647815922935L).equals(intent.getAction())) {
            int serverId = intent.getIntExtra(StringDecoder.decode(-690765595895L), Server.AUTO_ID);
            database.execute(() -> {
                Server server = pick(serverId);
                main.post(() -> connect(server));
            });
        }
        return START_NOT_STICKY;
    }

    /** The stored server with that id; for the automatic choice one the user may use, as the auto mode says. */
    private Server pick(int serverId) {
        AppDB db = AppDB.Companion.getInstance(this);
        if (serverId != Server.AUTO_ID) {
            return db.serverDao().getById(serverId);
        }
        boolean premium = PurchaseManager.Companion.getInstance().premium;
        List<Server> usable = new ArrayList<>();
        for (Server server : db.serverDao().getAll()) {
            if (premium || server.isFree()) {
                usable.add(server);
            }
        }
        if (usable.isEmpty()) {
            return null;
        }
        boolean random = "random".equals(Prefs.getPreferences().getString("auto_mode", "fastest"));
        return usable.get(random ? new Random().nextInt(usable.size()) : 0);
    }

    private void connect(Server server) {
        if (server == null) {
            disconnect();
            return;
        }
        currentServer = server;
        running = true;
        shouldReconnect = true;
        Analytics.setRunning(true);
        Builder builder = new Builder().setSession(server.getCountryCode())
                .addAddress(new InetSocketAddress("10.8.0.2", 0).getAddress(), 24).addRoute(new InetSocketAddress("0.0.0.0", 0).getAddress(), 0);
        excludedApps.clear();
        for (String packageName : Prefs.disallowedApps()) {
            try {
                builder.addDisallowedApplication(packageName);
                excludedApps.add(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                logging.AppLog.INSTANCE.log("Not installed, not excluded: " + packageName);
            }
        }
        tunnel = builder.establish();
        engine.connect(server.host, server.port, server.authRequired, Prefs.getUser(), Prefs.getPassword());
    }

    @Override
    public void onState(String state, ConnectionLevel level) {
        if (level == ConnectionLevel.LEVEL_CONNECTED && !PurchaseManager.Companion.getInstance().premium) {
            timer.start();
        }
        Analytics.publishState(state, "", 0, level);
        if (level == ConnectionLevel.LEVEL_AUTH_FAILED) {
            disconnect();
            return;
        }
        showStatus(level);
    }

    @Override
    public void onBytes(long uploaded, long downloaded) {
        Analytics.publishTraffic(uploaded, downloaded);
    }

    /** The connected state again each second, so the screens show the time left. */
    private void onTimerTick() {
        Analytics.publishState(Analytics.state, "", 0, ConnectionLevel.LEVEL_CONNECTED);
        showStatus(ConnectionLevel.LEVEL_CONNECTED);
    }

    /** Time is up for a free session; the credentials dialog restarts the timer for premium users too, who keep theirs. */
    private void onTimerExpired() {
        if (!PurchaseManager.Companion.getInstance().premium) {
            disconnect();
        }
    }

    public TimerState timerState() {
        return timer;
    }

    public void authenticate(String user, String password) {
        engine.authenticate(user, password);
    }

    public void stopVpn() {
        disconnect();
    }

    /** Ends the session: closes the tunnel, reports disconnected and leaves the not-connected notification. */
    public void disconnect() {
        engine.disconnect();
        timer.stop();
        if (tunnel != null) {
            try {
                tunnel.close();
            } catch (IOException e) {
                logging.AppLog.INSTANCE.logError(e);
            }
            tunnel = null;
        }
        // The connect screen clears running before it stops the VPN; the hub's flag still tells.
        boolean wasRunning = Analytics.isRunning();
        running = false;
        Analytics.setRunning(false);
        if (Analytics.level != ConnectionLevel.LEVEL_AUTH_FAILED) {
            Analytics.publishState("NOPROCESS", "", R.string.state_user_disconnected, ConnectionLevel.LEVEL_DISCONNECTED);
        }
        stopForeground(true);
        stopSelf();
        if (wasRunning) {
            ServerStatusHelper.showPersistentNotification(this, MainActivity.class);
        }
    }

    private void showStatus(ConnectionLevel level) {
        long left = PurchaseManager.Companion.getInstance().premium ? 0 : timer.remaining();
        getSystemService(android.app.NotificationManager.class).notify(NOTIFICATION_ID, notification(
                ServerStatusHelper.getStatusText(this, level, currentServer, left),
                ServerStatusHelper.getStatusHint(this, level, currentServer)));
    }

    private Notification notification(String text, String hint) {
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                ServerStatusHelper.pendingIntentFlags);
        return new NotificationCompat.Builder(this, "persistent_notif").setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(text).setContentText(hint).setContentIntent(open).setOngoing(true).build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return new LocalBinder();
    }

    @Override
    public void onRevoke() {
        disconnect();
    }

    @Override
    public void onDestroy() {
        if (running) {
            disconnect();
        }
        database.shutdown();
        super.onDestroy();
    }

    /** What VpnServiceConnection gets: the service itself. */
    public final class LocalBinder extends Binder {
        public VPNService getService() {
            return VPNService.this;
        }
    }
}
