package a1;

import com.google.android.ump.ConsentForm;

/** Stand-in for UMP's form builder: z the form source, r() builds, C provides the form. */
public final class l_2 {
    public X2.m_2 z;
    public final X2.S_2 C;

    public l_2(X2.c_2 component) {
        C = new X2.S_2(() -> new ConsentForm(component));
    }

    public l_2 r() {
        return this;
    }
}
