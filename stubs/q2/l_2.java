package q2;

import o.G1_2;

/** Stand-in for Play Core app update's component builder: field z is the context module, v() builds. */
public final class l_2 {
    public m.a_2 z;

    public G1_2 v() {
        if (z == null) {
            throw new IllegalStateException("context module not set");
        }
        return new G1_2(z);
    }
}
