/*
 * Plain mutable holder with no checks: keeping both fractions within 0 to 1 is up to the writer.
 */
package unnamed;

/**
 * One moving segment of an indeterminate progress indicator (Material's ActiveIndicator): where it
 * starts and ends along the track (fractions 0 to 1) and its color.
 */
public final class ActiveIndicator {
    public float startFraction;
    public float endFraction;
    public int color;
}
