package f1;

/** Stand-in for Play Billing's BillingResult: b the response code, c the debug message. */
public final class g_2 {
    public final int b;
    public final String c;

    public g_2(int b, String c) {
        this.b = b;
        this.c = c;
    }
}
