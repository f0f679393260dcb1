/*
 * A SwipeRefreshLayout whose refresh state calls go straight to the superclass. It also holds a
 * main-thread Handler that is created lazily, and a static helper that turns the spinner on
 * through the superclass.
 */
package com.velveza.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class PostponeSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Built on the first getDisplayHandler call, so constructing the view does not allocate a
     * Handler.
     */
    public final Lazy displayHandler$delegate;
    public static final int $stable = 0;

    public PostponeSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.displayHandler$delegate = LazyKt.lazy(PostponeSwipeRefreshLayout::displayHandler_delegate$lambda$0);
    }

    private final Handler getDisplayHandler() {
        return (Handler) this.displayHandler$delegate.getValue();
    }

    /**
     * Binds to the main looper, so work posted through this Handler runs on the UI thread
     * whichever thread posts it.
     */
    private static final Handler displayHandler_delegate$lambda$0() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Turns the spinner on through super$setRefreshing, which reaches SwipeRefreshLayout directly
     * rather than going through this class's setRefreshing override.
     */
    private static final void setPostponeRefreshingAction(PostponeSwipeRefreshLayout this_$postponeRefreshingAction) {
        this_$postponeRefreshingAction.super$setRefreshing(true);
    }

    @Override
    public final boolean isRefreshing() {
        return super.isRefreshing();
    }

    public final void setPostponeTime(long time) {}

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
    }

    // Lets the static callback reach the superclass implementation.
    private void super$setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
    }
}
