package androidx.fragment.app;

/**
 * FragmentActivity under the name the code writes, with its fragment controller as field Q; it
 * sits on AppCompatActivity (i.t_2) so the app's activities can be both.
 */
public abstract class H_2 extends i.t_2 {
    public final x_2 Q = new x_2(this);
}
