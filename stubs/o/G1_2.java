package o;

/**
 * Stand-in for Play Core app update's singleton component, built from the context module: field E
 * provides the AppUpdateManager.
 */
public final class G1_2 {
    public final m.a_2 module;
    public final H3.c_2 E = new H3.c_2();

    public G1_2(m.a_2 module) {
        this.module = module;
    }
}
