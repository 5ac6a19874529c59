package m;

import android.content.Context;

/** Stand-in for Play Core app update's context module: the application context the component is built from. */
public final class a_2 {
    public final Context context;
    public final int kind;

    public a_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
