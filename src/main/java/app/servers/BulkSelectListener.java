/*
 * Click handler shared by the select-all and clear-all buttons of AllowedAppsFragment, chosen by
 * mode. Both paths change only the apps in the adapter's shownApps list and refresh the list. Both
 * then write a string set to the shared preferences under the same decoded key. Finally they reset
 * the adapter's activeCount and redraw the count through the adapter's listener, which must be an
 * AllowedAppsFragment or the cast fails.
 */
package app.servers;

import android.view.View;

import com.dzboot.ovpn.data.models.Application;

import java.util.ArrayList;
import java.util.HashSet;

import app.adapters.AppsAdapter;
import app.consent.Prefs;
import app.strings.StringDecoder;

public final class BulkSelectListener implements View.OnClickListener {

    /**
     * 0 selects and every other value clears; AllowedAppsFragment passes 0 and 1.
     */
    public final int mode;
    public final AllowedAppsFragment owner;

    public BulkSelectListener(AllowedAppsFragment allowedAppsFragment, int mode) {
        this.mode = mode;
        this.owner = allowedAppsFragment;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = mode;
        AllowedAppsFragment allowedAppsFragment = owner;
        switch (currentMode) {
            case 0:
                int stable = AllowedAppsFragment.$stable;
                final AppsAdapter appsAdapter = allowedAppsFragment.appsAdapter;
                // Iterates shownApps, not apps, so entries absent from shownApps keep their state.
                for (final Application application : (ArrayList<Application>) appsAdapter.shownApps) {
                    application.setActive(true);
                }
                appsAdapter.notifyDataSetChanged();
                // putStringSet with null removes the key, and apply writes asynchronously.
                Prefs.getPrefs().edit().putStringSet(StringDecoder.decode(-57221125145847L), null).apply();
                // The count becomes the size of the whole loaded list: with 5 apps loaded, the
                // line shows 5 of 5.
                int activeCount = appsAdapter.activeCount = appsAdapter.apps.size();
                ((AllowedAppsFragment) appsAdapter.listener).updateCountText(activeCount);
                return;
            default:
                int stable2 = AllowedAppsFragment.$stable;
                final AppsAdapter appsAdapter2 = allowedAppsFragment.appsAdapter;
                // Collects the package name of every cleared app; duplicate names collapse into
                // one entry.
                final HashSet<String> hashSet = new HashSet<>();
                for (final Application application2 : (ArrayList<Application>) appsAdapter2.shownApps) {
                    application2.setActive(false);
                    hashSet.add(application2.getPackageName());
                }
                appsAdapter2.notifyDataSetChanged();
                StringDecoder.decode(-57165290570999L);
                Prefs.getPrefs().edit().putStringSet(StringDecoder.decode(-57221125145847L), hashSet).apply();
                // The count goes to 0, so with 5 apps loaded the line reads 0 of 5.
                appsAdapter2.activeCount = 0;
                ((AllowedAppsFragment) appsAdapter2.listener).updateCountText(0);
                return;
        }
    }
}
