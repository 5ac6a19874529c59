package j$.util;

/** java.util.Objects under the desugared name the code writes. */
public final class Objects {
    private Objects() {
    }

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }
}
