/*
 * Handles a finished task result for one of two screens, chosen by kind. Both kinds check the
 * result for null and run the base onResult first. Kind 0 then shows the consent manager on the
 * IntroActivity with an IntroFinishTask, which opens MainActivity. Any other kind shows the
 * subscription fragment's purchase error.
 */
package app.ovpn.ui;

import callbacks.ResultCallbackBase;

import common.TaskResult;

import app.servers.SubscriptionFragment;

import app.consent.AdConsentManager;

import app.providers.RepositoryProvider;

import kotlin.jvm.internal.Intrinsics;

import com.dzboot.ovpn.activities.IntroActivity;

public final class ResultHandler extends ResultCallbackBase {
    public final int kind;
    /**
     * Cast to IntroActivity for kind 0 and to SubscriptionFragment otherwise; a mismatch throws
     * ClassCastException.
     */
    public final Object payload;

    public ResultHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onResult(TaskResult result) {
        int mode = kind;
        Object target = payload;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                super.onResult(result);
                AdConsentManager manager = RepositoryProvider.getConsentManager();
                IntroActivity activity = (IntroActivity) target;
                manager.show(activity, new IntroFinishTask(activity, 0));
                break;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                super.onResult(result);
                SubscriptionFragment.showPurchaseError((SubscriptionFragment) target);
                break;
        }
    }
}
