/*
 * Downloads the server list through Retrofit, and passes a stored list to the server screen when
 * that screen is showing.
 */
package app.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.data.models.Server;

import java.io.IOException;
import java.util.List;

import app.api.ServersApi;
import app.servers.ServersFragment;
import logging.AppLog;
import retrofit2.Response;

/** The server list's download and what follows it. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Downloads the server list (blocking; callers run it off the main thread). */
    public static Response<List<Server>> fetchServers(ServersApi api) throws IOException {
        // execute blocks the calling thread. A network failure throws IOException, while an error
        // status comes back as a Response, not an exception.
        return api.getServers().execute();
    }

    public static void onServersLoaded(Context context, List<Server> servers) {
        AppLog.INSTANCE.log("Server list stored: " + servers.size() + " servers");
    }

    /** Shows a newly stored server list on the server screen, if it is open. */
    @SuppressWarnings("unchecked")
    public static void applyItems(MainActivity activity, List items) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Any other screen in the container is left alone, but the load is logged either way. The
        // items are cast to servers without a check.
        if (shown instanceof ServersFragment) {
            ((ServersFragment) shown).updateServers((List<Server>) items);
        }
        onServersLoaded(activity, items);
    }
}
