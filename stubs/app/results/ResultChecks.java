package app.results;

/** Kotlin's Result.throwOnFailure under the name the code writes. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
