package Q2;

/** Kotlin's Result.throwOnFailure under the name the code writes. */
public final class g_2 {
    private g_2() {
    }

    public static void s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
