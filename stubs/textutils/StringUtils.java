package textutils;

import kotlin.text.StringsKt;

/** Kotlin's String?.isNullOrBlank under the name the code writes. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrBlank(String value) {
        return value == null || StringsKt.isBlank(value);
    }
}
