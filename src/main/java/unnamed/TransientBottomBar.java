/*
 * Holds a bottom bar's context, view and animation settings. It shows the view by making it
 * visible and posting SnackbarTask's step 2 to the view's message queue.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * A bar shown for a while at the bottom of a screen (what Material's
 * BaseTransientBottomBar does): its view, how it animates in (fade and scale, or slide up) and the
 * bottom gesture inset it keeps clear of. SnackbarTask runs its show steps.
 */
public class TransientBottomBar {
    public static final String TAG = "BaseTransientBottomBar";

    public final Context context;
    public final SnackbarLayout view;
    public TimeInterpolator alphaInterpolator = new LinearInterpolator();
    public TimeInterpolator scaleInterpolator = new DecelerateInterpolator();
    public TimeInterpolator slideInterpolator = new DecelerateInterpolator();
    /**
     * Lengths of the fade and slide animations. Alpha changes linearly, while scale and slide
     * decelerate.
     */
    public int fadeDuration = 150;
    public int slideDuration = 250;
    /** The bottom gesture inset of the window, and the part of it the bar's margin already keeps. */
    public int gestureInsetBottom;
    public int appliedGestureInset;

    public TransientBottomBar(Context context, SnackbarLayout view) {
        this.context = context;
        this.view = view;
    }

    /** Shows the view and starts its animation in (SnackbarTask step 2) once it is laid out. */
    public void showView() {
        // Made visible before the step is posted, because a gone view is not measured or laid out.
        this.view.setVisibility(View.VISIBLE);
        this.view.post(new SnackbarTask(this, 2));
    }
}
