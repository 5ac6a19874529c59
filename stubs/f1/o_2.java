package f1;

import com.google.android.gms.internal.play_billing.J0_2;
import com.google.android.gms.internal.play_billing.M0_2;
import com.google.android.gms.internal.play_billing.O_2;
import com.google.android.gms.internal.play_billing.P0_2;

/** Stand-in for Play Billing's log entry maker: b a failure entry, c a success entry. */
public final class o_2 {
    public static final int a = 1;

    private o_2() {
    }

    public static J0_2 b(int reason, int type, g_2 result) {
        O_2 resultBuilder = P0_2.q();
        P0_2.n((P0_2) resultBuilder.z, result.b);
        P0_2.o((P0_2) resultBuilder.z, result.c);
        P0_2.p((P0_2) resultBuilder.z, reason);
        O_2 builder = J0_2.r();
        J0_2.o((J0_2) builder.z, (P0_2) resultBuilder.a());
        J0_2.q((J0_2) builder.z, type);
        return (J0_2) builder.a();
    }

    public static M0_2 c(int type) {
        O_2 builder = M0_2.p();
        M0_2.o((M0_2) builder.z, type);
        return (M0_2) builder.a();
    }
}
