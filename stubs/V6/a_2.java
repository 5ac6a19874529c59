package V6;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the code writes: b() is invoke(). */
public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
