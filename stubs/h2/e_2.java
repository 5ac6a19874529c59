package h2;

/** Stand-in for Google Mobile Ads' AdRequest.Builder under the name the code writes. */
public final class e_2 {
    public final int a;

    public e_2(int a) {
        this.a = a;
    }
}
