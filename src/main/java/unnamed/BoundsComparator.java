/*
 * Orders accessibility node wrappers by their on-screen bounds. It compares the top edge first,
 * then the left edge, then the bottom, then the right. When isRtl is set, the left and right
 * comparisons are reversed, so nodes sort in reading order for either direction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Comparator;

public final class BoundsComparator implements Comparator {
    public final boolean isRtl;
    public final ContextKey owner;
    /**
     * Every compare call reuses these two rects to receive screen bounds, so no Rect is allocated
     * per comparison and their contents are overwritten each time.
     */
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();

    public BoundsComparator(boolean z, ContextKey owner) {
        this.isRtl = z;
        this.owner = owner;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2)
	{
        Rect rect = this.firstBounds;
        AccessibilityNodeInfo firstNode = ((AccessibilityNodeWrapper) obj).node;
        firstNode.getBoundsInScreen(rect);
        Rect rect2 = this.secondBounds;
        AccessibilityNodeInfo secondNode = ((AccessibilityNodeWrapper) obj2).node;
        secondNode.getBoundsInScreen(rect2);
        int i = rect.top;
        int i2 = rect2.top;
        // A smaller top edge sorts first whatever the direction: tops 10 and 40 give -1.
        if (i >= i2) {
            if (i <= i2) {
                int i3 = rect.left;
                int i4 = rect2.left;
                boolean z = this.isRtl;
                // With equal tops, lefts 5 and 20 give -1 left-to-right but 1 right-to-left, which
                // puts the rightmost node first.
                if (i3 < i4) {
                    return z ? 1 : -1;
                }
                if (i3 > i4) {
                    return z ? -1 : 1;
                }
                int i5 = rect.bottom;
                int i6 = rect2.bottom;
                if (i5 < i6) {
                    return -1;
                }
                if (i5 <= i6) {
                    int i7 = rect.right;
                    int i8 = rect2.right;
                    if (i7 < i8) {
                        return z ? 1 : -1;
                    }
                    if (i7 <= i8) {
                        return 0;
                    }
                    return z ? -1 : 1;
                }
                return 1;
            }
            return 1;
        }
        return -1;
    }
}
