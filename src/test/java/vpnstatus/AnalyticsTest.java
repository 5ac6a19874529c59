/*
 * Checks the static Analytics hub from a listener's side: a Screen that is both a connection and a
 * status listener writes each callback it gets into heard, and the test publishes states and
 * traffic before, during and after its registration. The expected list requires three things.
 * Registering replays the state published before registration. Each traffic diff is taken from the
 * previous totals, so the first call's diffs equal its totals. Nothing arrives after both
 * unregister calls.
 */
package vpnstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.status.ConnectionLevel;

public class AnalyticsTest {
    /**
     * Each callback adds one string here in arrival order, so the final assertEquals checks both
     * content and order.
     */
    private final List<String> heard = new ArrayList<>();

    private final class Screen implements ConnectionListener, StatusListener {
        @Override
        public void onConnectionUpdate(String status, ConnectionLevel level) {
            heard.add(status + " " + level);
        }

        @Override
        public void showTraffic(long uploaded, long downloaded, long uploadedDiff, long downloadedDiff) {
            heard.add(uploaded + "/" + downloaded + " +" + uploadedDiff + "/+" + downloadedDiff);
        }
    }

    @Test
    public void deliversStatesAndTrafficToListenersUntilTheyUnregister() {
        Screen screen = new Screen();
        // Published while no listener exists, so it reaches heard only if registration replays the
        // last state.
        Analytics.publishState("NOPROCESS", "", 0, ConnectionLevel.LEVEL_DISCONNECTED);
        Analytics.setRunning(true);
        Analytics.registerConnectionListener(screen);
        Analytics.registerStatusListener(screen);
        Analytics.publishState("CONNECTED", "", 0, ConnectionLevel.LEVEL_CONNECTED);
        Analytics.publishTraffic(100, 300);
        // Diffs are against the previous call: 150-100=50 and 400-300=100, giving "+50/+100".
        Analytics.publishTraffic(150, 400);
        assertTrue(Analytics.isRunning());
        // Analytics.level is read directly and must hold the level of the last published state.
        assertEquals(ConnectionLevel.LEVEL_CONNECTED, Analytics.level);

        Analytics.unregisterConnectionListener(screen);
        Analytics.unregisterStatusListener(screen);
        Analytics.setRunning(false);
        Analytics.publishState("NOPROCESS", "", 0, ConnectionLevel.LEVEL_DISCONNECTED);
        Analytics.publishTraffic(200, 500);
        assertFalse(Analytics.isRunning());
        assertEquals(List.of("NOPROCESS LEVEL_DISCONNECTED", "CONNECTED LEVEL_CONNECTED", "100/300 +100/+300", "150/400 +50/+100"), heard);
    }
}
