/*
 * Lists servers from a list the caller sets and turns a tap into a stored choice plus a connect
 * screen for that server. Each bind wires a click that calls choose with the row's server and a
 * long press that records the row's position. choose writes the server id under the key
 * ProfileConnector.loadSavedSetting reads, then opens VpnFragment through the hosting
 * MainActivity.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.data.models.Server;

import java.util.Collections;
import java.util.List;

import app.consent.Prefs;
import app.servers.VpnFragment;
import app.strings.StringDecoder;
import vpnstatus.Analytics;

/**
 * The server list: flag, place and a free or premium mark per server. A tap takes the server to
 * the connect screen; a long press remembers it for the context menu.
 */
public final class ServersAdapter extends RecyclerView.Adapter<ServersAdapter.Holder> {
    /**
     * Must be the MainActivity that hosts the list, because choose casts it; it also supplies the
     * fallback flag and the location names.
     */
    private final Context context;
    /**
     * Starts as the shared empty list, so the count is 0 until setServers runs.
     */
    private List<Server> servers = Collections.emptyList();
    private int selectedPosition;

    public ServersAdapter(Context context) {
        this.context = context;
    }

    public List<Server> getServers() {
        return servers;
    }

    public void setServers(List<Server> servers) {
        // The caller's list is kept as given, not copied, and every row redraws.
        this.servers = servers;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Server server = servers.get(position);
        // A server without a flag of its own gets the unknown-flag drawable, which is passed in as
        // the fallback.
        holder.flag.setImageDrawable(server.getFlagDrawable(context, ContextCompat.getDrawable(context, R.drawable.ic_flag_unknown)));
        CharSequence place = server.getLocationName(context);
        // Place "X" with city "Y" shows "X, Y"; with no city only the place shows.
        holder.name.setText(server.getCity() == null ? place : place + ", " + server.getCity());
        holder.mark.setText(server.isFree() ? R.string.txt_free : R.string.txt_premium);
        holder.itemView.setOnClickListener(view -> choose(server));
        holder.itemView.setOnLongClickListener(view -> {
            // Read at press time so the position is right even after items move; it can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            selectedPosition = holder.getAdapterPosition();
            // Returning false leaves the long press unconsumed, so the context menu still opens.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    /** Remembers the server and shows it on the connect screen, which asks before replacing a running connection. */
    private void choose(Server server) {
        // Same key ProfileConnector.loadSavedSetting reads, so the choice outlives this screen.
        Prefs.getPreferences().edit().putInt(StringDecoder.decode(-58775903306999L), server.getId()).apply();
        Bundle arguments = new Bundle();
        // The server travels as a Serializable, so Server has to stay serializable. The next flag
        // tells the connect screen whether the VPN was running at the moment of the tap.
        arguments.putSerializable(StringDecoder.decode(-2056565196023L), server);
        arguments.putBoolean(StringDecoder.decode(-2129579640055L), Analytics.isRunning());
        VpnFragment connectScreen = new VpnFragment();
        connectScreen.setArguments(arguments);
        ((MainActivity) context).openFragment(connectScreen, true);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;
        final TextView mark;

        Holder(View view) {
            super(view);
            flag = view.findViewById(R.id.server_flag);
            name = view.findViewById(R.id.server_name);
            mark = view.findViewById(R.id.server_mark);
        }
    }
}
