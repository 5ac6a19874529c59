package q4;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the code writes, with the name given first. */
public final class X_2 {
    private X_2() {
    }

    public static void i(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void h(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void G(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
