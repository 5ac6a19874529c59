package app.lambdas;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class under the name the code writes. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
