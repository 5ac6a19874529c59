package G3;

/** Stand-in for Play Core app update's component holder: field a is the one component, built on first use. */
public final class b_2 {
    public static o.G1_2 a;

    private b_2() {
    }
}
