/*
 * Shows the banner's container only once an ad has arrived, so no empty space appears before that.
 */
package app.consent;

import android.view.View;
import android.view.ViewGroup;

import com.dzboot.ovpn.activities.MainActivity;
import com.google.android.gms.ads.AdListener;

/** Shows the banner's container once the banner has loaded. */
public final class BannerAdListener extends AdListener {
    private final ViewGroup container;

    public BannerAdListener(AdConsentManager manager, MainActivity activity, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        // The container is only ever made visible here; a later failed load does not hide it
        // again.
        container.setVisibility(View.VISIBLE);
    }
}
