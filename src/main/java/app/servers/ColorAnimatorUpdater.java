/*
 * Tints a drawable on each animation frame with a colour blended in HSV between a start and an
 * end. Each of hue, saturation and value is interpolated linearly by the animated fraction and
 * written into outputHsv. The result is converted with Color.HSVToColor and applied through
 * DrawableCompat.setTint.
 */
package app.servers;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.drawable.DrawableCompat;
import app.strings.StringDecoder;

public final class ColorAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * A scratch array owned by the caller and overwritten on every frame. It must hold at least
     * three floats, as must startHsv and endHsv.
     */
    public final float[] outputHsv;
    public final float[] startHsv;
    public final float[] endHsv;
    public final Drawable drawable;

    public ColorAnimatorUpdater(float[] outputHsv, float[] startHsv, float[] endHsv, Drawable drawable) {
        this.outputHsv = outputHsv;
        this.startHsv = startHsv;
        this.endHsv = endHsv;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int clinit = VpnFragment.$r8$clinit;
        Intrinsics.checkNotNullParameter(outputHsv, StringDecoder.decode(-4491811652855L));
        Intrinsics.checkNotNullParameter(startHsv, StringDecoder.decode(-4513286489335L));
        Intrinsics.checkNotNullParameter(endHsv, StringDecoder.decode(-4539056293111L));
        Intrinsics.checkNotNullParameter(drawable, StringDecoder.decode(-4556236162295L));
        Intrinsics.checkNotNullParameter(valueAnimator, StringDecoder.decode(-4599185835255L));
        float startHue = startHsv[0];
        // Each channel moves from start to end with the fraction. For example, start hue 100, end
        // 60, fraction 0.5 gives 80.
        outputHsv[0] = ((endHsv[0] - startHue) * valueAnimator.getAnimatedFraction()) + startHue;
        // Hue is blended as a plain number with no wrap at 360. Start 350 and end 10 at fraction
        // 0.5 give 180, not 0.
        float startSaturation = startHsv[1];
        outputHsv[1] = ((endHsv[1] - startSaturation) * valueAnimator.getAnimatedFraction()) + startSaturation;
        float startValue = startHsv[2];
        outputHsv[2] = ((endHsv[2] - startValue) * valueAnimator.getAnimatedFraction()) + startValue;
        // HSVToColor produces a fully opaque colour, so any alpha on the drawable's previous tint
        // is not kept.
        DrawableCompat.setTint(drawable, Color.HSVToColor(outputHsv));
    }
}
