/*
 * Wraps showing an ad before an action as a Kotlin no-argument function so it can be handed on as
 * a Function0.
 */
package app.consent;

import com.google.android.gms.internal.ads.Kd;

import app.base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 shows the loaded rewarded ad and runs the action when its reward is earned; kind 1 goes
 * through the interstitial (AdConsentManager.showInterstitialAd) before the action.
 */
public final class ShowAdAction extends Lambda<Object> implements Function0<Object> {
    private final AdConsentManager manager;
    private final BaseActivity activity;
    private final Function0 action;
    private final int kind;

    public ShowAdAction(AdConsentManager manager, BaseActivity activity, Function0 action, int kind) {
        super(0);
        this.manager = manager;
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 1 takes the rewarded path.
        if (kind == 1) {
            manager.showInterstitialAd(activity, action);
        } else {
            Kd ad = manager.adManager;
            // When adManager is null, nothing is shown and action does not run on this call.
            if (ad != null) {
                // action runs from the reward listener, so an ad closed before its reward leaves
                // the action unrun.
                ad.show(activity, reward -> action.invoke());
            }
        }
        return Unit.INSTANCE;
    }
}
