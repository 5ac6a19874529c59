package G3;

import android.app.PendingIntent;

/**
 * Stand-in for Play Core's AppUpdateInfo: field a is updateAvailability (1 = UPDATE_NOT_AVAILABLE,
 * 2 = UPDATE_AVAILABLE, 3 = DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS); a(options) is the update flow's
 * intent, null when no update of that kind is allowed.
 */
public final class a_2 {
    public final int a;
    private final PendingIntent updateIntent;

    public a_2(int availability, PendingIntent updateIntent) {
        this.a = availability;
        this.updateIntent = updateIntent;
    }

    /**
     * The options are ignored here, unlike Play Core, which picks an intent by update type.
     */
    public PendingIntent a(k_2 options) {
        return updateIntent;
    }
}
