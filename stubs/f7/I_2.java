package f7;

/** kotlinx.coroutines' Dispatchers under the name the code writes; its default is only read into unused locals. */
public final class I_2 {
    public static final l7.e_2 a = new l7.e_2();

    private I_2() {
    }
}
