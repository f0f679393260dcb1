/*
 * An initial-load viewport hint that keeps the four counts and offsets of PagingViewportHint and
 * adds only a debug text form.
 */
package unnamed;

public final class InitialViewportHint
extends PagingViewportHint {
    @Override
    public final String toString() {
        // Each line starts with spaces and a | margin marker before trimMargin runs. For 2, 3, 0,
        // 1 the fields read presentedItemsBefore=2, presentedItemsAfter=3,
        // originalPageOffsetFirst=0, originalPageOffsetLast=1.
        StringBuilder stringBuilder = new StringBuilder("ViewportHint.Initial(\n            |    presentedItemsBefore=");
        stringBuilder.append(this.presentedItemsBefore);
        stringBuilder.append(",\n            |    presentedItemsAfter=");
        stringBuilder.append(this.presentedItemsAfter);
        stringBuilder.append(",\n            |    originalPageOffsetFirst=");
        stringBuilder.append(this.originalPageOffsetFirst);
        stringBuilder.append(",\n            |    originalPageOffsetLast=");
        stringBuilder.append(this.originalPageOffsetLast);
        stringBuilder.append(",\n            |)");
        return StringFormatter.trimMargin(stringBuilder.toString());
    }

    public InitialViewportHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
    }
}
