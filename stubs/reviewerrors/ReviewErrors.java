package reviewerrors;

import java.util.HashMap;

/** Stand-in for Play In-App Review's error tables: code to message, and code to its ReviewErrorCode anchor. */
public final class ReviewErrors {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final HashMap<Integer, String> anchors = new HashMap<>();

    static {
        // Only code -1; real tables hold every code.
        messages.put(-1, "The Play Store app is not installed or is not the official version.");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
    }

    private ReviewErrors() {
    }
}
