/*
 * Writes billing call outcomes to logcat and skips null entries.
 */
package a1;

import android.util.Log;

import com.google.android.gms.internal.play_billing.J0_2;
import com.google.android.gms.internal.play_billing.M0_2;

/** Stand-in for Play Billing's logger implementation: writes the log entries to logcat. */
public final class v_2 implements f1.p_2 {
    @Override
    public void U(J0_2 failure) {
        if (failure != null) {
            Log.w("BillingLogger", "call " + failure.type + " failed: " + failure.result.code + " " + failure.result.message);
        }
    }

    @Override
    public void W(M0_2 success) {
        if (success != null) {
            Log.d("BillingLogger", "call " + success.type + " succeeded");
        }
    }
}
