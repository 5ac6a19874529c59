package tasks;

/** Stand-in for gms Tasks' TaskCompletionSource: field task is getTask(). */
public final class PlayTaskSource {
    public final PlayTask task = new PlayTask();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
