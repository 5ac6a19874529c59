package X2;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for UMP's form loader: a provides form builders (a1.l_2), b the form the last update found. */
public final class l_2 {
    public final S_2 a;
    public final AtomicReference<m_2> b = new AtomicReference<>();

    public l_2(S_2 a) {
        this.a = a;
    }
}
