package app;

import static org.junit.Assert.assertTrue;

import com.dzboot.ovpn.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.servers.VpnFragment;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Test
    public void mainOpensWithTheConnectScreen() {
        MainActivity activity = Screens.startMain();
        assertTrue(Screens.shown(activity) instanceof VpnFragment);
    }
}
