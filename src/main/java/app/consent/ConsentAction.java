/*
 * Wraps one of two consent calls as a Kotlin no-argument function so it can be passed wherever a
 * Function0 is expected.
 */
package app.consent;

import app.base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/** Kind 1 (review a refused consent) asks for consent afresh; kind 2 (after that) shows the form. */
public final class ConsentAction extends Lambda<Object> implements Function0<Object> {
    private final AdConsentManager manager;
    private final BaseActivity activity;
    private final int kind;

    public ConsentAction(AdConsentManager manager, BaseActivity activity, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.manager = manager;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 1, not only 2, shows the form.
        if (kind == 1) {
            AdConsentManager.resetConsent(manager, activity);
        } else {
            manager.showConsentForm(activity);
        }
        // Function0 must return a value, and Unit stands for none.
        return Unit.INSTANCE;
    }
}
