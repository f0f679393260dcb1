/*
 * Turns raw touch events into drags and flings for a zoomable view held as the listener's payload.
 * onTouchEvent follows one active pointer and measures each move from the last processed position.
 * Once total movement passes the touch slop, it shifts the ZoomController's matrix by each move's
 * delta and lets the parent intercept only when dragging against an edge. On lift, a fast enough
 * velocity starts a fling bounded by how far the displayed content overhangs the view. At the end
 * of every event, pointerIndex is recomputed for use by the next one.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class TouchGestureHandler {
    /**
     * Pixels per second, compared against velocities computed with units of 1000, which are also
     * per second.
     */
    public final float minFlingVelocity;
    /**
     * Distance in pixels a pointer must travel from the down point before a move counts as a drag.
     */
    public final float touchSlop;

    /**
     * Exists only from a down event until the up or cancel that recycles it and sets it to null.
     */
    public VelocityTracker velocityTracker;
    public boolean isDragging;

    public float lastX;
    public float lastY;

    public final ShareReceiverHolder listener;
    public final ScaleGestureDetector scaleDetector;
    /**
     * -1 means no pointer is down; it is set on down and cleared on up and cancel.
     */
    public int activePointerId = -1;
    /**
     * Index of the active pointer as of the previous event; a stale value can make
     * getX(pointerIndex) throw, which the fallbacks below catch.
     */
    public int pointerIndex = 0;

    public TouchGestureHandler(Context context, ShareReceiverHolder multiTypeDelegate) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        listener = multiTypeDelegate;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener(0, this));
    }

    public final void onTouchEvent(final MotionEvent ev) {
        float downY;
        float downX;
        // Masking with 255 keeps only the action code: 0 down, 1 up, 2 move, 3 cancel, 6 a
        // secondary pointer up.
        switch (ev.getAction() & 255) {
            case 0:
                activePointerId = ev.getPointerId(0);

                VelocityTracker newTracker = VelocityTracker.obtain();
                velocityTracker = newTracker;
                if (newTracker != null) {
                    newTracker.addMovement(ev);
                }
                try {
                    // If the stored index is invalid for this event, getX throws and the first
                    // pointer's coordinate is used instead.
                    downX = ev.getX(pointerIndex);
                } catch (Exception e) {
                    downX = ev.getX();
                }
                lastX = downX;
                try {
                    downY = ev.getY(pointerIndex);
                } catch (Exception e) {
                    downY = ev.getY();
                }
                lastY = downY;
                // Each new gesture has to pass the slop again before it drags.
                isDragging = false;
                break;
            case 1:
                activePointerId = -1;

                // A fling is considered only when the gesture had become a drag; a tap or short
                // move just recycles the tracker.
                if (isDragging && velocityTracker != null) {
                    try {
                        lastX = ev.getX(pointerIndex);
                    } catch (Exception e) {
                        lastX = ev.getX();
                    }
                    try {
                        lastY = ev.getY(pointerIndex);
                    } catch (Exception e) {
                        lastY = ev.getY();
                    }
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = velocityTracker.getXVelocity();
                    float yVelocity = velocityTracker.getYVelocity();
                    // The faster axis decides. Example: x velocity 300, y velocity -900 and a
                    // minimum of 150 give 900 >= 150, so a fling starts.
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= minFlingVelocity) {
                        ZoomController zoomController = (ZoomController) listener.payload;
                        FlingRunnable flingRunnable = new FlingRunnable(zoomController, zoomController.view.getContext());
                        zoomController.flingRunnable = flingRunnable;
                        View view = zoomController.view;
                        int width = (view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight();
                        int height = (view.getHeight() - view.getPaddingTop()) - view.getPaddingBottom();
                        zoomController.cancelFling();
                        RectF displayRect = zoomController.getDisplayRect(zoomController.getDisplayMatrix());
                        if (displayRect != null) {
                            // Velocities are negated because the scroller works in offsets of
                            // -left and -top, which move opposite to the content.
                            float flingVelocityX = -xVelocity;
                            float flingVelocityY = -yVelocity;
                            // Example: display rect left -200, width 1500, view width 1000 gives
                            // startX 200 and a range of 0 to 500. When the content is no wider
                            // than the view, both bounds equal startX, so there is no horizontal
                            // travel.
                            int startX = Math.round(-displayRect.left);
                            float viewWidth = width;
                            int maxX;
                            int minX;
                            if (viewWidth < displayRect.width()) {
                                maxX = Math.round(displayRect.width() - viewWidth);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-displayRect.top);
                            float viewHeight = height;
                            int minY;
                            int maxY;
                            if (viewHeight < displayRect.height()) {
                                maxY = Math.round(displayRect.height() - viewHeight);
                                minY = 0;
                            } else {
                                minY = startY;
                                maxY = minY;
                            }
                            flingRunnable.lastX = startX;
                            flingRunnable.lastY = startY;
                            // The scroller is started unless both axes already sit at their
                            // maximum offsets.
                            if (startX != maxX || startY != maxY) {
                                flingRunnable.scroller.fling(startX, startY, (int) flingVelocityX, (int) flingVelocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        view.post(zoomController.flingRunnable);
                    }
                }
                // The tracker is recycled on every up, fling or not.
                VelocityTracker upTracker = velocityTracker;
                if (upTracker != null) {
                    upTracker.recycle();
                    velocityTracker = null;
                    break;
                }
                break;
            case 2:
                float x;
                try {
                    x = ev.getX(pointerIndex);
                } catch (Exception e) {
                    x = ev.getX();
                }
                float y;
                try {
                    y = ev.getY(pointerIndex);
                } catch (Exception e) {
                    y = ev.getY();
                }
                float dx = x - lastX;
                float dy = y - lastY;
                if (!isDragging) {
                    // Example: slop 8 with dx 6 and dy 6 gives sqrt(72), about 8.49, so dragging
                    // starts and this same move's delta is applied.
                    isDragging = Math.sqrt((dy * dy) + (dx * dx)) >= touchSlop;
                }
                if (isDragging) {
                    ZoomController zoomController = (ZoomController) listener.payload;
                    TouchGestureHandler gestureHandler = zoomController.gestureHandler;
                    // No translation happens while the controller's scale detector reports a pinch
                    // in progress, but lastX and lastY still advance below.
                    if (!gestureHandler.scaleDetector.isInProgress()) {
                        zoomController.matrix.postTranslate(dx, dy);
                        zoomController.updateMatrix();
                        ViewParent parent = zoomController.view.getParent();
                        if (zoomController.scrollEnabled && !gestureHandler.scaleDetector.isInProgress() && !zoomController.isAnimating) {
                            int horizontalEdge = zoomController.horizontalScrollEdge;
                            int verticalEdge = zoomController.verticalScrollEdge;
                            // The parent may take over the gesture only when dragging against an edge
                            boolean pastEdge = horizontalEdge == 2
                                    || (horizontalEdge == 0 && dx >= 1.0f)
                                    || (horizontalEdge == 1 && dx <= -1.0f)
                                    || (verticalEdge == 0 && dy >= 1.0f)
                                    || (verticalEdge == 1 && dy <= -1.0f);
                            if (pastEdge && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    // Before a drag starts, lastX and lastY stay at the down point, so slop is
                    // measured from the down point and not per move.
                    lastX = x;
                    lastY = y;
                    VelocityTracker moveTracker = velocityTracker;
                    if (moveTracker != null) {
                        moveTracker.addMovement(ev);
                    }
                }
                break;
            case 3:
                activePointerId = -1;
                VelocityTracker cancelTracker = velocityTracker;
                if (cancelTracker != null) {
                    cancelTracker.recycle();
                    velocityTracker = null;
                    break;
                }
                break;
            case 6:
                // A pointer went up: if it was the active one, switch to another pointer
                int actionIndex = (ev.getAction() & 65280) >> 8;
                if (ev.getPointerId(actionIndex) == activePointerId) {
                    // Index 1 takes over when pointer 0 leaves; for any other index, pointer 0
                    // takes over.
                    int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newIndex);
                    lastX = ev.getX(newIndex);
                    lastY = ev.getY(newIndex);
                    break;
                }
                break;
        }
        int pointerId = activePointerId;
        // When no pointer is active, id 0 is looked up; findPointerIndex returns -1 if that id is
        // absent, and the next event's getX fallback handles that.
        pointerIndex = ev.findPointerIndex(pointerId != -1 ? pointerId : 0);
    }
}
