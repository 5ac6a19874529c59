/*
 * Orders Application objects by name with String.compareTo, which compares UTF-16 code units
 * case-sensitively, so "Zoom" sorts before "apple". A null name throws NullPointerException.
 */
package app.servers;

import com.dzboot.ovpn.data.models.Application;

import java.util.Comparator;

public final class AppNameComparator implements Comparator<Application> {
    @Override
    public int compare(Application o1, Application o2) {
        int stable = AllowedAppsFragment.$stable;
        return Integer.valueOf(o1.getName().compareTo(o2.getName())).intValue();
    }
}
