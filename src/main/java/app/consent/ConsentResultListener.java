/*
 * Acts as the consent form loader's success and failure listener and as the info update's failure
 * listener, so every outcome of a consent step ends here.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import logging.AppLog;
import kotlin.jvm.functions.Function0;

/** Ends a consent step: a loaded form is kept for showing; a failure is logged. Either way onDone runs. */
public final class ConsentResultListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final AdConsentManager manager;
    private final Function0 onDone;

    public ConsentResultListener(AdConsentManager manager, Function0 onDone) {
        this.manager = manager;
        this.onDone = onDone;
    }

    @Override
    public void a(ConsentForm form) {
        // The form is stored on the manager before onDone runs, so onDone already sees it.
        manager.consentForm = form;
        onDone.invoke();
    }

    @Override
    public void a(FormError error) {
        // Both failure interfaces declare this same method, so a failed form load and a failed
        // info update share this body. onDone still runs, so the app goes on without consent data.
        AppLog.INSTANCE.log("Consent: " + error.getMessage());
        onDone.invoke();
    }
}
