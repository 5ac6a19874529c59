package o2;

/** Stand-in for Google Mobile Ads' empty native loader: loads nothing. */
public class P0_2 {
    public void a(h2.f_2 request) {
    }
}
