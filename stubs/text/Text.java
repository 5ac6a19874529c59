package text;

/** Kotlin's string concatenation under the name the code writes. */
public final class Text {
    private Text() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
