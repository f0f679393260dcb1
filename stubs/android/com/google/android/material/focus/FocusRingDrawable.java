// Plain stand-in for a later material release's focus ring drawable (the served material is 1.11.0, which has no
// com.google.android.material.focus package): a ring stroked around its bounds; called members only.
package com.google.android.material.focus;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A focus ring drawn around its bounds; k0 is the ring's alpha (0 to 1), which FocusRingAlphaProperty
 * animates.
 */
public class FocusRingDrawable extends Drawable {
    public float k0 = 1.0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public FocusRingDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
        paint.setColor(0xFF000000);
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        float half = paint.getStrokeWidth() / 2.0f;
        rect.inset(half, half);
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, k0)) * 255.0f));
        canvas.drawRoundRect(rect, half * 4.0f, half * 4.0f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        k0 = alpha / 255.0f;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
