package o2;

/** Stand-in for Google Mobile Ads' built loader wrapper: a is the loader. */
public final class O0_2 {
    public final P0_2 a;

    public O0_2(P0_2 a) {
        this.a = a;
    }
}
