package tasks;

/** Stand-in for gms Tasks' OnCompleteListener: told once its task has finished. */
public interface OnCompleteListener {
    void onComplete(PlayTask task);
}
