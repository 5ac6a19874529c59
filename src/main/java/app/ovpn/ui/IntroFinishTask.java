package app.ovpn.ui;

import com.dzboot.ovpn.activities.IntroActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Passed to the consent manager's show call; whichever kind is set, b() opens MainActivity.
 */
public final class IntroFinishTask extends Lambda<Object> implements V6.a_2 {
    public final int kind;
    public final IntroActivity activity;

    public IntroFinishTask(IntroActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object b() {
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
