/*
 * Tests the settings screen, a preference fragment nested inside the fragment MainActivity shows
 * for the settings item. open() creates the activity once per test and reselects the item on each
 * call, so a second call returns a rebuilt preference fragment in the same activity. Tests change
 * preferences directly or click them. They then check the stored values, app-wide effects such as
 * locale and night mode, and the intents that were started.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;
import com.google.android.ump.UmpStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.consent.Prefs;
import app.servers.VpnFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private PreferenceFragmentCompat open() {
        // Only the first call builds the activity. Later calls reuse it, so a change such as the
        // consent flag is seen by the same activity.
        if (main == null) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            Screens.settle();
            main = controller.get();
        }
        main.selectMenuItem(new RoboMenuItem(R.id.nav_settings));
        // The preference fragment lives in the child fragment manager of the shown fragment, not
        // in the activity's.
        return (PreferenceFragmentCompat) Screens.shown(main).getChildFragmentManager().findFragmentById(R.id.settings_container);
    }

    private String language() {
        Screens.settle();
        // Reads from the activity the controller holds after settling, which is the one recreated
        // in the new language.
        return controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void languageIsListedByOwnNameAndRecreatesMainInIt() {
        ListPreference lang = open().findPreference("lang");
        // The fourth entry is listed by its own name and stores fr as its value.
        assertEquals("français", lang.getEntries()[3]);
        assertEquals("fr", lang.getEntryValues()[3]);
        lang.setValue("fr");
        assertEquals("fr", language());
        assertEquals("fr", Prefs.getLanguage());
        // An empty value means no chosen language, so the locale returns to the system's.
        lang.setValue("");
        assertEquals(Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage(), language());
    }

    @Test
    public void summariesShowTheStoredValues() {
        PreferenceFragmentCompat settings = open();
        ListPreference display = settings.findPreference("display_mode");
        SeekBarPreference retries = settings.findPreference("reconnect_retries");
        assertEquals("Follow the system", display.getSummary());
        assertEquals("Fastest server", settings.findPreference("auto_mode").getSummary());
        assertEquals("8 seconds", settings.findPreference("reconnect_timeout").getSummary());
        assertEquals("5 attempts", retries.getSummary());
        display.setValue("dark");
        retries.setValue(3);
        assertEquals("Dark", display.getSummary());
        // Choosing Dark also switches the app-wide default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("3 attempts", retries.getSummary());
        // The default night mode is process-wide static state. It is set back so later tests run
        // with the system setting.
        display.setValue("default");
    }

    @Test
    public void persistentNotificationFollowsTheSwitch() {
        Preference notif = open().findPreference("persistent_notif");
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        // The switch starts on, so the first click removes the notification and the second posts
        // it again.
        notif.performClick();
        assertEquals(0, shadowOf(notifications).size());
        notif.performClick();
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void resetConsentAsksAgainAndIsHiddenOnceNotRequired() {
        // Consent is marked as required before the activity starts, so the reset entry is shown on
        // first open.
        UmpStandIn.setConsentRequiredForTest(RuntimeEnvironment.getApplication(), true);
        Preference reset = open().findPreference("reset_gdpr");
        assertTrue(reset.isVisible());
        reset.performClick();
        Screens.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Once consent is no longer required, a click on reset hides the entry, as seen when the
        // settings are reopened.
        UmpStandIn.setConsentRequiredForTest(main, false);
        reset.performClick();
        Screens.settle();
        assertFalse(open().findPreference("reset_gdpr").isVisible());
    }

    @Test
    public void linksOpenTheirPagesAndBackReturns() {
        PreferenceFragmentCompat settings = open();
        settings.findPreference("my_subscriptions").performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("subscriptions?package=" + main.getPackageName()));
        settings.findPreference("go_to_info_page_key").performClick();
        assertEquals("package:" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // A device without these pages:
        shadowOf(main.getApplication()).checkActivities(true);
        // With activity checking on, starting an intent that no activity resolves fails. Only the
        // app list page is registered, so the VPN settings page and the app's info page are both
        // missing.
        Intent apps = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(apps, new ResolveInfo());
        settings.findPreference("go_to_vpn_settings").performClick();
        // The missing VPN settings page ends in a toast rather than a crash.
        assertEquals("VPN settings not found on this device", ShadowToast.getTextOfLatestToast());
        settings.findPreference("go_to_info_page_key").performClick();
        // The missing info page falls back to the list of applications.
        assertEquals(apps.getAction(), shadowOf(main).getNextStartedActivity().getAction());
        Screens.shown(main).requireView().findViewById(R.id.settings_back).performClick();
        Screens.settle();
        // The settings back button returns to the connect screen.
        assertTrue(Screens.shown(main) instanceof VpnFragment);
    }
}
