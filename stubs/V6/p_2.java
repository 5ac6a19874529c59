package V6;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the name the code writes; Q6.h_2 gives the suspend blocks their invoke. */
public interface p_2 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);
}
