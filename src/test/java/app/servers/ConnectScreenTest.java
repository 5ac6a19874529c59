/*
 * Drives the connect screen of MainActivity together with a VPNService instance built by
 * Robolectric's service controller. start stores three servers, sets the chosen server preference
 * and resets the shared Analytics level. It then creates the service and registers its binder, so
 * the activity binds to that same instance, and only then sets up the activity. connect taps the
 * button, grants the VPN permission and runs onStartCommand by hand, since Robolectric only
 * records started services. Analytics is static and keeps its level and listeners across tests, so
 * start resets the level and stop unregisters the fragment.
 */
package app.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;
import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.data.db.AppDB;
import com.dzboot.ovpn.data.models.Server;
import com.dzboot.ovpn.services.VPNService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import app.Screens;
import app.consent.Prefs;
import app.status.ConnectionLevel;
import app.strings.StringDecoder;
import databinding.MainBinding;
import vpnstatus.Analytics;

/** The connect screen on MainActivity and the VPN service, run by Robolectric's service controller. */
@RunWith(RobolectricTestRunner.class)
public class ConnectScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<VPNService> service;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private VpnFragment screen;
    private MainBinding views;

    /**
     * Builds a test server whose city is "City" plus its id; free makes it usable without premium,
     * and auth marks it as needing credentials.
     */
    private static Server server(int id, String code, boolean free, boolean auth) {
        Server s = new Server();
        s.id = id;
        s.countryCode = code;
        s.city = "City" + id;
        s.free = free;
        s.authRequired = auth;
        return s;
    }

    /** Stores servers 1 (free), 2 (free, wants credentials), 3 (premium only), chooses one, binds the service, starts the app. */
    private void start(boolean premium, int serverId) throws Exception {
        // The purchase is set before the activity is built, so it is in place from start-up.
        if (premium) BillingStandIn.setPurchasedForTest(app, "premium_monthly");
        // Stores the chosen id under the app's preference key; the tests use -1 to let the service
        // pick.
        Prefs.getPreferences().edit().putInt(StringDecoder.decode(-58775903306999L), serverId).apply();
        Thread insert = new Thread(() -> AppDB.Companion.getInstance(app).serverDao()
                .insertAll(Arrays.asList(server(1, "de", true, false), server(2, "nl", true, true), server(3, "us", false, false))));
        insert.start();
        // join waits until all three rows exist, before the service and the activity read them.
        insert.join();
        // Analytics.level is static and would otherwise keep the previous test's last state.
        Analytics.level = ConnectionLevel.LEVEL_DISCONNECTED;
        // Only create() runs here. onStartCommand runs later, in connect or directly in a test,
        // always with this start intent for serverId.
        service = Robolectric.buildService(VPNService.class, VPNService.startIntent(app, serverId)).create();
        // Without this, bindService from the activity would not reach the service instance the
        // test controls.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VPNService.class), service.get().onBind(null));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        show(controller.get());
    }

    private void show(MainActivity shown) {
        Screens.settle();
        activity = shown;
        screen = Screens.shown(activity);
        views = (MainBinding) screen.binding();
    }

    /** Taps connect, grants the VPN permission, runs the service the tap started; returns the server id it was given. */
    private int connect() {
        views.connectLayout.performClick();
        assertEquals(ConnectionLevel.LEVEL_WAITING_FOR_USER_INPUT, Analytics.level);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Intent started;
        // Skips started-service records without extras until it reaches the start that carries the
        // server id.
        do started = shadowOf(app).getNextStartedService(); while (started.getExtras() == null);
        // Runs onStartCommand on the controller's own intent; the id returned below comes from the
        // intent the screen started.
        service.startCommand(0, 1);
        Screens.settle();
        // Returns 0 if the intent has no id under that key.
        return started.getIntExtra(StringDecoder.decode(-690765595895L), 0);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private void clickOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    @After
    public void stop() {
        // Destroys the service and removes the fragment from the static Analytics listeners, so a
        // later test's state changes never reach this test's objects.
        service.destroy();
        Analytics.unregisterConnectionListener(screen);
        Analytics.unregisterStatusListener(screen);
    }

    @Test
    public void connectShowsStatesTrafficAndNotification() throws Exception {
        start(true, 3); // premium may take a premium-only server
        // The service was handed server 3, the stored choice.
        assertEquals(3, connect());
        assertEquals(ConnectionLevel.LEVEL_CONNECTED, Analytics.level);
        assertEquals(app.getString(R.string.txt_status_connected), text(views.statusView));
        ShadowTrafficStats.setTotalTxBytes(2048);
        // 2048 bytes shows as 2.0 kB, and 3 << 20 = 3,145,728 bytes shows as 3.0 MB, so the units
        // step by 1024.
        ShadowTrafficStats.setTotalRxBytes(3 << 20);
        // One second of main-looper time lets the periodic traffic update run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Upload: 2.0 kB", text(views.trafficCard.uploadText));
        assertEquals("Download: 3.0 MB", text(views.trafficCard.downloadText));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("persistent_notif"));
        // A channel with id persistent_notif exists, and the service has gone to the foreground
        // with a notification.
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
    }

    @Test
    public void tapWhileConnectedDisconnects() throws Exception {
        start(true, -1); // automatic: the service takes server 1
        connect();
        // With the automatic choice the service took server 1, so the subtitle names Germany.
        assertEquals("Your traffic goes through Germany", text(views.subtitleView));
        views.connectLayout.performClick();
        Screens.settle();
        assertEquals(ConnectionLevel.LEVEL_DISCONNECTED, Analytics.level);
        assertFalse(service.get().running);
        assertEquals(app.getString(R.string.txt_disconnected), text(views.statusView));
        // The notification with the service's id stays posted after disconnecting.
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(VPNService.NOTIFICATION_ID));
        // Disconnecting also attempts an in-app review, which logs under the App tag when none is
        // available.
        assertTrue(ShadowLog.getLogsForTag("App").stream().anyMatch(log -> log.msg.startsWith("In-app review not available")));
    }

    @Test
    public void serverCardShowsTheServerAndOpensTheList() throws Exception {
        start(true, 3);
        assertEquals("United States", text(views.locationView));
        // recreate hands the saved state to a new activity, and show rebinds the fields to its
        // fragment.
        show(controller.recreate().get()); // from the saved state
        assertEquals("City3", text(views.cityView));
        connect();
        views.cardView.performClick();
        Fragment list = Screens.shown(activity);
        // The list receives the current server in its arguments.
        assertEquals(3, ((Server) list.requireArguments().getSerializable(StringDecoder.decode(-4156804203767L))).id);
        RecyclerView servers = list.requireView().findViewById(R.id.server_list);
        Screens.settle();
        servers.getChildAt(0).performClick(); // server 1 while connected: asks first
        show(activity);
        // The screen already shows Germany before the prompt is answered; confirming the prompt
        // ends the running session.
        assertEquals("Germany", text(views.locationView));
        clickOk();
        assertEquals(ConnectionLevel.LEVEL_DISCONNECTED, Analytics.level);
        assertFalse(service.get().running);
    }

    @Test
    public void credentialsDialogSavesThemAndAuthenticates() throws Exception {
        start(true, 2);
        screen.startConnectingAnimation(0); // the pulse reaches the connected colour
        screen.connectAnimator.setCurrentFraction(1f);
        // The tint of the flag's background sits in the drawable's private gradient state, so it
        // is read by reflection.
        Object flag = ReflectionHelpers.getField(views.flagIcon.getBackground(), "mGradientState");
        assertEquals(app.getColor(R.color.color_connected), ((ColorStateList) ReflectionHelpers.getField(flag, "mTint")).getDefaultColor());
        connect();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.credentials_user)).setText("ann");
        EditText password = dialog.findViewById(R.id.credentials_password);
        password.setText("secret");
        dialog.findViewById(R.id.credentials_show).performClick();
        // The show toggle switches the password field to a different input type.
        assertEquals(145, password.getInputType());
        dialog.findViewById(R.id.credentials_save).performClick();
        clickOk();
        // Saving stores the user name in Prefs.
        assertEquals("ann", Prefs.getUser());
        assertEquals(ConnectionLevel.LEVEL_CONNECTED, Analytics.level);
        // Thirty-one minutes of main-looper time pass; a premium session has no countdown, so the
        // service keeps running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertTrue(service.get().running);
    }

    @Test
    public void freeSessionEndsWithItsTimerAndAnAdAddsHalfAnHour() throws Exception {
        start(false, 1);
        service.startCommand(0, 1); // free users start it by shortcut; the screen's gate stays
        Screens.settle();
        // The status includes the remaining time, and the pattern accepts 20 to 39 minutes left.
        assertTrue(text(views.statusView).matches("Connected, 00:[23]\\d:\\d\\d left"));
        views.connectButton.performClick(); // rewarded ad, +30 min
        clickOk();
        // These 31 minutes pass the point where a session with about 30 minutes left would end,
        // but the ad's extra half hour keeps it connected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals(ConnectionLevel.LEVEL_CONNECTED, Analytics.level);
        // Another 30 minutes use up the added time, so the service stops and the screen shows
        // disconnected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertFalse(service.get().running);
        assertEquals(app.getString(R.string.txt_disconnected), text(views.statusView));
    }

    @Test
    public void trafficButtonShowsAndHidesThePanel() throws Exception {
        start(true, 3);
        connect();
        // Each tap on the action button toggles the traffic panel.
        views.actionButton.performClick();
        assertTrue(views.trafficCard.card.isShown());
        views.actionButton.performClick();
        assertFalse(views.trafficCard.card.isShown());
    }

    @Test
    public void refusedPermissionIdleLevelsAndNoNetwork() throws Exception {
        start(true, 3);
        views.connectLayout.performClick();
        // Refusing the permission returns to disconnected and shows a dialog whose OK opens the
        // system VPN settings.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(ConnectionLevel.LEVEL_DISCONNECTED, Analytics.level);
        assertEquals(app.getString(R.string.txt_vpn_permission_denied), text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        clickOk();
        assertEquals("android.settings.VPN_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // Publishing an auth failure directly sets the level as the service would.
        Analytics.publishState("", "", 0, ConnectionLevel.LEVEL_AUTH_FAILED); // idle: a tap connects
        views.connectLayout.performClick();
        assertEquals(ConnectionLevel.LEVEL_WAITING_FOR_USER_INPUT, Analytics.level);
        views.connectLayout.performClick(); // waiting is not idle: a tap disconnects
        assertEquals(ConnectionLevel.LEVEL_DISCONNECTED, Analytics.level);
        // With no active network, a tap is refused with a toast and the level stays disconnected.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        views.connectLayout.performClick();
        assertEquals(app.getString(R.string.txt_no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(ConnectionLevel.LEVEL_DISCONNECTED, Analytics.level);
    }
}
