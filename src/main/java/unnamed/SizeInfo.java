/*
 * Plain mutable holder for an index, a scale factor and an offset.
 */
package unnamed;

public final class SizeInfo {
    public int index;
    public float scale;
    public int offset;
}
