package app.dialog;

/** AppCompat's alert parameters under the name the code writes; only the message is set. */
public final class DialogParams {
    public CharSequence message;
}
