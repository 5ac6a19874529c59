package o2;

/** Stand-in for Google Mobile Ads' client singleton: f the instance, b its client factory. */
public final class o_2 {
    public static final o_2 f = new o_2();
    public final android.support.v4.media.b_2 b = new android.support.v4.media.b_2(null);
}
