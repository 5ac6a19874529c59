/*
 * Fills its bounds with the tint colour for the current state, scaled by the alpha, where Iconics'
 * IconicsDrawable draws the icon's glyph; setSizeDp sets both the bounds and the intrinsic size.
 */
package M5;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Iconics' IconicsDrawable: a solid square in its tint colour (e) at its size in dp.
 * Field a is the Resources it was made with.
 */
public class d_2 extends Drawable {
    public final Resources a;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorStateList colors = ColorStateList.valueOf(0xFF000000);
    private int sizePx = -1;
    private int alpha = 255;

    public d_2(Context context) {
        this.a = context.getResources();
    }

    /** Sets the tint colour list. */
    public void e(ColorStateList colors) {
        this.colors = colors;
        invalidateSelf();
    }

    /** Sets the size in dp. */
    public void setSizeDp(int sizeDp) {
        sizePx = Math.round(sizeDp * a.getDisplayMetrics().density);
        setBounds(0, 0, sizePx, sizePx);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        int color = colors.getColorForState(getState(), colors.getDefaultColor());
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public boolean isStateful() {
        return colors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        invalidateSelf();
        return colors.isStateful();
    }

    @Override
    public int getIntrinsicWidth() {
        return sizePx;
    }

    @Override
    public int getIntrinsicHeight() {
        return sizePx;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
