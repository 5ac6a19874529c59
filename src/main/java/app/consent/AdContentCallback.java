/*
 * Reacts when a full-screen ad closes by clearing the ad the manager holds and starting the next
 * load.
 */
package app.consent;

import com.dzboot.ovpn.activities.MainActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.functions.Function0;

/** The rewarded ad's screen: once it closes, the ad is used up and the next one loads. */
public final class AdContentCallback extends FullScreenContentCallback {
    private final AdConsentManager manager;
    private final MainActivity activity;

    public AdContentCallback(AdConsentManager manager, MainActivity activity, Function0 onReward) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first so ShowAdAction finds nothing to show until a new ad arrives;
        // loadAppOpenAd then starts the next load for this activity.
        manager.adManager = null;
        manager.loadAppOpenAd(activity);
    }
}
