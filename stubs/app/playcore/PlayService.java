package app.playcore;

import android.content.Context;

import review.ReviewManagerImpl;

/** Stand-in for Play In-App Review's review service under the name ActionRunnable writes. */
public final class PlayService extends ReviewManagerImpl {
    public PlayService(Context context) {
        super(context);
    }
}
