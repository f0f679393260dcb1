/*
 * View that owns at most one RippleDrawable and drives it by drawable state. A press sets the
 * pressed and enabled state, and a release clears the state so the ripple exits. b creates or
 * reuses the drawable for the bounded mode, sizes it through e and places the hotspot. c detaches
 * everything so a pooling container can hand the view to another node. Redraw requests go to
 * onInvalidateRipple instead of the view tree.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.jvm.functions.Function0;

/**
 * A view that draws press ripples with the platform RippleDrawable for one node at a time (a port
 * of material-ripple's RippleHostView): b adds a ripple, e updates its size, radius and colour, d
 * removes it, c drops it and the callback.
 */
public final class RippleHostView extends View {
    /**
     * Pressed together with enabled, because RippleDrawable shows a press only when its state
     * holds both.
     */
    private static final int[] PRESSED_STATE = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    /**
     * An empty state set releases the press and lets the ripple exit.
     */
    private static final int[] RESTING_STATE = {};

    private RippleDrawable ripple;
    /**
     * Boxed so that null means no drawable yet; b compares it to decide whether the mask must
     * change.
     */
    private Boolean bounded;
    private Function0 onInvalidateRipple;

    public RippleHostView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public void refreshDrawableState() {
        // The node draws this view itself; the platform does not drive its state
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // The drawable's redraw requests go to the owning node's callback, which draws this view;
        // with no callback they are dropped.
        Function0 callback = this.onInvalidateRipple;
        if (callback != null) {
            callback.invoke();
        }
    }

    // addRipple
    public void b(PressInteraction.Press press, boolean bounded, long size, int radius, long color, float alpha, Function0 onInvalidateRipple) {
        // The drawable is remade only when none exists or the bounded flag changed, since its mask
        // is fixed at creation; e.g. a bounded press followed by an unbounded one recreates it.
        if (this.ripple == null || !Boolean.valueOf(bounded).equals(this.bounded)) {
            createRipple(bounded);
            this.bounded = bounded;
        }
        RippleDrawable drawable = this.ripple;
        this.onInvalidateRipple = onInvalidateRipple;
        // Properties go in before the hotspot so the bounds used for the unbounded centre are
        // already current.
        e(size, radius, color, alpha);
        // Bounded ripples start at the press point; unbounded ones start at the centre of the
        // bounds.
        if (bounded) {
            drawable.setHotspot(RippleBridge.pressX(press), RippleBridge.pressY(press));
        } else {
            drawable.setHotspot(drawable.getBounds().centerX(), drawable.getBounds().centerY());
        }
        // Setting the pressed state last starts the ripple with its colour, size and hotspot
        // already in place.
        drawable.setState(PRESSED_STATE);
    }

    // The name ConnectionTask kind 5 calls b by (radius in pixels)
    public void addRipple(PressInteraction.Press press, boolean bounded, long size, float radius, long color, float alpha, Function0 onInvalidateRipple) {
        // The radius is rounded to whole pixels, e.g. 24.6 becomes 25.
        b(press, bounded, size, Math.round(radius), color, alpha, onInvalidateRipple);
    }

    // removeRipple
    public void d() {
        RippleDrawable drawable = this.ripple;
        if (drawable != null) {
            // Only the state changes; the drawable is kept so a later press can reuse it.
            drawable.setState(RESTING_STATE);
        }
    }

    // disposeRipple
    public void c() {
        // The callback is cleared first so the release in d calls no node that no longer owns this
        // view.
        this.onInvalidateRipple = null;
        d();
        RippleDrawable drawable = this.ripple;
        if (drawable != null) {
            // Detaching stops the dropped drawable from asking this view to redraw.
            drawable.setCallback(null);
        }
        this.ripple = null;
        this.bounded = null;
    }

    // setRippleProperties: size as packed float width/height
    public void e(long size, int radius, long color, float alpha) {
        RippleDrawable drawable = this.ripple;
        if (drawable == null) {
            return;
        }
        drawable.setColor(ColorStateList.valueOf(RippleBridge.rippleArgb(color, alpha)));
        // A radius of 0 or less leaves the drawable on its automatic radius, which RippleDrawable
        // derives from its bounds.
        if (radius > 0) {
            drawable.setRadius(radius);
        }
        // Size unpacks like RippleCalculator's, then rounds; e.g. 200.4 by 99.5 becomes 200 by 100
        // pixels.
        int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
        // The view's frame is set directly because this view is never laid out, which keeps the
        // view and drawable bounds equal.
        setLeft(0);
        setTop(0);
        setRight(width);
        setBottom(height);
        drawable.setBounds(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        RippleDrawable drawable = this.ripple;
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    private void createRipple(boolean bounded) {
        // A bounded ripple is clipped to the view bounds by a mask; an unbounded one has none
        Drawable mask = bounded ? new ColorDrawable(Color.WHITE) : null;
        // The colour starts transparent and is always replaced by e before the pressed state is
        // set.
        RippleDrawable drawable = new RippleDrawable(ColorStateList.valueOf(Color.TRANSPARENT), null, mask);
        drawable.setCallback(this);
        this.ripple = drawable;
    }
}
