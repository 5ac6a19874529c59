/*
 * Builds a Retrofit client for the server list. It reads the base address from preferences on
 * every create, so a changed setting applies to the next client. The GET "servers" path resolves
 * against that address, and Gson turns the JSON response into servers.
 */
package app.api;

import android.content.Context;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.data.models.Server;

import java.util.List;

import app.consent.Prefs;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/** The server-list API. Its address is the setting "server_list_url" (this machine by default). */
public interface ServersApi {
    @GET("servers")
    Call<List<Server>> getServers();

    static ServersApi create(Context context) {
        // Retrofit rejects a base URL that does not end in "/", so both the stored value and the
        // default must end with one.
        String url = Prefs.getPreferences().getString("server_list_url", context.getString(R.string.server_list_url));
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .build().create(ServersApi.class);
    }
}
