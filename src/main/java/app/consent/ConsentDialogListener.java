package app.consent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs its callback on any button click. The index only picks the label used in the null check,
 * and every case calls b() the same way.
 */
public final class ConsentDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int index;
    public final V6.a_2 callback;

    public ConsentDialogListener(V6.a_2 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int which) {
        V6.a_2 unitFunction = this.callback;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(unitFunction, "$okBtnClicked");
                unitFunction.b();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(unitFunction, "$okBtnClicked");
                unitFunction.b();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(unitFunction, "$onCancel");
                unitFunction.b();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(unitFunction, "$okBtnClicked");
                unitFunction.b();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(unitFunction, "$okBtnClicked");
                unitFunction.b();
                break;
            default:
                Intrinsics.checkNotNullParameter(unitFunction, "$reloadForm");
                unitFunction.b();
                break;
        }
    }
}
