/*
 * Keeps a newly loaded native ad on the manager and, when the connect screen is showing, puts it
 * into that screen's template view.
 */
package app.consent;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.base.BaseMainActivity;
import app.servers.VpnFragment;
import app.strings.StringDecoder;
import androidx.fragment.app.Fragment;

/** The app's native-ad step (kind 2): a loaded native ad is kept and shown on the connect screen. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final AdConsentManager manager;
    private final BaseMainActivity activity;

    public NativeAdLoadedListener(AdConsentManager manager, int kind, BaseMainActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Stored first, so the ad is kept even when no screen can show it yet.
        manager.nativeAd = ad;
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag(StringDecoder.decode(-252678931703L));
        // The fragment may be missing, of another type, or without a view after its view was
        // destroyed; each case leaves the ad stored but not shown.
        if (screen instanceof VpnFragment && screen.getView() != null) {
            TemplateView view = ((databinding.MainBinding) ((VpnFragment) screen).getBinding()).templateView;
            // A layout without a template view gives null here, and the ad stays hidden.
            if (view != null) {
                view.setNativeAd(ad);
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
