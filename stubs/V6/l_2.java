package V6;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the name the code writes: j() is invoke(). */
public interface l_2 extends Function1<Object, Object> {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
