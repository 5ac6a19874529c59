/*
 * A flag shared by the whole process that stays false until code sets it.
 */
package base;

/** Layout variants: enabled when the traffic panel has its own toggle apart from the connect button. */
public final class Features {
    public static boolean enabled;

    private Features() {
    }
}
