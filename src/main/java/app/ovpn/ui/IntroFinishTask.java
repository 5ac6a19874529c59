package app.ovpn.ui;

import com.dzboot.ovpn.activities.IntroActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Passed to the consent manager's show call; whichever kind is set, invoke() opens MainActivity.
 */
public final class IntroFinishTask extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final IntroActivity activity;

    public IntroFinishTask(IntroActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Every kind ends the intro the same way.
        switch (kind) {
            case 0:
                IntroActivity.startMainActivity(activity);
                break;
            default:
                IntroActivity.startMainActivity(activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
