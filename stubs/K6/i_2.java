package K6;

/** Kotlin's Unit under the name the code writes: the one value a block without a result returns. */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
