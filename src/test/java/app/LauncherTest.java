/*
 * Robolectric check that the intro screen, as launched, shows its accept and exit buttons with
 * their default English texts and both page links.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherShowsTheIntroWithItsFourControls() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals("Accept and start", ((TextView) activity.findViewById(R.id.btn_intro_accept)).getText().toString());
        assertEquals("Exit", ((TextView) activity.findViewById(R.id.btn_intro_exit)).getText().toString());
        // isShown needs the view and all of its parents to be visible.
        assertTrue(activity.findViewById(R.id.layout_privacy).isShown());
        assertTrue(activity.findViewById(R.id.layout_terms).isShown());
    }
}
