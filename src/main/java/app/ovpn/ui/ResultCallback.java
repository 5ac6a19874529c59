/*
 * Adapter from the f3.e_2 listener interface to a Kotlin Function1, so that a task's completion
 * value reaches a lambda such as ActivityStateHandler. c makes one null check on callback and then
 * one invocation. The callback's return value is discarded.
 */
package app.ovpn.ui;

import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.services.VPNService;

import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the value to callback.j unchanged; kind only chooses which class's stability field is
 * read and which string goes to Intrinsics.checkNotNullParameter. MainStartTask registers kind 1.
 */
public final class ResultCallback implements f3.e_2 {
    public final int kind;
    /**
     * Invoked once per call to c; a null callback throws at the check, before any invocation.
     */
    public final Function1 callback;

    public ResultCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void c(Object value) {
        // Kinds above 2 fall to the default, which behaves the same as kind 2.
        switch (this.kind) {
            case 0:
                int mainStability = MainActivity.stability;
                Intrinsics.checkNotNullParameter(this.callback, StringDecoder.decode(-48614010684663L));
                this.callback.invoke(value);
                break;
            case 1:
                int otherMainStability = MainActivity.stability;
                Intrinsics.checkNotNullParameter(this.callback, StringDecoder.decode(-48639780488439L));
                this.callback.invoke(value);
                break;
            case 2:
                int serviceStability = VPNService.stability;
                Intrinsics.checkNotNullParameter(this.callback, StringDecoder.decode(-64977836082423L));
                this.callback.invoke(value);
                break;
            default:
                int otherServiceStability = VPNService.stability;
                Intrinsics.checkNotNullParameter(this.callback, StringDecoder.decode(-64806037390583L));
                this.callback.invoke(value);
                break;
        }
    }
}
