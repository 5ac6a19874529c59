package Y3;

/**
 * Stand-in helpers under the name the code writes; G(icon, sizeDp) is Iconics' sizeDp setter;
 * r and l are play-services-basement's Preconditions checkNotNull and checkMainThread.
 */
public final class e_2 {
    private e_2() {
    }

    public static <T> T r(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void l(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void G(M5.d_2 icon, int sizeDp) {
        icon.setSizeDp(sizeDp);
    }
}
