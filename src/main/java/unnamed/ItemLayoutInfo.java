/*
 * A mutable record for one run of layout items. The orientation, the maximum item count and the
 * parent anchor are fixed at construction. The weight (starting at zero), the index range, the
 * item list and the edge anchors are filled in afterwards by callers.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemLayoutInfo {

    public final boolean isVertical;
    public final int maxItems;
    public float weight;
    public int firstIndex;
    public int lastIndex;
    public LayoutAnchor startAnchor;
    public ArrayList items;

    public LayoutAnchor leftAnchor;
    public final LayoutAnchor parent;
    public LayoutAnchor rightAnchor;
    public LayoutAnchor topAnchor;
    public LayoutAnchor bottomAnchor;
    public LayoutAnchor endAnchor;

    public boolean flagN;
    public boolean flagO;
    public boolean flagP;
    public boolean flagQ;

    public ItemLayoutInfo(LayoutAnchor parent, int maxItems, boolean isVertical) {
        this.weight = 0.0f;
        this.parent = parent;
        this.maxItems = maxItems;
        this.isVertical = isVertical;
    }
}
