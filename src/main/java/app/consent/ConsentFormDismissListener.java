/*
 * Runs when the consent form closes: logs any form error, releases the form and asks the manager
 * to load a native ad for the main screen.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.base.BaseActivity;
import app.base.BaseMainActivity;
import logging.AppLog;

/** The consent form closed: it is used up, and the main screen loads its ads with the new consent. */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    private final AdConsentManager manager;
    private final BaseActivity activity;

    public ConsentFormDismissListener(AdConsentManager manager, BaseActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void a(FormError error) {
        // error is null when the form closed without a problem; the rest runs either way.
        if (error != null) {
            AppLog.INSTANCE.log("Consent form: " + error.getMessage());
        }
        // Cleared so the closed form is not shown again.
        manager.consentForm = null;
        // Only main screens carry native ads, and a finishing activity is skipped so no ad loads
        // into a screen that is going away.
        if (activity instanceof BaseMainActivity && !activity.isFinishing()) {
            manager.loadNativeAd((BaseMainActivity) activity);
        }
    }
}
