/*
 * Logs each successful load reported by the native ad loader.
 */
package app.consent;

import com.google.android.gms.ads.AdListener;

import app.base.BaseMainActivity;
import logging.AppLog;

/** Hears the native ad loader's events. */
public final class NativeAdListener extends AdListener {
    public NativeAdListener(AdConsentManager manager, BaseMainActivity activity) {
    }

    @Override
    public void onAdLoaded() {
        AppLog.INSTANCE.log("Native ad loaded");
    }
}
