package X2;

/**
 * Stand-in for UMP's ConsentInformation internals: a store, b request runner, c form loader,
 * e whether an update was requested (guarded by d).
 */
public class V_2 {
    public final e_2 a;
    public final S0.J_2 b;
    public final l_2 c;
    public final Object d = new Object();
    public boolean e;

    public V_2(e_2 a, S0.J_2 b, l_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
