/*
 * An immutable value holder: the percentage is fixed at construction and never range-checked.
 */
package unnamed;

/** How far a scroll has gone, as a percentage. */
public final class ScrollProgress {
    public final float percentageScrolled;

    public ScrollProgress(float percentageScrolled) {
        this.percentageScrolled = percentageScrolled;
    }
}
