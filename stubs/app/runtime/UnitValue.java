package app.runtime;

/** Kotlin's Unit under the name the code writes: the one value a block without a result returns. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
