/*
 * Static access to RecyclerView's package-private recycler, child helper and animation runner.
 * addAnimatingView is the only method with logic of its own: it chooses how the holder's view
 * stays a child while it animates.
 */
package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView's package-private steps that the app's item-animation callbacks (ObjectWrapper2's
 * animateMove/animateChangeForViewHolder, RecyclerView's ViewInfoStore callbacks) run: take a
 * holder out of the scrap, keep an animating view attached (addAnimatingView), ask whether a
 * holder is ignored, and post the animation runner.
 */
public final class RecyclerViewInternals {
    private RecyclerViewInternals() {
    }

    public static void unscrapView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        recyclerView.mRecycler.unscrapView(holder);
    }

    /** RecyclerView.addAnimatingView: the holder's view stays a (hidden) child while it animates. */
    public static void addAnimatingView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // The parent is checked before unscrapView, so the branch below sees the view's parent as
        // it was on entry.
        boolean alreadyParented = view.getParent() == recyclerView;
        // The holder unscrapped here is the one getChildViewHolder finds for the view, not the
        // holder argument itself.
        recyclerView.mRecycler.unscrapView(recyclerView.getChildViewHolder(view));
        // There are three cases. A temporarily detached view is reattached at the end (index -1)
        // as hidden. A view whose parent is not this RecyclerView is added hidden. A view this
        // RecyclerView already parents is only hidden.
        if (holder.isTmpDetached()) {
            recyclerView.mChildHelper.attachViewToParent(view, -1, view.getLayoutParams(), true);
        } else if (!alreadyParented) {
            recyclerView.mChildHelper.addView(view, true);
        } else {
            recyclerView.mChildHelper.hide(view);
        }
    }

    public static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }

    public static void postAnimationRunner(RecyclerView recyclerView) {
        recyclerView.postAnimationRunner();
    }
}
