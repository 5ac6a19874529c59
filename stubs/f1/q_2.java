package f1;

/** Stand-in for Play Billing's predefined results (real response codes: 0 OK, -1 disconnected, -2 not supported). */
public final class q_2 {
    public static final g_2 a = new g_2(0, "");
    public static final g_2 k = new g_2(0, "");
    public static final g_2 l = new g_2(-1, "The billing client is not connected.");
    public static final g_2 n = new g_2(-2, "Subscriptions are not supported.");

    private q_2() {
    }
}
