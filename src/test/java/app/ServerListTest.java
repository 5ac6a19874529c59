/*
 * Tests the server list fragment reached from the main screen's server card. It covers showing
 * stored servers, retrying against a local HTTP server, choosing a server, pinned shortcuts that
 * start the VPN service, the VPN settings prompt and the banner ad. Every test begins with one
 * German server (id 9) in the database and a list address that cannot answer, so the list starts
 * from storage and any refresh fails until a test points the address at ServerListServer. Each
 * click is followed by settle, so database and network work finish before the assertions.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.activities.ShortcutToServiceActivity;
import com.dzboot.ovpn.data.db.AppDB;
import com.dzboot.ovpn.data.models.Server;
import com.dzboot.ovpn.services.VPNService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Executors;

import app.consent.AdConsentManager;
import app.consent.Prefs;
import app.servers.ServersFragment;
import app.servers.VpnFragment;
import server.ServerListServer;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Nothing answers on port 1 of the loopback address, so the app's own fetch at start fails
        // and the stored row stays in place.
        url("http://127.0.0.1:1/");
        Server de = new Server();
        de.id = 9;
        de.countryCode = "de";
        de.city = "Bonn";
        // The insert runs on a worker thread, and get() blocks until it finishes, so the row
        // exists before any activity starts.
        Executors.newSingleThreadExecutor().submit(() -> AppDB.Companion.getInstance(app).serverDao().insertAll(List.of(de))).get();
    }

    private static void url(String url) {
        Prefs.getPreferences().edit().putString("server_list_url", url).apply();
    }

    private ServersFragment open() {
        main = Screens.startMain();
        // Clicking the server card on the main screen opens the list, which then becomes the shown
        // fragment.
        click(main.findViewById(R.id.card_server));
        return Screens.shown(main);
    }

    private static void click(View view) {
        view.performClick();
        Screens.settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int flag(View root, int id) {
        // Returns the resource id the image's drawable was created from, so flags are compared by
        // resource rather than by pixels.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static View row(ServersFragment f) {
        return f.getBinding().serverList.getChildAt(0);
    }

    @Test
    public void listShowsStoredServers() {
        ServersFragment f = open();
        assertEquals(View.GONE, f.getBinding().progress.getVisibility());
        assertEquals(R.drawable.flag_de, flag(row(f), R.id.server_flag));
        assertEquals("Germany, Bonn", text(row(f), R.id.server_name));
        // The server was stored without setting free, and its row is marked Premium.
        assertEquals("Premium", text(row(f), R.id.server_mark));
    }

    @Test
    public void retryReplacesListOnlyOnGoodAnswer() throws Exception {
        // Port 0 lets ServerListServer pick a free port, which is read back through port().
        ServerListServer api = ServerListServer.start(0, Paths.get("stubs/server/servers.json"));
        String good = "http://localhost:" + api.port() + "/";
        // Three addresses are tried in turn: one that refuses, a path on the local server that
        // yields no usable list, and the base address that serves the stub file.
        for (String url : new String[] {"http://127.0.0.1:1/", good + "none/", good}) {
            ServersFragment f = open();
            url(url);
            click(f.getBinding().retryButton);
            // The reference comparison is true only for the third entry, which is the same String
            // object as good; there the stub gives 4 servers. Otherwise only the server from setUp
            // remains, so a failed refresh never clears the table.
            int count = url == good ? 4 : 1;
            assertEquals(count, Executors.newSingleThreadExecutor().submit(() -> AppDB.Companion.getInstance(app).serverDao().getAll()).get().size());
            assertEquals(count, f.getBinding().serverList.getAdapter().getItemCount());
            // The retry button stays visible even after a successful refresh.
            assertTrue(f.getBinding().retryButton.isShown());
        }
        api.stop();
    }

    @Test
    public void chosenServerShowsOnConnectScreen() {
        // Tapping the only row chooses server 9 and returns to the connect screen, which shows its
        // country, city and flag.
        click(row(open()));
        View screen = main.getWindow().getDecorView();
        assertEquals("Germany", text(screen, R.id.txt_location));
        assertEquals("Bonn", text(screen, R.id.txt_city));
        assertEquals(R.drawable.flag_de, flag(screen, R.id.img_server_flag));
        // A new MainActivity shows the same server, so the choice is stored, not just held by the
        // screen.
        assertEquals(9, ((VpnFragment) Screens.shown(Screens.startMain())).server.id);
    }

    /**
     * A long press opens a one-item menu. Picking the item pins an unpinned row and unpins a
     * pinned one; the pin test relies on this by calling it twice.
     */
    private static void menu(ServersFragment f) {
        row(f).performLongClick();
        Screens.settle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, menu.getListView().getCount());
        shadowOf(menu).clickOnItem(0);
        Screens.settle();
    }

    private void pin(ServersFragment f, int result) {
        menu(f);
        // Pinning starts an activity for a result, and the result delivered here decides whether
        // the shortcut is added.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), result, null);
        Screens.settle();
    }

    private List<ShortcutInfoCompat> pins() {
        return ShortcutManagerCompat.getShortcuts(app, ShortcutManagerCompat.FLAG_MATCH_DYNAMIC);
    }

    @Test
    public void pinAndUnpinShortcutThatStartsVpn() {
        ServersFragment f = open();
        pin(f, Activity.RESULT_OK);
        ShortcutInfoCompat pin = pins().get(0);
        assertEquals("server_9", pin.getId());
        menu(f);
        assertTrue(pins().isEmpty());
        // Clears earlier service starts so the next one read is the shortcut's.
        shadowOf(app).clearStartedServices();
        Activity shortcut = Robolectric.buildActivity(ShortcutToServiceActivity.class, pin.getIntent()).setup().get();
        // Intents are compared by their URI form, which includes action, component and extras,
        // because Intent has no value equality.
        assertEquals(VPNService.startIntent(app, 9).toUri(0), shadowOf(app).getNextStartedService().toUri(0));
        // The shortcut activity only forwards to the service and then finishes itself.
        assertTrue(shortcut.isFinishing());
    }

    @Test
    public void refusalAndAddButtonOfferVpnSettings() {
        ServersFragment f = open();
        pin(f, Activity.RESULT_CANCELED);
        assertTrue(pins().isEmpty());
        // The first pass answers the dialog left by the refusal. Each click on the add button
        // brings the dialog back for the next pass, and both routes lead to the system VPN
        // settings.
        for (int i = 0; i < 2; i++) {
            click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals("android.settings.VPN_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
            click(f.getBinding().addButton);
        }
    }

    @Test
    public void bannerForNonPremiumUser() {
        // Without a purchase, the list's banner slot holds the single banner view kept by
        // AdConsentManager.
        View banner = open().getBinding().bannerAdLayout.getChildAt(0);
        assertEquals(AdConsentManager.getInstance().bannerAdView, banner);
    }
}
