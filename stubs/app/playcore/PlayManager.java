package app.playcore;

import review.ReviewHolder;

/** Stand-in for ReviewManagerFactory.create(context)'s manager under the name ActionRunnable writes. */
public final class PlayManager extends ReviewHolder {
    public PlayManager(PlayService service) {
        super(service);
    }
}
