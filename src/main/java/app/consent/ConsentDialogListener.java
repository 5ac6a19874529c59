/*
 * Forwards a dialog button click to a stored callback, whichever button was pressed.
 */
package app.consent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Runs its callback on any button click. The index only picks the label used in the null check,
 * and every case calls invoke() the same way.
 */
public final class ConsentDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int index;
    public final Function0 callback;

    /**
     * The callback comes first and the index second; onClick ignores both the dialog and the which
     * argument.
     */
    public ConsentDialogListener(Function0 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int which) {
        Function0 unitFunction = this.callback;
        // Each case checks the callback for null under its own label and then invokes it once;
        // index 5, which the consent reload dialog passes, falls to the default case.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(unitFunction, "$okBtnClicked");
                unitFunction.invoke();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(unitFunction, "$okBtnClicked");
                unitFunction.invoke();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(unitFunction, "$onCancel");
                unitFunction.invoke();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(unitFunction, "$okBtnClicked");
                unitFunction.invoke();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(unitFunction, "$okBtnClicked");
                unitFunction.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(unitFunction, "$reloadForm");
                unitFunction.invoke();
                break;
        }
    }
}
