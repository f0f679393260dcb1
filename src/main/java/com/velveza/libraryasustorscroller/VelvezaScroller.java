/*
 * Draws a draggable scroll handle with a text label next to it, over a RecyclerView, along the
 * right edge of this FrameLayout. Touches on the handle go to TouchListenerRouter, and the list's
 * scroll events go to an internal listener that setRecyclerView registers. setRecyclerView must
 * therefore be called before positionForOffset is used. Visibility runs through setViewVisible:
 * showing cancels any pending hide, hiding waits two seconds on hideHandler, and both do nothing
 * while the scroller is disabled. The static helpers let other classes reach the private height
 * and visibility methods.
 */
package com.velveza.libraryasustorscroller;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ActionListener;
import com.velveza.aifoto.plus.R;
import unnamed.InvalidateTask;
import unnamed.TouchListenerRouter;

public class VelvezaScroller extends FrameLayout {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerView.OnScrollListener externalScrollListener;
    public boolean dragging = false;
    public float lastTouchY = 0;
    public float initialTouchY = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view.
     */
    public final Handler hideHandler = new Handler();
    public final View scrollHandle;
    public final TextView indicatorText;
    public final InvalidateTask hideRunnable = new InvalidateTask(4, this);
    public boolean scrollerEnabled = true;
    public final ActionListener internalScrollListener = new ActionListener(3, this);

    public VelvezaScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.scroller_layout, this);
        this.scrollHandle = findViewById(R.id.scroll_handle);
        this.indicatorText = findViewById(R.id.indicator);
        this.scrollHandle.setOnTouchListener(new TouchListenerRouter(0, this));
        this.indicatorText.setVisibility(View.GONE);
    }

    public static void applyViewVisible(VelvezaScroller velvezaScroller, boolean z) {
        velvezaScroller.setViewVisible(z);
    }

    public static int realHeightOf(VelvezaScroller velvezaScroller) {
        return velvezaScroller.getRealHeight();
    }

    // Maps a handle offset to an adapter position
    public static int positionForOffset(VelvezaScroller velvezaScroller, float f) {
        return (int) ((f / velvezaScroller.getRealHeight()) * velvezaScroller.recyclerView.getAdapter().getItemCount());
    }

    /**
     * This is the usable track: the handle's top can move only from 0 to the view height minus the
     * handle height.
     */
    private int getRealHeight() {
        return getHeight() - scrollHandle.getHeight();
    }

    private int getRealWidth() {
        return getWidth() - scrollHandle.getWidth();
    }

    private void setViewVisible(boolean visible) {
        if (scrollerEnabled) {
            if (visible) {
                hideHandler.removeCallbacks(hideRunnable);
                setVisibility(View.VISIBLE);
            } else {
                // Showing again removes every queued hideRunnable, so only a hide requested after
                // the last show stays pending.
                hideHandler.postDelayed(hideRunnable, 2000);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // offsetY centres the label vertically on the handle; for example, a 48 px handle and a 24
        // px label give 12.
        int offsetY = (scrollHandle.getHeight() - indicatorText.getHeight()) / 2;
        scrollHandle.setX(getRealWidth());
        // The label sits to the left of the handle, with a 12 dp gap converted to pixels for the
        // current display.
        indicatorText.setX(scrollHandle.getX() - indicatorText.getWidth() -
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        indicatorText.setY(scrollHandle.getY() + offsetY);
    }

    public void setHandleMessage(String message) {
        indicatorText.setVisibility(View.VISIBLE);
        indicatorText.setText(message);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // The list is stored for positionForOffset, and internalScrollListener is registered on
        // it.
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(internalScrollListener);
    }

    public void setRecyclerViewOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        externalScrollListener = onScrollListener;
    }

    /**
     * Disabling sets the view to GONE and makes setViewVisible ignore later requests; a hide that
     * is already posted is not cancelled here.
     */
    public void setScrollerEnable(boolean enabled) {
        this.scrollerEnabled = enabled;
        setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
