/*
 * Stores each loaded app-open ad on the manager together with the time it loaded.
 */
package app.consent;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** Keeps a loaded app-open ad and when it loaded, for its reuse limit. */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    private final AdConsentManager manager;

    public AppOpenLoadCallback(AdConsentManager manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.adLoader = ad;
        // Wall-clock milliseconds at load; subtracting this from a later System.currentTimeMillis
        // gives the ad's age. A failed load leaves the previous ad and time in place.
        manager.lastLoadTime = System.currentTimeMillis();
    }
}
