/*
 * Zero-size view group that pools ripple host views for one window. a hands a node its host view:
 * first the one already assigned, then a free one from f0, then a newly created one while fewer
 * than five exist, then one taken round-robin through nextHostIndex. disposeRippleIfNeeded returns
 * a node's view to f0. Every assignment and release updates both of g0's maps together, so a node
 * and its view always point at each other.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds up to five ripple host views for the ripple nodes of one window (a port of
 * material-ripple's RippleContainer): a node gets the host view it already has, else an unused one,
 * else a new one while fewer than five exist, else the next one in turn, taken from its node.
 * g0 maps nodes to host views and back; f0 holds the host views no node uses.
 */
public final class RippleContainer extends ViewGroup {
    private static final int MAX_RIPPLE_HOSTS = 5;

    public final AppRegistry g0 = new AppRegistry();
    public final List f0 = new ArrayList();
    /**
     * Every host view ever created, in creation order; it never shrinks, and nextHostIndex indexes
     * into it.
     */
    private final List rippleHosts = new ArrayList();
    /**
     * The next slot to create or take; it starts at 1 because slot 0 is made in the constructor,
     * and it wraps from 4 back to 0.
     */
    private int nextHostIndex;

    public RippleContainer(Context context) {
        super(context);
        setClipChildren(false);
        // Each host view is created and added up front, so no layout happens while a ripple starts
        RippleHostView initialHostView = new RippleHostView(context);
        addView(initialHostView);
        this.rippleHosts.add(initialHostView);
        this.f0.add(initialHostView);
        this.nextHostIndex = 1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures as zero so the container takes no space in its parent.
        setMeasuredDimension(0, 0);
    }

    @Override
    public void requestLayout() {
        // Host views never change this container's layout
    }

    // The host view for the node (getRippleHostView)
    public RippleHostView a(Indication node) {
        LinkedHashMap hostToView = (LinkedHashMap) this.g0.hostToView;
        LinkedHashMap viewToNode = (LinkedHashMap) this.g0.viewToNode;
        RippleHostView existing = (RippleHostView) hostToView.get(node);
        if (existing != null) {
            return existing;
        }
        RippleHostView hostView = this.f0.isEmpty() ? null : (RippleHostView) this.f0.remove(0);
        if (hostView == null) {
            // A new view is created only when nextHostIndex points past the last existing host and
            // fewer than five exist; e.g. with one host and an index of 1, a second host is
            // created.
            if (this.nextHostIndex > this.rippleHosts.size() - 1 && this.rippleHosts.size() < MAX_RIPPLE_HOSTS) {
                hostView = new RippleHostView(getContext());
                addView(hostView);
                this.rippleHosts.add(hostView);
            } else {
                // Otherwise the index names an existing host; with all five in use and an index of
                // 2, host 2 is taken from whichever node holds it.
                hostView = (RippleHostView) this.rippleHosts.get(this.nextHostIndex);
                // The view is taken from the node that had it: that node is reset and forgets it
                Indication previousNode = (Indication) viewToNode.get(hostView);
                if (previousNode != null) {
                    previousNode.onReset();
                    hostToView.remove(previousNode);
                    viewToNode.remove(hostView);
                    hostView.c();
                }
            }
            // Advances round-robin through 0, 1, 2, 3, 4 and back to 0, and only when no free view
            // was available.
            this.nextHostIndex = this.nextHostIndex < MAX_RIPPLE_HOSTS - 1 ? this.nextHostIndex + 1 : 0;
        }
        // Both maps are written together so the node finds its view and the view finds its node.
        hostToView.put(node, hostView);
        viewToNode.put(hostView, node);
        return hostView;
    }

    public RippleHostView getRippleHostView(Indication node) {
        return a(node);
    }

    // The node gives its host view back: the ripple is dropped and the view is free again
    public void disposeRippleIfNeeded(Indication node) {
        // The node is reset first, whether or not it currently holds a view.
        node.onReset();
        LinkedHashMap hostToView = (LinkedHashMap) this.g0.hostToView;
        RippleHostView hostView = (RippleHostView) hostToView.get(node);
        if (hostView != null) {
            // The ripple is cleared before the view returns to f0, so the next node receives it
            // with no drawable or callback.
            hostView.c();
            ((LinkedHashMap) this.g0.viewToNode).remove(hostView);
            hostToView.remove(node);
            this.f0.add(hostView);
        }
    }
}
