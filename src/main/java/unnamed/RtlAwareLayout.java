/*
 * Chooses between a primary and a fallback OverscrollHandle and passes the chosen handle's node to
 * z0 as currentItem. It also keeps one ScrollDelegateNode fed with that handle plus density,
 * constraints, orientation, layoutParams, reverseLayout and a direction flag. r0 resolves the
 * direction, picks the item and builds the delegate once. update and K push new parameters, X
 * reacts when the OverscrollLocals.a local changes, and s0 passes the current item to A0. Item
 * choice is always made by attachCurrentItem after currentItem is cleared.
 */
package unnamed;

public final class RtlAwareLayout extends DelegatingNode implements LocalConsumerNode, ReadObserverNode {
    public ScrollTarget layoutParams;
    public MotionBehavior density;
    public ClientSession constraints;
    public boolean reverseLayout;
    public boolean isPrimary;
    public OverscrollHandle fallbackItem;
    public OverscrollHandle primaryItem;
    public OverscrollSource currentKey;
    public ModifierNode currentItem;
    public ScrollDelegateNode delegate;
    public LayoutAxis orientation;
    public boolean isRtl;

    /**
     * When no item is current, it takes primaryItem if isPrimary is set, and fallbackItem
     * otherwise. The handle's node is passed to z0 and recorded as currentItem only when its X.n0
     * flag is false. An item that is already current goes back to z0 under the same check.
     */
    public final void attachCurrentItem() {
        ModifierNode currentItem = this.currentItem;
        if (currentItem == null) {
            // The primary path first calls EventuallyKt.b with a ViewBinderDispatcher for this
            // node, before primaryItem is read.
            if (this.isPrimary) {
                EventuallyKt.b(this, new ViewBinderDispatcher(0, this));
            }
            OverscrollHandle item = this.isPrimary ? this.primaryItem : this.fallbackItem;
            if (item != null) {
                ModifierNode2 node = item.i;
                if (!node.X.n0) {
                    z0(node);
                    this.currentItem = node;
                }
            }
        } else if (!((ModifierNode2) currentItem).X.n0) {
            z0(currentItem);
        }
    }

    /**
     * Reads the direction from the node chain only when n0 is set, and otherwise assumes Ltr. It
     * returns false only for Rtl with any orientation other than Vertical: Rtl and Vertical give
     * true, and Ltr always gives true.
     */
    public final boolean resolveDirection() {
        Paint2 direction = this.n0 ? NodeChainUtils.h(this).y0 : Paint2.Ltr;
        return direction != Paint2.Rtl || this.orientation == LayoutAxis.Vertical;
    }

    @Override
    public final void K() {
        boolean direction = resolveDirection();
        if (this.isRtl == direction) {
            return;
        }
        this.isRtl = direction;
        ScrollTarget layoutParams = this.layoutParams;
        LayoutAxis orientation = this.orientation;
        boolean isPrimary = this.isPrimary;
        OverscrollHandle contentItem = this.fallbackItem;
        boolean reverseLayout = this.reverseLayout;
        update(contentItem, this.density, this.constraints, orientation, layoutParams, isPrimary, reverseLayout);
    }

    /**
     * Stores new parameters, changes the attached item only when needed, then recomputes the
     * direction and pushes everything to the delegate if one exists.
     */
    public final void update(OverscrollHandle item, MotionBehavior density, ClientSession constraints, LayoutAxis orientation, ScrollTarget layoutParams, boolean isPrimary, boolean reverseLayout) {
        this.layoutParams = layoutParams;
        this.orientation = orientation;
        boolean primaryChanged = false;
        if (this.isPrimary != isPrimary) {
            this.isPrimary = isPrimary;
            primaryChanged = true;
        }
        boolean itemChanged = false;
        if (!Intrinsics.a(this.fallbackItem, item)) {
            this.fallbackItem = item;
            itemChanged = true;
        }
        // The item is re-chosen when isPrimary flipped, or when the fallback changed while it is
        // the one in use. A new fallback while the primary is in use is stored without detaching
        // anything.
        if (primaryChanged || (itemChanged && !isPrimary)) {
            ModifierNode currentItem = this.currentItem;
            if (currentItem != null) {
                A0(currentItem);
            }
            this.currentItem = null;
            attachCurrentItem();
        }
        this.reverseLayout = reverseLayout;
        this.density = density;
        this.constraints = constraints;
        // The direction is resolved after orientation is stored, because it depends on
        // orientation.
        boolean direction = resolveDirection();
        this.isRtl = direction;
        ScrollDelegateNode delegate = this.delegate;
        // The delegate exists only after r0, so updates made before r0 just set the fields.
        if (delegate != null) {
            delegate.L0(this.isPrimary ? this.primaryItem : this.fallbackItem, density, constraints, orientation, layoutParams, reverseLayout, direction);
        }
    }

    @Override
    public final void X() {
        // Nothing happens while the local value is unchanged, so repeated reads are cheap.
        OverscrollSource source = (OverscrollSource) LocalReads.a(this, OverscrollLocals.a);
        if (Intrinsics.a(source, this.currentKey)) {
            return;
        }
        this.currentKey = source;
        // Clearing primaryItem means the primary choice yields no item until primaryItem is set
        // again.
        this.primaryItem = null;
        ModifierNode currentItem = this.currentItem;
        if (currentItem != null) {
            A0(currentItem);
        }
        this.currentItem = null;
        attachCurrentItem();
        ScrollDelegateNode delegate = this.delegate;
        if (delegate != null) {
            ScrollTarget layoutParams = this.layoutParams;
            LayoutAxis orientation = this.orientation;
            // The delegate gets the item chosen after the reset, together with the direction flag
            // that is already stored.
            OverscrollHandle contentItem = this.isPrimary ? this.primaryItem : this.fallbackItem;
            boolean reverseLayout = this.reverseLayout;
            MotionBehavior density = this.density;
            ClientSession constraints = this.constraints;
            boolean direction = this.isRtl;
            delegate.L0(contentItem, density, constraints, orientation, layoutParams, reverseLayout, direction);
        }
    }

    @Override
    public final boolean o0() {
        return false;
    }

    @Override
    public final void r0() {
        // Direction and item are resolved before the delegate is built, so the delegate starts
        // with current values.
        this.isRtl = resolveDirection();
        attachCurrentItem();
        // The delegate is created once and reused on later calls.
        if (this.delegate == null) {
            ScrollTarget layoutParams = this.layoutParams;
            OverscrollHandle item = this.isPrimary ? this.primaryItem : this.fallbackItem;
            MotionBehavior density = this.density;
            LayoutAxis orientation = this.orientation;
            boolean reverseLayout = this.reverseLayout;
            boolean direction = this.isRtl;
            ClientSession constraints = this.constraints;
            ScrollDelegateNode node = new ScrollDelegateNode(item, density, constraints, orientation, layoutParams, reverseLayout, direction);
            z0(node);
            this.delegate = node;
        }
    }

    @Override
    public final void s0() {
        // The current item goes to A0, but the field keeps it, so a later attachCurrentItem treats
        // it as still current.
        ModifierNode currentItem = this.currentItem;
        if (currentItem != null) {
            A0(currentItem);
        }
    }
}
