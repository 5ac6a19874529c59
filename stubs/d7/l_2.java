package d7;

import kotlin.text.StringsKt;

/** Kotlin's String.isBlank under the name the code writes. */
public final class l_2 {
    private l_2() {
    }

    public static boolean b0(String value) {
        return StringsKt.isBlank(value);
    }
}
