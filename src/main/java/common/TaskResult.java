package common;

/** How a billing task ended: its response code (0 is OK). */
public final class TaskResult {
    public final int code;

    public TaskResult(int code) {
        this.code = code;
    }
}
