package f1;

import com.google.android.gms.internal.play_billing.J0_2;
import com.google.android.gms.internal.play_billing.M0_2;

/** Stand-in for Play Billing's internal logger: U logs a failure, W a success. */
public interface p_2 {
    void U(J0_2 failure);

    void W(M0_2 success);
}
