package h2;

/** Stand-in for Google Mobile Ads' AdRequest: a is the builder it was built from. */
public final class f_2 {
    public final e_2 a;

    public f_2(e_2 a) {
        this.a = a;
    }
}
