package app.continuation;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under the name the code writes; of() lets a library continuation pass as one. */
public interface ContinuationHandle extends Continuation<Object> {
    static ContinuationHandle of(Continuation<Object> continuation) {
        return continuation == null || continuation instanceof ContinuationHandle
                ? (ContinuationHandle) continuation : new O6.e_2.Forward(continuation);
    }
}
