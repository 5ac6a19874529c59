/*
 * Robolectric tests of the allowed-apps screen. Three packages are installed, main opens the
 * screen from its navigation menu, and shown() reads the list rows and the count line into one
 * string. The tests check ordering, search filtering, and select and deselect all with their
 * stored set. They also check that an unchecked app ends up in the VPN service's excluded apps
 * after a real connect and disconnect.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.data.db.AppDB;
import com.dzboot.ovpn.data.models.Server;
import com.dzboot.ovpn.services.VPNService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executors;

import app.consent.Prefs;
import app.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AllowedAppsTest.BuilderShadow.class)
public class AllowedAppsTest {
    /** Builder.verifyApp asks a package service that Robolectric lacks. */
    @Implements(VpnService.Builder.class)
    public static class BuilderShadow {
        @Implementation
        protected void verifyApp(String pkg) throws PackageManager.NameNotFoundException {
            // getApplicationInfo throws NameNotFoundException for a package not installed in the
            // shadow package manager, so only the packages installed here pass.
            RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(pkg, 0);
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() {
        // Only packages asking for INTERNET are listed, so com.offline never appears.
        install("com.zeta", Manifest.permission.INTERNET);
        install("com.alpha", Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        install("com.offline", Manifest.permission.CAMERA);
        // Stores com.zeta in a preferences set before main starts; below, com.zeta starts
        // unchecked and com.alpha checked.
        Prefs.getPrefs().edit().putStringSet(StringDecoder.decode(-57221125145847L), Set.of("com.zeta")).apply();
        main = Screens.startMain();
        ((ActionMenuView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_allowed_apps, 0);
        Screens.settle();
    }

    private void install(String pkg, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.requestedPermissions = permissions;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private String shown() {
        RecyclerView list = main.findViewById(R.id.rv_apps);
        StringBuilder rows = new StringBuilder();
        // Only rows the RecyclerView has laid out are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(((TextView) row.findViewById(R.id.app_name)).getText()).append(':')
                    .append(((CheckBox) row.findViewById(R.id.app_check)).isChecked()).append(' ');
        }
        return rows + ((TextView) main.findViewById(R.id.tv_count)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        Screens.settle();
    }

    @Test
    public void listsInternetAppsByNameAndFilters() {
        // com.alpha comes first although com.zeta was installed first.
        assertEquals("com.alpha:true com.zeta:false 1 of 2 apps use the VPN", shown());
        ((com.mancj.materialsearchbar.MaterialSearchBar) main.findViewById(R.id.search_bar)).getSearchEditText().setText("zet");
        Screens.settle();
        // The filter hides rows, but the count still covers both apps.
        assertEquals("com.zeta:false 1 of 2 apps use the VPN", shown());
    }

    @Test
    public void selectAndDeselectAll() {
        click(main.findViewById(R.id.btn_deselect_all));
        assertEquals("com.alpha:false com.zeta:false 0 of 2 apps use the VPN", shown());
        // TreeSet sorts the stored set so the string is fixed.
        assertEquals("[com.alpha, com.zeta]", new TreeSet<>(Prefs.disallowedApps()).toString());
        click(main.findViewById(R.id.btn_select_all));
        assertEquals("com.alpha:true com.zeta:true 2 of 2 apps use the VPN", shown());
        assertTrue(Prefs.disallowedApps().isEmpty());
    }

    @Test
    public void toggledAppLeftOutOfTunnel() throws Exception {
        RecyclerView list = main.findViewById(R.id.rv_apps);
        // Index 1 is com.zeta, now checked; index 0 is com.alpha, now unchecked.
        click(list.getChildAt(1).findViewById(R.id.app_check));
        click(list.getChildAt(0).findViewById(R.id.app_check));
        assertEquals("com.alpha:false com.zeta:true 1 of 2 apps use the VPN", shown());
        Server server = new Server();
        server.id = 1;
        // Room refuses queries on the main thread, so the insert runs on a worker and get waits
        // for it.
        Executors.newSingleThreadExecutor().submit(() ->
                AppDB.Companion.getInstance(app).serverDao().insertAll(List.of(server))).get();
        // Starts the service for server id 1 as a started service, with flags 0 and start id 1.
        VPNService vpn = Robolectric.buildService(VPNService.class, VPNService.startIntent(app, 1)).create().startCommand(0, 1).get();
        Screens.settle();
        // After disconnect, the excluded list holds just the unchecked app.
        vpn.disconnect();
        assertEquals(List.of("com.alpha"), vpn.excludedApps);
    }
}
