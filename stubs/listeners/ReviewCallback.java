package listeners;

import playcore.PlayCoreClient;
import tasks.OnCompleteListener;
import tasks.PlayTask;
import tasks.PlayTaskSource;

/** Stand-in for Play Core's completion listener: a finished task leaves the client's pending list. */
public final class ReviewCallback implements OnCompleteListener {
    private final PlayCoreClient client;
    private final PlayTaskSource source;

    public ReviewCallback(PlayCoreClient client, PlayTaskSource source, int kind) {
        this.client = client;
        this.source = source;
    }

    @Override
    public void onComplete(PlayTask task) {
        synchronized (client.lock) {
            client.pendingTasks.remove(source);
        }
    }
}
