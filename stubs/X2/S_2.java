package X2;

import java.util.function.Supplier;

/** Stand-in for UMP's internal provider: a_4() gets what it provides. */
public final class S_2 {
    private final Supplier<?> source;

    public S_2(Supplier<?> source) {
        this.source = source;
    }

    public Object a_4() {
        return source.get();
    }
}
