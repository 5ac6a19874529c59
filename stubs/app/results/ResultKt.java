package app.results;

/** Kotlin's Result.throwOnFailure under the name the code writes. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
