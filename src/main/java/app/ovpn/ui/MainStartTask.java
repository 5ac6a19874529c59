/*
 * Deferred start-up work for MainActivity, one action per kind. Kind 0 builds the shared G3.b_2.a
 * once under a lock on G3.b_2 and returns the G3.e_2 it provides. Kind 1 asks the activity's
 * appUpdateManager for a task and attaches an ActivityStateHandler of kind 0 through a
 * ResultCallback of kind 1. Any other kind enables Prefs and then calls requestLauncher.a with a
 * fixed string.
 */
package app.ovpn.ui;

import app.consent.Prefs;

import com.dzboot.ovpn.activities.MainActivity;

import f3.o_2;

import o.G1_2;

import app.base.BaseActivity;

import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MainStartTask extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final MainActivity activity;

    public MainStartTask(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                BaseActivity activity = this.activity;
                G1_2 component;
                // Locking the class stops two callers from both building G3.b_2.a; later calls
                // reuse the stored value.
                synchronized (G3.b_2.class) {
                    if (G3.b_2.a == null) {
                        q2.l_2 builder = new q2.l_2();
                        builder.z = new m.a_2(activity.getApplicationContext(), 5);
                        G3.b_2.a = builder.v();
                    }
                    component = G3.b_2.a;
                }
                return (G3.e_2) ((H3.c_2) component.E).a_4();
            case 1:
                MainActivity activity2 = this.activity;
                int stability = MainActivity.stability;
                o_2 task = ((G3.e_2) activity2.appUpdateManager.getValue()).a();
                ActivityStateHandler activityStateHandler = new ActivityStateHandler(activity2, 0);
                // The task's value later reaches ActivityStateHandler.handleState through
                // ResultCallback.c.
                task.d(f3.i_2.a, new ResultCallback(1, activityStateHandler));
                return Unit.INSTANCE;
            default:
                MainActivity activity3 = this.activity;
                Prefs.Companion.getClass();
                Prefs.setEnabled(true);
                activity3.requestLauncher.a(StringDecoder.decode(-49421464536311L));
                return Unit.INSTANCE;
        }
    }
}
