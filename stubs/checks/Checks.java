package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the names the connect screen writes, with the name given first. */
public final class Checks {
    private Checks() {
    }

    public static void checkValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParam(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkText(String value) {
        Intrinsics.checkNotNull(value);
    }
}
