/*
 * Helpers shared by the Robolectric tests. startMain fully starts MainActivity and waits for it.
 * settle lets real background threads finish and runs the main-thread posts they make. shown
 * returns the fragment in the main container. Tests call settle after any action that starts
 * background work, before asserting on its result.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;

import org.robolectric.Robolectric;

/** What the tests share: starting the main screen and letting the app's background work finish. */
public final class Screens {
    private Screens() {
    }

    public static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until the app's background threads and the posts they make are done. */
    public static void settle() {
        // Forty rounds of idling, each followed by a 15 ms sleep, give worker threads roughly 600
        // ms of wall time. The posts they make are run between the sleeps.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; every later sleep then throws at once, so the
                // remaining rounds only idle.
                Thread.currentThread().interrupt();
            }
        }
        // A last idle runs anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(MainActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
