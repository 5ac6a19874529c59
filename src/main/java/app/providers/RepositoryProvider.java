/*
 * Every getter returns AdConsentManager.getInstance(), so all callers share one manager whichever
 * name they call. The class keeps no fields and caches nothing.
 */
package app.providers;

import com.dzboot.ovpn.activities.MainActivity;

import app.consent.AdConsentManager;

/** The ads and consent manager's singleton under the names its callers use. */
public final class RepositoryProvider {
    public static AdConsentManager getInstance() {
        return AdConsentManager.getInstance();
    }

    public static AdConsentManager getConsent() {
        return AdConsentManager.getInstance();
    }

    public static AdConsentManager getConsentManager() {
        return AdConsentManager.getInstance();
    }

    /** Makes sure the manager exists before the activity's first connect. */
    public static AdConsentManager attach(MainActivity activity) {
        return AdConsentManager.getInstance();
    }
}
