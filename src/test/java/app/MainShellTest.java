/*
 * Robolectric tests of the main activity shell. It opens on the connect screen, its drawer,
 * toolbar and bottom menus open each screen, and back returns to connect. Premium hides the
 * subscription items, and a first run asks for a permission and stores the server list fetched
 * from a local server. The helpers open a menu item and check the screen class, go back by control
 * or system back, and step the drawer animation by hand.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import com.android.billingclient.api.BillingStandIn;
import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.data.db.AppDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.consent.Prefs;
import app.servers.AllowedAppsFragment;
import app.servers.MainViewModel;
import app.servers.ServersFragment;
import app.servers.SettingsFragment2;
import app.servers.SubscriptionFragment;
import app.servers.VpnFragment;
import app.strings.StringDecoder;
import binding.MainViewBinding;
import server.ServerListServer;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Test
    public void mainOpensWithTheConnectScreen() {
        MainActivity activity = Screens.startMain();
        assertTrue(Screens.shown(activity) instanceof VpnFragment);
    }

    private static void open(MainActivity activity, Menu menu, int item, Class<?> screen) {
        menu.performIdentifierAction(item, 0);
        Screens.settle();
        // Compares the exact class, so a subclass would fail.
        assertEquals(screen, Screens.shown(activity).getClass());
    }

    private static void back(MainActivity activity, View control) {
        if (control != null) {
            control.performClick();
        } else {
            // System back is used when the screen has no back control of its own.
            activity.onBackPressed();
        }
        Screens.settle();
        assertTrue(Screens.shown(activity) instanceof VpnFragment);
    }

    /** Runs the drawer's slide, which no drawing drives here. */
    private static boolean slidOpen(MainViewBinding views) {
        // 40 steps of 20 ms give 800 ms of looper time, and computeScroll advances the drawer's
        // slide at each step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            views.drawer.computeScroll();
        }
        return views.drawer.isOpen();
    }

    @Test
    public void menuButtonOpensDrawerItemsOpenScreensBackReturnsHome() {
        MainActivity activity = Screens.startMain();
        MainViewBinding views = (MainViewBinding) activity.getBinding();
        ArrayList<View> button = new ArrayList<>();
        // The toolbar's menu button is found by its content description.
        views.toolbar.findViewsWithText(button, activity.getString(R.string.txt_open_menu), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        assertTrue(slidOpen(views));

        Menu drawer = views.navigationView.getMenu();
        open(activity, drawer, R.id.nav_allowed_apps, AllowedAppsFragment.class);
        // Opening a drawer item also closes the drawer.
        assertTrue(!slidOpen(views));
        back(activity, null);
        open(activity, drawer, R.id.nav_settings, SettingsFragment2.class);
        back(activity, activity.findViewById(R.id.settings_back));
        open(activity, views.toolbar.getMenu(), R.id.action_subscription, SubscriptionFragment.class);
        back(activity, null);
        open(activity, views.bottomNavigation.getMenu(), R.id.nav_servers, ServersFragment.class);
        // The notifications item is clicked through its action view rather than through the menu.
        views.bottomNavigation.getMenu().findItem(R.id.nav_notifications).getActionView().performClick();
        Screens.settle();
        assertTrue(Screens.shown(activity) instanceof MainViewModel);
        open(activity, drawer, R.id.nav_home, VpnFragment.class);
        // Going home leaves no back stack entries.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    private static void assertItems(MainActivity activity, boolean unavailable, boolean subscription) {
        MainViewBinding views = (MainViewBinding) activity.getBinding();
        // Items are looked up by raw resource id; the first should match unavailable, and the
        // other two should match subscription.
        assertEquals(unavailable, views.toolbar.getMenu().findItem(2131296640).isVisible());
        assertEquals(subscription, views.toolbar.getMenu().findItem(2131296637).isVisible());
        assertEquals(subscription, views.navigationView.getMenu().findItem(2131296697).isVisible());
    }

    @Test
    public void premiumHidesTheSubscriptionItems() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.settle();
        MainActivity activity = controller.get();
        assertItems(activity, false, true);
        // updateUi with these arguments changes none of the three items.
        MainActivity.updateUi(activity, false, 3);
        assertItems(activity, false, true);
        BillingStandIn.setPurchasedForTest(activity, "premium_yearly");
        // Pause and resume make main read the purchase again.
        controller.pause().resume();
        Screens.settle();
        assertItems(activity, false, false);
    }

    @Test
    public void startUpAsksForNotificationsOnFirstRunAndStoresServers() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through port().
        ServerListServer server = ServerListServer.start(0, Paths.get("stubs/server/servers.json"));
        Prefs.getPreferences().edit().putString("server_list_url", "http://localhost:" + server.port() + "/").apply();
        Intent firstRun = new Intent().putExtra("first_run", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, firstRun).setup().get();
        // Settling lets the fetch and the database write finish before the server stops.
        Screens.settle();
        server.stop();
        // The first permission asked for is compared with a StringDecoder value.
        assertEquals(StringDecoder.decode(-49421464536311L), shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        AppDB db = AppDB.Companion.getInstance(activity);
        // Four rows are stored from the stub file; they are read off the main thread because Room
        // requires it.
        assertEquals(4, Executors.newSingleThreadExecutor().submit(() -> db.serverDao().getAll()).get().size());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity = Robolectric.buildActivity(MainActivity.class, firstRun).setup().get();
        // Once the permission is granted, a new first run asks for nothing.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
