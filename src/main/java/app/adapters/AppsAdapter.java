/*
 * Shows apps in a list with one checkbox each and keeps the stored set of excluded packages in
 * step with those boxes. apps holds every app and shownApps holds the subset the name filter lets
 * through. Rows bind from shownApps, while toggles scan all of apps, so apps hidden by a search
 * keep their state. Each toggle moves activeCount by one, rewrites the whole excluded set and
 * reports the count to the host, and so does every published filter result. A loaded list goes to
 * the host fragment rather than straight into these fields.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.data.models.Application;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.consent.Prefs;
import app.servers.AllowedAppsFragment;
import app.servers.AppsLoadedContinuation;
import app.strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The allowed-apps list: one row per shown app with its icon, name and whether it uses the VPN. */
public final class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.Holder> {
    /**
     * Every app, searched by nameFilter and scanned by toggle; shownApps starts empty and here
     * changes only when a filter result is published.
     */
    public ArrayList apps = new ArrayList<Application>();
    public ArrayList shownApps = new ArrayList<Application>();
    /**
     * toggle moves this by one per checkbox change, so 3 becomes 4 when an app is checked and 2
     * when one is unchecked.
     */
    public int activeCount;
    public final AdapterHost listener;

    /** Shows the apps whose name holds the typed text, ignoring case. */
    public final Filter nameFilter = new Filter() {
        // Android's Filter runs this on a worker thread and publishResults on the main thread, so
        // the list swap below happens where the rows are drawn.
        @Override
        @SuppressWarnings("unchecked")
        protected FilterResults performFiltering(CharSequence text) {
            // A null query becomes empty, and every name contains the empty string, so clearing
            // the search shows all apps. Both sides are lowercased with the root locale so the
            // match does not depend on the device language; for example "MA" finds "Camera" and
            // "Mail".
            String query = text == null ? "" : text.toString().toLowerCase(Locale.ROOT);
            ArrayList<Application> found = new ArrayList<>();
            for (Application app : (ArrayList<Application>) apps) {
                if (app.getName().toLowerCase(Locale.ROOT).contains(query)) {
                    found.add(app);
                }
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence text, FilterResults results) {
            // The count is reported again here so the host's text stays current after each search.
            shownApps = (ArrayList) results.values;
            notifyDataSetChanged();
            listener.updateCountText(activeCount);
        }
    };

    public AppsAdapter(AdapterHost listener) {
        this.listener = listener;
    }

    /** Hands a loaded list to the screen (AppsLoadedContinuation, on the main thread). */
    public void submitList(List<Application> list) {
        // The host must be an AllowedAppsFragment or this cast throws ClassCastException. The
        // launch is tied to the fragment's lifecycle scope, so it is cancelled when that lifecycle
        // is destroyed, and the list is copied first so later changes by the caller do not reach
        // it.
        AllowedAppsFragment fragment = (AllowedAppsFragment) listener;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((Fragment) fragment), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, new AppsLoadedContinuation(fragment, new ArrayList<>(list), null));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Application app = (Application) shownApps.get(position);
        holder.icon.setImageDrawable(app.getIcon());
        holder.name.setText(app.getName());
        // A recycled holder still carries the listener of the app it showed before; clearing it
        // first keeps setChecked from toggling that earlier app and rewriting the preferences.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(app.isActive());
        // app is captured at each bind, so a tap toggles the app this row shows now.
        holder.check.setOnCheckedChangeListener((button, checked) -> toggle(app, checked));
    }

    @Override
    public int getItemCount() {
        return shownApps.size();
    }

    @SuppressWarnings("unchecked")
    private void toggle(Application app, boolean active) {
        app.setActive(active);
        activeCount += active ? 1 : -1;
        // The set is rebuilt from all of apps, not only the shown ones, so apps hidden by a search
        // keep their state. Every inactive app's package goes in; unchecking the second of three
        // active apps stores just its package.
        HashSet<String> disallowed = new HashSet<>();
        for (Application each : (ArrayList<Application>) apps) {
            if (!each.isActive()) {
                disallowed.add(each.getPackageName());
            }
        }
        // A new set is stored each time. apply updates memory at once and saves in the background,
        // and the key is the one Prefs.disallowedApps reads.
        Prefs.getPrefs().edit().putStringSet(StringDecoder.decode(-57221125145847L), disallowed).apply();
        listener.updateCountText(activeCount);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final CheckBox check;

        /**
         * The three views are looked up once per holder so each bind reuses them.
         */
        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_icon);
            name = view.findViewById(R.id.app_name);
            check = view.findViewById(R.id.app_check);
        }
    }
}
