package review;

import android.content.Context;

import playcore.PlayCoreClient;
import playlog.PlayLogger;

/**
 * Stand-in for Play In-App Review's review service as a device without the Play Store has it: client
 * stays null, so every review request fails with ReviewException code -1.
 */
public class ReviewManagerImpl {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    public final PlayCoreClient client;

    public ReviewManagerImpl(Context context) {
        this.packageName = context.getPackageName();
        this.client = null;
    }
}
