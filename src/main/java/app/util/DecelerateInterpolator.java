/*
 * Maps animation progress to an eased output that runs from 1 down to 0.
 */
package app.util;

import android.animation.TimeInterpolator;

/** Eases from the end value back to the start, slowing down: (1 - t)². A run at zero duration lands on the start. */
public final class DecelerateInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        // An input of 0.5 gives 0.25, and 0.9 gives 0.01.
        float rest = 1f - input;
        return rest * rest;
    }
}
