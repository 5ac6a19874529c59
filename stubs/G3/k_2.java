package G3;

/** Stand-in for Play Core's AppUpdateOptions: k_2.a().a() builds the default options. */
public final class k_2 {
    private k_2() {
    }

    public static Builder a() {
        return new Builder();
    }

    /** Stand-in for AppUpdateOptions.Builder: a() is build(). */
    public static final class Builder {
        public k_2 a() {
            return new k_2();
        }
    }
}
