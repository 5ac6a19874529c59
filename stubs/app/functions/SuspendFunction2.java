package app.functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the name the code writes. */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
