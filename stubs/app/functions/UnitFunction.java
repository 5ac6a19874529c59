package app.functions;

/** Kotlin's Function0 under the name the code writes; the same function type as V6.a_2, whose b() is invoke(). */
public interface UnitFunction extends V6.a_2 {
    @Override
    default Object b() {
        return invoke();
    }
}
