package app.servers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.checks.Checks;
import app.strings.StringDecoder;
import app.util.DecelerateInterpolator;

/**
 * When an animation ends, it is run once more at zero duration with a DecelerateInterpolator.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animator) {
        Checks.checkNotNullParameter(StringDecoder.decode(-209729258743L), animator);
        // run once more with no duration and a different interpolator
        animator.removeListener(this);
        animator.setDuration(0L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
