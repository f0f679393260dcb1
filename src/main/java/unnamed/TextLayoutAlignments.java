/*
 * Looks up the Layout.Alignment constants named ALIGN_LEFT and ALIGN_RIGHT by name when the class
 * loads and stores them in two static fields. A name that is not found leaves its field at
 * ALIGN_NORMAL, so neither field is null.
 */
package unnamed;

import android.text.Layout.Alignment;

public abstract class TextLayoutAlignments {

    public final static Alignment alignLeft;
    public final static Alignment alignRight;

    static {
        Alignment[] values = Alignment.values();
        Alignment left = Alignment.ALIGN_NORMAL;
        Alignment right = left;

        for (Alignment alignment : values) {
            if (Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT")) {
                left = alignment;
            } else if (Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT")) {
                right = alignment;
            }
        }

        alignLeft = left;
        alignRight = right;
    }
}
