package app.consent;

import q4.X_2;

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
                X_2.i("$okBtnClicked", unitFunction);
                unitFunction.b();
                break;
            case 1:
                X_2.i("$okBtnClicked", unitFunction);
                unitFunction.b();
                break;
            case 2:
                X_2.i("$onCancel", unitFunction);
                unitFunction.b();
                break;
            case 3:
                X_2.i("$okBtnClicked", unitFunction);
                unitFunction.b();
                break;
            case 4:
                X_2.i("$okBtnClicked", unitFunction);
                unitFunction.b();
                break;
            default:
                X_2.i("$reloadForm", unitFunction);
                unitFunction.b();
                break;
        }
    }
}
