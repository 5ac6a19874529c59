package O6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's Continuation under the name the code writes; of() lets a library continuation pass as one. */
public interface e_2 extends Continuation<Object> {
    static e_2 of(Continuation<Object> continuation) {
        return continuation == null || continuation instanceof e_2 ? (e_2) continuation : new Forward(continuation);
    }

    /** A library continuation under the names the code writes (this one and ContinuationHandle). */
    final class Forward implements e_2, app.continuation.ContinuationHandle {
        private final Continuation<Object> continuation;

        public Forward(Continuation<Object> continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
