package util;

/** Stand-in for R8's unboxed-enum helper: an unboxed enum value is its ordinal + 1 (0 is null). */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
