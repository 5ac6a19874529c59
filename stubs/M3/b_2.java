package M3;

/** Stand-in for UMP's consent request parameters: a under-age tag, b debug settings, c app id. */
public final class b_2 {
    public boolean a;
    public Object b;
    public String c;
}
