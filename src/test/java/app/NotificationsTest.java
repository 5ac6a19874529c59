/*
 * Checks the notifications screen and the unread count on the main screen's badge. Notifications
 * are saved through the shown notifications fragment. A fresh MainActivity is then started, so the
 * badge is read back from what was stored rather than from the screen's in-memory state. Opening
 * the screen must list the saved entries and clear the badge, both in the running activity and in
 * one started afterwards.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.data.models.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.servers.MainViewModel;
import binding.MainViewBinding;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Triggers the bottom navigation's notifications item directly on its menu. It then settles so
     * the fragment transaction and any loading finish before the shown fragment is returned.
     */
    private static MainViewModel openNotifications(MainActivity activity) {
        ((MainViewBinding) activity.getBinding()).bottomNavigation.getMenu().performIdentifierAction(R.id.nav_notifications, 0);
        Screens.settle();
        return Screens.shown(activity);
    }

    private static String badge(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_badge_count)).getText().toString();
    }

    private static MainActivity startWithTwoSaved() {
        MainActivity activity = Screens.startMain();
        MainViewModel screen = openNotifications(activity);
        // Saved while the notifications screen is open; the second entry gets the larger third
        // argument.
        screen.save(new Notification("Maintenance", "At noon", 1));
        screen.save(new Notification("New servers", "In Peru", 2));
        Screens.settle();
        // A new activity is started so the badge count comes from storage; the one used for saving
        // still has the notifications screen open.
        return Screens.startMain();
    }

    @Test
    public void savedNotificationsCountOnTheBadgeAtStart() {
        assertEquals("0", badge(Screens.startMain()));
        assertEquals("2", badge(startWithTwoSaved()));
    }

    @Test
    public void screenListsNewestFirstThenMarksRead() {
        MainActivity activity = startWithTwoSaved();
        ListView list = openNotifications(activity).requireView().findViewById(R.id.notification_list);
        assertEquals(2, list.getAdapter().getCount());
        // The entry saved second comes first, and each item is its title and text joined by a
        // newline.
        assertEquals("New servers\nIn Peru", list.getAdapter().getItem(0));
        assertEquals("0", badge(activity));
        // A freshly started activity also shows zero, so opening the screen stores the read state
        // rather than only clearing the view.
        assertEquals("0", badge(Screens.startMain()));
    }
}
