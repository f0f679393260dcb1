/*
 * A LayoutSpec whose layout step builds a LayoutAction of kind 4 from the constraints and the
 * cursor, then dispatches it through the cursor to the cursor's target. Scope, owner and item
 * loader are not used. DEFAULT is the shared instance, built with (0, 0, 3).
 */
package unnamed;

public final class DefaultLayoutSpec extends LayoutSpec {

    public static final DefaultLayoutSpec DEFAULT;

    static {
        DefaultLayoutSpec defaultLayoutSpec;
        DEFAULT = defaultLayoutSpec = new DefaultLayoutSpec(0, 0, 3);
    }

    public DefaultLayoutSpec(int n, int n1, int n2) {
        super(n, n1, n2);
    }

    @Override
    public final void layout(LayoutScope layoutScope, LayoutOwner layoutOwner, Cursor2 cursor2, LayoutConstraints layoutConstraints, ItemLoader itemLoader) {
        LayoutAction layoutAction = new LayoutAction(4, layoutConstraints, cursor2);
        Cursor2 cursor22 = cursor2.target;
        cursor2.dispatch(cursor22, layoutAction);
    }
}
