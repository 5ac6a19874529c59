/*
 * When an animation ends, detaches this listener and starts the same animator again with zero
 * duration and a DecelerateInterpolator.
 */
package app.servers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import app.util.DecelerateInterpolator;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(-209729258743L));
        // run once more with no duration and a different interpolator
        animator.removeListener(this);
        animator.setDuration(0L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
