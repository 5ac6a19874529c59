/*
 * Robolectric tests of the intro flow: its privacy and terms pages, accept and exit, the
 * first-load check for apps that use the internet, and the jump straight to main once the intro is
 * done. The helpers launch the activity and settle pending work. They also click a control and
 * return the fragment then in the content container, and check that a page loads the expected
 * string resource.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.IntroActivity;
import com.dzboot.ovpn.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.consent.Prefs;
import app.servers.FirstLoadFragment;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private static IntroActivity launch() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Returns whatever fragment sits in the content container after the click, or null.
     */
    private static Fragment click(IntroActivity activity, int control) {
        activity.findViewById(control).performClick();
        Screens.settle();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void assertPage(IntroActivity activity, int control, int page) {
        WebView web = (WebView) click(activity, control).requireView();
        // The page text passed to loadDataWithBaseURL must equal the string resource.
        assertEquals(activity.getString(page), shadowOf(web).getLastLoadDataWithBaseURL().data);
        // Back pops the page and returns to the intro for the next check.
        activity.onBackPressed();
        Screens.settle();
    }

    @Test
    public void introControlsOpenPagesFirstLoadAndExit() {
        IntroActivity activity = launch();
        assertPage(activity, R.id.layout_privacy, R.string.page_privacy);
        assertPage(activity, R.id.layout_terms, R.string.page_terms);
        assertTrue(click(activity, R.id.btn_intro_accept) instanceof FirstLoadFragment);
        // Back leaves first load so the exit control can be reached.
        activity.onBackPressed();
        click(activity, R.id.btn_intro_exit);
        assertTrue(activity.isFinishing());
    }

    private static void installInternetApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "a.browser";
        // INTERNET is what makes the package count for first load.
        info.requestedPermissions = new String[]{Manifest.permission.INTERNET};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void firstLoadWithInternetAppsContinuesToMain() {
        installInternetApp();
        IntroActivity activity = launch();
        Button next = click(activity, R.id.btn_intro_accept).requireView().findViewById(R.id.btn_continue);
        next.performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // first_run marks a start that comes from the intro.
        assertTrue(main.getBooleanExtra("first_run", false));
        assertTrue(activity.isFinishing());
        // intro_done is read after main has been set up with that intent.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertTrue(Prefs.getPreferences().getBoolean("intro_done", false));
    }

    @Test
    public void firstLoadWithoutInternetAppsOffersReload() {
        IntroActivity activity = launch();
        click(activity, R.id.btn_intro_accept);
        Button next = activity.findViewById(R.id.btn_continue);
        // With no internet app, the button offers a reload and the status says none were found.
        assertEquals(activity.getString(R.string.txt_reload_apps), next.getText().toString());
        assertEquals(activity.getString(R.string.txt_no_apps_found), ((TextView) activity.findViewById(R.id.txt_status)).getText().toString());

        installInternetApp();
        // Reload rescans, finds the newly installed app and turns the button into continue.
        next.performClick();
        Screens.settle();
        assertEquals(activity.getString(R.string.txt_continue), next.getText().toString());
        next.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("first_run", false));
    }

    @Test
    public void laterStartsLeaveForMainOnceThroughConsent() {
        Prefs.getPreferences().edit().putBoolean("intro_done", true).apply();
        IntroActivity activity = launch();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Four seconds of looper time pass with no second start, so main is started once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
