/*
 * Resumption record for MainActivity.syncState: m stores the resumed value in result, sets the top
 * bit of state with Integer.MIN_VALUE, and calls syncState again with this same object.
 */
package app.ovpn.ui;

import com.dzboot.ovpn.activities.MainActivity;

public final class ActivitySuspendContinuation extends Q6.c_2 {
    public Object result;
    public int state;
    public final MainActivity activity;
    public MainActivity activity2;

    public ActivitySuspendContinuation(MainActivity activity, O6.e_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        MainActivity mainActivity = this.activity;
        int stability = MainActivity.stability;
        return mainActivity.syncState(this);
    }
}
