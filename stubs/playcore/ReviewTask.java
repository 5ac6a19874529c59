package playcore;

import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.ReviewException;

import tasks.PlayTaskSource;

/**
 * Stand-in for Play Core's review request runnables: kind 0 runs the request once bound (there is no
 * service to bind to), kind 2 asks the review service, which is absent, so the task fails with code -1.
 */
public final class ReviewTask implements Runnable {
    private final PlayTaskSource source;
    private final Object request;
    private final int kind;

    public ReviewTask(Object owner, PlayTaskSource source, Object request, int kind) {
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Runnable) request).run();
        } else {
            source.setException(new ReviewException(new Status(-1, "No review service", null, null)));
        }
    }
}
