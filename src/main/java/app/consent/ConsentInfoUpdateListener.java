/*
 * Carries the activity and the completion action from a consent-info update into the
 * privacy-options step once the update succeeds.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;

import app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** The app's consent step after a successful update: loads the consent form if there is one, then onDone. */
public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final AdConsentManager manager;
    private final BaseActivity activity;
    private final Function0 onDone;

    public ConsentInfoUpdateListener(X2.V_2 information, AdConsentManager manager, BaseActivity activity, Function0 onDone) {
        this.manager = manager;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public void a() {
        // onDone is passed on rather than run here, so it runs when the privacy-options step ends.
        manager.showPrivacyOptionsForm(activity, onDone);
    }
}
