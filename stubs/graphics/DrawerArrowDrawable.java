package graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's drawer icon: three bars at progress 0, turning into an arrow
 * pointing back at progress 1.
 */
public final class DrawerArrowDrawable extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 12F);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    /**
     * Unlike the support drawable, this one neither spins nor mirrors for right-to-left layouts;
     * at progress 1 the outer bars meet the middle one at its left end.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float x = bounds.exactCenterX(), y = bounds.exactCenterY(), gap = size / 4F;
        float left = x - size * 0.375F, right = x + size * 0.375F;
        float outerRight = right - (right - x) * progress;
        canvas.drawLine(left, y, right, y, paint);
        canvas.drawLine(left, y - gap * (1 - progress), outerRight, y - gap, paint);
        canvas.drawLine(left, y + gap * (1 - progress), outerRight, y + gap, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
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
